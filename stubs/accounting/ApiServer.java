/*
 * STAND-IN for the accounting API server the app talks to, which can't be had here. It is not
 * that server: it answers the form posts the app makes (TagValues' method paths under /api/) from
 * records held in memory, seeded from stubs/seed.json, and serves the report stylesheet. Its JSON
 * keys are the app's vo field names. Reports are plain HTML tables of the matching records.
 *
 * Run: java accounting.ApiServer [port] [seed file]   (defaults 8089, stubs/seed.json)
 */
package accounting;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ApiServer {

    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** The seed file's records; dates are given as days from the day the stand-in starts. */
    static class Seed {
        List<User> users;
        List<Account> accounts;
        List<Named> voucherTypes, stores, stages, sources, campaigns, followupTypes, userNames;
        List<Item> items;
        List<Lead> leads;
        List<Followup> followups;
        List<Voucher> vouchers;
        List<Doc> documents;
        List<Stock> stock;
    }

    /** A seed record with an id. */
    interface Rec { String id(); }

    static class User { String email, password; List<Company> companies; }
    static class Company {
        String TenantId, TenantName, LoginUserId, UserName, OpUserId, UsersTableID, IsAdmin,
                YearKey, CurrencyId;
        int fyFromDay, fyToDay;
    }
    static class Account implements Rec { String ID, Name, kind, group; public String id() { return ID; } }
    static class Named implements Rec {
        String Id, Name, BasicType, FirstCrDr, SecondCrDr, Confidence;
        int day;
        public String id() { return Id; }
    }
    static class Item implements Rec { String Id, Code, Name; public String id() { return Id; } }
    static class Lead implements Rec {
        String Id, LeadNo, LeadTitle, Description, LeadStageId, LeadSourceId, CampaignId, Worth,
                Probability, ContactName, Phone, Mobile, Email;
        int day;
        public String id() { return Id; }
    }
    static class Followup implements Rec {
        String Id, LeadId, TypeId, title, Description;
        int day;
        String time = "";
        boolean closed;
        public String id() { return Id; }
    }
    static class Voucher { String VoucherNo, VoucherTypId, Naration; int day; List<Line> lines; }
    static class Line { String AccId; BigDecimal Amount; }
    static class Doc { String Type, No, PartyId, ItemId; int day; BigDecimal Qty, Amount, Tax; }
    static class Stock { String ItemId, StoreId, Type; int day; BigDecimal Qty; }

    final Seed db;
    final LocalDate today = LocalDate.now();
    final Gson gson = new Gson();
    HttpServer server;

    public ApiServer(String seedFile) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            db = gson.fromJson(r, Seed.class);
        }
    }

    /** Starts on the given port (0: a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = new ApiServer(args.length > 1 ? args[1] : "stubs/seed.json");
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in API server on http://127.0.0.1:" + port + "/api/");
    }

    LocalDate date(int day) {
        return today.plusDays(day);
    }

    // ------------------------------------------------------------------ HTTP

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Object reply = null;
        String body = null, type = "application/json";
        if (path.equalsIgnoreCase("/content/sitecss/css/web-style.css")) {
            body = CSS;
            type = "text/css";
        } else if (path.startsWith("/api/") && "POST".equals(ex.getRequestMethod())) {
            reply = answer(path.substring(5).toLowerCase(Locale.ROOT), form(ex.getRequestBody()));
        }
        if (reply != null) {
            body = gson.toJson(reply);
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        Map<String, String> f = new LinkedHashMap<>();
        for (String pair : b.toString("UTF-8").split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            f.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return f;
    }

    Object answer(String method, Map<String, String> f) {
        String name = f.getOrDefault("AccName", "");
        switch (method) {
            case "login/login": return login(f.get("UserId"), f.get("Password"));
            case "dashboardcrm/todayupcomingoverduecountlist": return followupCounts(f);
            case "dashboardcrm/todayupcomingoverduedatalist": return followupLists(f);
            case "dashboardcrm/closingnote": return closeFollowup(f);
            case "dashboardcrm/closingnextfollowup": return addFollowup(f);
            case "dashboardcrm/followuptypelist": return obj("dtCRMFollowup", idNames(db.followupTypes, ""));
            case "crmleads/filldefalultlistcrmleads": return leadDefaults();
            case "crmleads/createleads": return createLead(f);
            case "vouchertype/list": return obj("ListData", voucherTypes(name));
            case "accvoucher/list": return obj("AutoCompleteIdAccList", accounts(name, "customer", "vendor", "ledger"));
            case "accvoucher/create": return createVoucher(f);
            case "accounts/listcustomer": return obj("AutoCompleteIdName", accounts(name, "customer"));
            case "accountsgroup/list": return obj("AutoCompleteAccountGroupIdName", accounts(name, "group"));
            case "accounts/listledger": return obj("dtListLedger", accounts(name, "ledger"));
            case "accounts/listvendor": return obj("AutoCompleteVendorIdName", accounts(name, "vendor"));
            case "accounts/listcustomersr": return obj("dtCustomerList", accounts(name, "customer"));
            case "crmleads/itemlist": return obj("dtItemAutoComp", items(name));
            case "rptstorewiseclosingstock/storelist": return obj("dtStoreList", idNames(db.stores, name));
            default:
                String title = REPORTS.get(method);
                return title == null ? null : report(method, title, f);
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static boolean contains(String name, String part) {
        return name.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    // ------------------------------------------------------------------ sign-in

    Object login(String email, String password) {
        for (User u : db.users) {
            if (u.email.equalsIgnoreCase(email) && u.password.equals(password)) {
                Map<String, Object> m = obj("ResponseCode", "0", "TenantCount", "" + u.companies.size());
                if (u.companies.size() == 1) {
                    Company c = u.companies.get(0);
                    m.putAll(company(c, "FYFrom", "FYTo", ""));
                    m.put("TenantName", c.TenantName);
                } else {
                    List<Object> tenants = new ArrayList<>();
                    for (Company c : u.companies) {
                        Map<String, Object> t = company(c, "FyFrom", "FyTo", " 00:00:00");
                        t.put("TenantName", c.TenantName);
                        tenants.add(t);
                    }
                    m.put("Tenants", tenants);
                }
                return m;
            }
        }
        return obj("ResponseCode", "0", "TenantCount", "", "ResponseMsg", "Invalid e-mail or password");
    }

    Map<String, Object> company(Company c, String from, String to, String time) {
        return obj("TenantId", c.TenantId, "LoginUserId", c.LoginUserId, "UserName", c.UserName,
                "OpUserId", c.OpUserId, "UsersTableID", c.UsersTableID, "IsAdmin", c.IsAdmin,
                from, date(c.fyFromDay).format(DMY) + time, to, date(c.fyToDay).format(DMY) + time,
                "YearKey", c.YearKey, "CurrencyId", c.CurrencyId);
    }

    // ------------------------------------------------------------------ follow-ups

    /** -1, 0, 1: the open follow-up is due before, on or after CurrDate. */
    List<List<Followup>> byPeriod(Map<String, String> f) {
        LocalDate curr = parse(f.get("CurrDate"), today);
        List<List<Followup>> p = new ArrayList<>();
        for (int i = 0; i < 3; i++) p.add(new ArrayList<Followup>());
        for (Followup fu : db.followups) {
            if (!fu.closed) p.get(date(fu.day).compareTo(curr) < 0 ? 0 : date(fu.day).isEqual(curr) ? 1 : 2).add(fu);
        }
        return p;
    }

    Object followupCounts(Map<String, String> f) {
        List<List<Followup>> p = byPeriod(f);
        return obj("ResponseCode", "0", "OverdueCount", "" + p.get(0).size(),
                "TodayCount", "" + p.get(1).size(), "UpcomingCount", "" + p.get(2).size());
    }

    Object followupLists(Map<String, String> f) {
        List<List<Followup>> p = byPeriod(f);
        return obj("ResponseCode", "0", "OverDueData", rows(p.get(0)), "TodayData", rows(p.get(1)),
                "UpComingData", rows(p.get(2)));
    }

    List<Object> rows(List<Followup> list) {
        List<Object> rows = new ArrayList<>();
        for (Followup fu : list) {
            Lead l = find(db.leads, fu.LeadId);
            rows.add(obj("title", fu.title, "LeadTitle", l == null ? "" : l.LeadTitle, "LeadId", fu.LeadId,
                    "FollowUPId", fu.Id, "DueDateString", (date(fu.day).format(DMY) + " " + fu.time).trim()));
        }
        return rows;
    }

    Object closeFollowup(Map<String, String> f) {
        String id = f.getOrDefault("FollowupUpdateId", "");
        for (Followup fu : db.followups) {
            if (fu.Id.equals(id) && !fu.closed) {
                fu.closed = true;
                fu.Description = (fu.Description + " " + f.getOrDefault("NotePopupDescription", "")).trim();
                return message("Success", "Follow-up \"" + fu.title + "\" closed.");
            }
        }
        return message("Error", "No open follow-up with id " + id + ".");
    }

    Object addFollowup(Map<String, String> f) {
        Lead lead = find(db.leads, f.getOrDefault("Id", ""));
        Named type = find(db.followupTypes, f.getOrDefault("FollowupTypePopUpId", ""));
        String due = f.getOrDefault("FollowupPopUpDate", "").trim();
        LocalDate day = parse(due.split(" ")[0], null);
        if (lead == null) return message("Error", "No lead with id \"" + f.getOrDefault("Id", "") + "\".");
        if (type == null) return message("Error", "No follow-up type with id \"" + f.get("FollowupTypePopUpId") + "\".");
        if (day == null) return message("Error", "Follow-up date \"" + due + "\" is not dd/MM/yyyy.");
        Followup fu = new Followup();
        fu.Id = nextId(db.followups);
        fu.LeadId = lead.Id;
        fu.TypeId = type.Id;
        fu.title = f.getOrDefault("FollowupPopUpTitle", "");
        fu.Description = f.getOrDefault("FollowupPopUpDescription", "");
        fu.day = (int) (day.toEpochDay() - today.toEpochDay());
        fu.time = due.contains(" ") ? due.substring(due.indexOf(' ') + 1) : "";
        db.followups.add(fu);
        return message("Success", "Follow-up saved for lead " + lead.LeadNo + ", due " + due + ".");
    }

    static Map<String, Object> message(String type, String text) {
        return obj("ResponseCode", "0", "strMessageType", type, "strMessage", text);
    }

    // ------------------------------------------------------------------ leads

    Object leadDefaults() {
        List<Object> stages = new ArrayList<>();
        for (Named s : db.stages) stages.add(obj("Id", s.Id, "Name", s.Name, "Confidence", s.Confidence));
        List<Object> users = new ArrayList<>();
        for (Named u : db.userNames) users.add(obj("Id", u.Id, "UserName", u.Name));
        return obj("dtCRMLeadsource", idNames(db.sources, ""), "dtCRMLeadstage", stages,
                "dtCRMCampaign", idNames(db.campaigns, ""), "dtCRMFollowup", idNames(db.followupTypes, ""),
                "dtUserName", users);
    }

    Object createLead(Map<String, String> f) {
        String title = f.getOrDefault("LeadTitle", "").trim();
        if (title.isEmpty()) return message("Error", "A lead needs a title.");
        if (find(db.stages, f.getOrDefault("LeadStageId", "")) == null)
            return message("Error", "No lead stage with id \"" + f.get("LeadStageId") + "\".");
        Lead l = new Lead();
        l.Id = nextId(db.leads);
        int no = 0;
        for (Lead o : db.leads) no = Math.max(no, Integer.parseInt(o.LeadNo));
        l.LeadNo = "" + (no + 1);
        l.LeadTitle = title;
        l.Description = f.get("Description");
        l.LeadStageId = f.get("LeadStageId");
        l.LeadSourceId = f.get("LeadSourceId");
        l.CampaignId = f.get("CampaignId");
        l.Worth = f.get("Worth");
        l.Probability = f.get("Probability");
        l.ContactName = f.get("ContactName");
        l.Phone = f.get("Phone");
        l.Mobile = f.get("Mobile");
        l.Email = f.get("Email");
        db.leads.add(l);
        Map<String, Object> m = message("Success", "Lead No. " + l.LeadNo + " posted");
        m.put("LeadNo", l.LeadNo);
        m.put("Id", l.Id);
        return m;
    }

    // ------------------------------------------------------------------ lists and vouchers

    List<Object> idNames(List<Named> list, String part) {
        List<Object> out = new ArrayList<>();
        for (Named n : list) if (contains(n.Name, part)) out.add(obj("Id", n.Id, "Name", n.Name));
        return out;
    }

    List<Object> voucherTypes(String part) {
        List<Object> out = new ArrayList<>();
        for (Named n : db.voucherTypes)
            if (contains(n.Name, part))
                out.add(obj("Id", n.Id, "Name", n.Name, "BasicType", n.BasicType, "FirstCrDr", n.FirstCrDr,
                        "SecondCrDr", n.SecondCrDr));
        return out;
    }

    List<Object> accounts(String part, String... kinds) {
        List<Object> out = new ArrayList<>();
        for (Account a : db.accounts)
            if (java.util.Arrays.asList(kinds).contains(a.kind) && contains(a.Name, part))
                out.add(obj("ID", a.ID, "Name", a.Name));
        return out;
    }

    List<Object> items(String part) {
        List<Object> out = new ArrayList<>();
        for (Item i : db.items)
            if (contains(i.Name, part) || contains(i.Code, part)) out.add(obj("Id", i.Id, "Name", i.Name, "ID", i.Code));
        return out;
    }

    Object createVoucher(Map<String, String> f) {
        Named type = find(db.voucherTypes, f.getOrDefault("VoucherTypId", ""));
        LocalDate day = parse(f.get("VDate"), null);
        if (type == null) return obj("ResponseCode", "1", "ResponseMsg", "No voucher type with id \"" + f.get("VoucherTypId") + "\".");
        if (day == null) return obj("ResponseCode", "1", "ResponseMsg", "Voucher date \"" + f.get("VDate") + "\" is not dd/MM/yyyy.");
        Voucher v = new Voucher();
        v.lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray trans;
        try {
            trans = JsonParser.parseString(f.getOrDefault("TransData", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            return obj("ResponseCode", "1", "ResponseMsg", "TransData is not a JSON array.");
        }
        for (JsonElement e : trans) {
            JsonObject o = e.getAsJsonObject();
            Line line = new Line();
            line.AccId = o.get("AccId").getAsString();
            if (find(db.accounts, line.AccId) == null)
                return obj("ResponseCode", "1", "ResponseMsg", "Line " + o.get("LineNo") + ": no account with id \"" + line.AccId + "\".");
            try {
                line.Amount = new BigDecimal(o.get("Amount").getAsString());
            } catch (RuntimeException x) {
                return obj("ResponseCode", "1", "ResponseMsg", "Line " + o.get("LineNo") + ": amount is not a number.");
            }
            total = total.add(line.Amount);
            v.lines.add(line);
        }
        if (v.lines.isEmpty()) return obj("ResponseCode", "1", "ResponseMsg", "A voucher needs lines.");
        if (total.signum() != 0)
            return obj("ResponseCode", "1", "ResponseMsg", "Debit and credit differ by " + total.abs() + ".");
        int no = 0;
        for (Voucher o : db.vouchers) no = Math.max(no, Integer.parseInt(o.VoucherNo));
        v.VoucherNo = "" + (no + 1);
        v.VoucherTypId = type.Id;
        v.Naration = f.getOrDefault("Naration", "");
        v.day = (int) (day.toEpochDay() - today.toEpochDay());
        db.vouchers.add(v);
        return obj("ResponseCode", "0", "ResponseMsg", "Voucher No. " + v.VoucherNo + " posted", "VoucherNo", v.VoucherNo);
    }

    // ------------------------------------------------------------------ reports

    /** Each report method (lower case), its title; the first word before ':' names its records. */
    static final Map<String, String> REPORTS = new LinkedHashMap<>();
    static {
        String[] r = {
            "rptdaybook/post", "V:Day Book", "rptvoucherregister/post", "V:Voucher Register",
            "rptledgerreport/post", "V:Ledger Report", "rptbillwiseledger/post", "V:Billwise Ledger",
            "rptmonthlyledger/post", "V:Monthly Ledger Summary", "rptgroupsummary/post", "V:Group Summary",
            "rptoutstandingreceivable/post", "V:Outstanding Receivables", "rptoutstandingpayable/post", "V:Outstanding Payables",
            "rptcustomeroutstandings/post", "V:Customer Outstandings", "rptvendoroutstanding/post", "V:Vendor Outstandings",
            "rpttrialbalance/post", "V:Trial Balance", "rptbalancesheet/post", "V:Balance Sheet",
            "rptprofitloss/post", "V:Profit & Loss A/c", "rptstatistics/post", "V:Statistics",
            "rptsalesregtaxbreakup/post", "SI:Sales Register Tax Break-up", "rptpurchaseregtaxbreakup/post", "PI:Purchase Register Tax Break-up",
            "rptsalesreturntaxbreakup/post", "SR:Sales Return Tax Break-up", "rptpurchasereturnregtaxbreakup/post", "PR:Purchase Return Tax Break-up",
            "rptsalesorderregister/post", "SO:Sales Order Register", "rptsalesdeliveryregister/post", "SD:Sales Delivery Register",
            "rptsalesregister/post", "SI:Sales Register", "rptsalesreturnregister/post", "SR:Sales Return Register",
            "rptcreditnoteregister/post", "CN:Credit Note Register", "rptpendingsalesoderes/post", "SO:Pending Sales Order",
            "rptpendingsalesinvoice/post", "SI:Pending Sales Invoice", "rptpendingcreditnote/post", "CN:Pending Credit Note",
            "rptpurchaseorderregister/post", "PO:Purchase Order Register", "rptgoodsreceiptregister/post", "GR:Goods Receipt Register",
            "rptpurchaseregister/post", "PI:Purchase Register", "rptpurchasereturnregister/post", "PR:Purchase Return Register",
            "rptdebitnoteregister/post", "DN:Debit Note Register", "rptpendingpurchaseorder/post", "PO:Pending Purchase Order",
            "rptpendingpurchaseinvoice/post", "PI:Pending Purchase Invoice", "rptpendingdebitnote/post", "DN:Pending Debit Note",
            "rptstockregister/post", "S:Stock Transfer Register", "rptstocksummary/post", "S:Stock Summary",
            "rptstockledger/post", "S:Stock Ledger", "rptstorewiseclosingstock/post", "S:Store-wise Closing Stock",
            "rptclosingstock/post", "S:Closing Stock", "rptcrmleadssummary/rptcrmleadssummary", "L:Lead Summary Report",
            "rptcrmleaddetails/rptcrmleaddetails", "L:Lead Details Report", "rptcrmleadssourcedetails/rptcrmleadssourcedetails", "L:Lead Source Report",
            "rptcrmcampaigndetails/rptcrmcampaigndetails", "C:Campaign Report",
        };
        for (int i = 0; i < r.length; i += 2) REPORTS.put(r[i], r[i + 1]);
    }

    static final String[] SESSION_KEYS = {"APIKey", "TenantIdAPI", "UserId", "Password", "TenantIdClient",
            "CheckForClient", "LoginUserId", "IsAdmin", "TenantId"};

    Object report(String method, String spec, Map<String, String> f) {
        String kind = spec.substring(0, spec.indexOf(':')), title = spec.substring(spec.indexOf(':') + 1);
        LocalDate from = parse(first(f, "VFromDate", "FromDate"), null);
        LocalDate to = parse(first(f, "VToDate", "ToDate", "Date", "AsOnDate"), null);
        String account = id(first(f, "AccountId", "Customer_Vendor_Id", "Vendor_Customer_Id", "VendorId"));
        String vtype = id(f.get("VoucherType")), group = id(f.get("AccGroup_Id"));
        String item = id(f.get("ItemId")), store = id(f.get("StoreId"));

        StringBuilder h = new StringBuilder("<h3>").append(esc(title)).append("</h3><p class=\"criteria\">");
        for (Map.Entry<String, String> e : f.entrySet())
            if (!java.util.Arrays.asList(SESSION_KEYS).contains(e.getKey()) && !e.getValue().isEmpty())
                h.append(esc(e.getKey())).append(": ").append(esc(e.getValue())).append("<br/>");
        h.append("</p><table>");
        int rows = 0;
        if (kind.equals("V")) {
            h.append(tr("th", "Date", "Voucher No", "Voucher Type", "Account", "Debit", "Credit"));
            for (Voucher v : db.vouchers) {
                if (!within(v.day, from, to) || (!vtype.isEmpty() && !vtype.equals(v.VoucherTypId))) continue;
                for (Line l : v.lines) {
                    Account a = find(db.accounts, l.AccId);
                    if ((!account.isEmpty() && !account.equals(l.AccId)) || (!group.isEmpty() && !group.equals(a.group))) continue;
                    boolean dr = l.Amount.signum() < 0;
                    h.append(tr("td", date(v.day).format(DMY), v.VoucherNo, find(db.voucherTypes, v.VoucherTypId).Name,
                            a.Name, dr ? l.Amount.negate().toPlainString() : "", dr ? "" : l.Amount.toPlainString()));
                    rows++;
                }
            }
        } else if (kind.equals("S")) {
            h.append(tr("th", "Date", "Item", "Store", "Movement", "Qty"));
            for (Stock s : db.stock) {
                if (!within(s.day, from, to) || (!item.isEmpty() && !item.equals(s.ItemId))
                        || (!store.isEmpty() && !store.equals(s.StoreId))) continue;
                h.append(tr("td", date(s.day).format(DMY), find(db.items, s.ItemId).Name,
                        find(db.stores, s.StoreId).Name, s.Type, s.Qty.toPlainString()));
                rows++;
            }
        } else if (kind.equals("L")) {
            h.append(tr("th", "Date", "Lead No", "Title", "Stage", "Source", "Worth", "Probability"));
            for (Lead l : db.leads) {
                if (!within(l.day, from, to)) continue;
                Named st = find(db.stages, l.LeadStageId), so = find(db.sources, l.LeadSourceId);
                h.append(tr("td", date(l.day).format(DMY), l.LeadNo, l.LeadTitle, st == null ? "" : st.Name,
                        so == null ? "" : so.Name, l.Worth, l.Probability));
                rows++;
            }
        } else if (kind.equals("C")) {
            h.append(tr("th", "Date", "Campaign", "Leads"));
            for (Named c : db.campaigns) {
                if (!within(c.day, from, to)) continue;
                int n = 0;
                for (Lead l : db.leads) if (c.Id.equals(l.CampaignId)) n++;
                h.append(tr("td", date(c.day).format(DMY), c.Name, "" + n));
                rows++;
            }
        } else {
            h.append(tr("th", "Date", "Type", "No", "Party", "Item", "Qty", "Amount", "Tax"));
            for (Doc d : db.documents) {
                if (!d.Type.equals(kind) || !within(d.day, from, to) || (!account.isEmpty() && !account.equals(d.PartyId))
                        || (!item.isEmpty() && !item.equals(d.ItemId))) continue;
                h.append(tr("td", date(d.day).format(DMY), d.Type, d.No, find(db.accounts, d.PartyId).Name,
                        find(db.items, d.ItemId).Name, d.Qty.toPlainString(), d.Amount.toPlainString(), d.Tax.toPlainString()));
                rows++;
            }
        }
        if (rows == 0) h.append("<tr><td colspan=\"8\">There are no entries.</td></tr>");
        h.append("</table>");
        return obj("ResponseCode", "0", "ReportDataString", h.toString());
    }

    static String first(Map<String, String> f, String... keys) {
        for (String k : keys) if (f.get(k) != null && !f.get(k).isEmpty()) return f.get(k);
        return "";
    }

    /** Pick-list ids may come wrapped in single quotes. */
    static String id(String s) {
        return s == null ? "" : s.replace("'", "").trim();
    }

    boolean within(int day, LocalDate from, LocalDate to) {
        LocalDate d = date(day);
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    static String tr(String cell, String... values) {
        StringBuilder b = new StringBuilder("<tr>");
        for (String v : values) b.append('<').append(cell).append('>').append(esc(v)).append("</").append(cell).append('>');
        return b.append("</tr>").toString();
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ------------------------------------------------------------------ records

    static LocalDate parse(String s, LocalDate otherwise) {
        try {
            return LocalDate.parse(s.trim(), DMY);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** The record of the list with the given id, or null. */
    static <T extends Rec> T find(List<T> list, String id) {
        for (T t : list) if (t.id().equals(id)) return t;
        return null;
    }

    static String nextId(List<? extends Rec> list) {
        int max = 0;
        for (Rec t : list) max = Math.max(max, Integer.parseInt(t.id()));
        return "" + (max + 1);
    }

    static final String CSS = "body{font-family:sans-serif;font-size:14px;color:#212121;margin:8px}\n"
            + "h3{color:#1A0671;margin:4px 0}\n"
            + ".criteria{color:#555;font-size:12px}\n"
            + "table{border-collapse:collapse;width:100%}\n"
            + "th{background:#1A0671;color:#fff;text-align:left}\n"
            + "th,td{border:1px solid #ccc;padding:4px;font-size:13px}\n";
}
