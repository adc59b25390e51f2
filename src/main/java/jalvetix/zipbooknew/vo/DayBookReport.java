/*
 * Holds one day-book report so it can be passed between Android components through a Parcel: a set
 * of header strings plus a list of rows, each row being a nested DaybookReportDatalist. The parcel
 * constructor and writeToParcel must handle fields in exactly the same order, and the report's own
 * writeToParcel hands each row to the row's writeToParcel through writeTypedList. Reading reverses
 * this, with CREATOR building each row from the stream. Plain getters and setters fill the object;
 * every string starts as "" so an unset field never reads as null.
 */
package jalvetix.zipbooknew.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DayBookReport implements Parcelable {


    /**
     * Android finds this field by the name CREATOR when unparcelling; newArray serves typed-array
     * reads and createFromParcel delegates to the Parcel constructor below.
     */
    public static Creator<DayBookReport> CREATOR = new Creator<DayBookReport>() {
        @Override
        public DayBookReport[] newArray(int size) {
            return new DayBookReport[size];
        }

        @Override
        public DayBookReport createFromParcel(Parcel source) {
            return new DayBookReport(source);
        }
    };
    private String TenantId = "";
    private String TenantName = "";
    private String TenantCount = "";
    /**
     * Row list; the constructors create an empty ArrayList, so it is non-null unless a caller
     * passes null to setReportData.
     */
    private List<DaybookReportDatalist> ReportData;
    private String ResponseCode = "";
    private String ResponseMsg = "";
    /**
     * Extra text field carried alongside the row list; nothing in this class derives it from
     * ReportData or parses it.
     */
    private String ReportDataString = "";
    private String ReportHeader = "";
    private String CoCurrencySymbol = "";

    public DayBookReport() {
        ReportData = new ArrayList<DayBookReport.DaybookReportDatalist>();
    }

    /**
     * Calls this() first so ReportData is an empty list before readTypedList fills it. The strings
     * are read in writeToParcel's order (header, currency symbol, tenant fields, response fields,
     * data string), not in declaration order, and the list is read last because it is written
     * last.
     */
    public DayBookReport(Parcel in) {
        this();
        ReportHeader = in.readString();
        CoCurrencySymbol = in.readString();
        TenantId = in.readString();
        TenantName = in.readString();
        TenantCount = in.readString();
        ResponseCode = in.readString();
        ResponseMsg = in.readString();
        ReportDataString = in.readString();
        // Reads the row count and then builds each row with the nested CREATOR; for example, two
        // written rows come back as two new DaybookReportDatalist objects, each read from its 11
        // strings.
        in.readTypedList(ReportData, DaybookReportDatalist.CREATOR);
    }

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }

    public String getTenantName() {
        return TenantName;
    }

    public void setTenantName(String tenantName) {
        TenantName = tenantName;
    }

    public String getTenantCount() {
        return TenantCount;
    }

    public void setTenantCount(String tenantCount) {
        TenantCount = tenantCount;
    }

    /**
     * Returns the live list, not a copy, so changes by the caller show up in this report and in
     * any later writeToParcel.
     */
    public List<DaybookReportDatalist> getReportData() {
        return ReportData;
    }

    public void setReportData(List<DaybookReportDatalist> reportDataList) {
        ReportData = reportDataList;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public String getResponseMsg() {
        return ResponseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        ResponseMsg = responseMsg;
    }

    public String getReportHeader() {
        return ReportHeader;
    }

    public void setReportHeader(String reportHeader) {
        ReportHeader = reportHeader;
    }

    public String getCoCurrencySymbol() {
        return CoCurrencySymbol;
    }

    public void setCoCurrencySymbol(String coCurrencySymbol) {
        CoCurrencySymbol = coCurrencySymbol;
    }

    @Override
    public int describeContents() {
        // Zero means none of the parcelled content is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ReportHeader);
        dest.writeString(CoCurrencySymbol);
        dest.writeString(TenantId);
        dest.writeString(TenantName);
        dest.writeString(TenantCount);
        dest.writeString(ResponseCode);
        dest.writeString(ResponseMsg);
        dest.writeString(ReportDataString);
        dest.writeTypedList(ReportData);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public String getReportDataString() {
        return ReportDataString;
    }

    public void setReportDataString(String reportDataString) {
        ReportDataString = reportDataString;
    }

    /**
     * One report row. Every value, including the Debit and Credit amounts, is held as text;
     * nothing here parses or totals them.
     */
    public static class DaybookReportDatalist implements Parcelable {

        public static Creator<DaybookReportDatalist> CREATOR = new Creator<DaybookReportDatalist>() {
            @Override
            public DaybookReportDatalist[] newArray(int size) {
                return new DaybookReportDatalist[size];
            }

            @Override
            public DaybookReportDatalist createFromParcel(Parcel source) {
                return new DaybookReportDatalist(source);
            }
        };
        private String ID = "";
        private String Date = "";
        private String VDate = "";
        private String Particulars = "";
        private String Remarks = "";
        private String VType = "";
        private String VNo = "";
        private String Debit = "";
        private String Credit = "";
        private String AutoDesc = "";
        private String AutoId = "";

        public DaybookReportDatalist() {

        }

        /**
         * Reads the 11 strings in the same order the row's writeToParcel writes them; any mismatch
         * would shift every later field into the wrong member.
         */
        public DaybookReportDatalist(Parcel in) {
            ID = in.readString();
            Date = in.readString();
            VDate = in.readString();
            Particulars = in.readString();
            Remarks = in.readString();
            VType = in.readString();
            VNo = in.readString();
            Debit = in.readString();
            Credit = in.readString();
            AutoDesc = in.readString();
            AutoId = in.readString();
        }

        public String getID() {
            return ID;
        }

        public void setID(String iD) {
            ID = iD;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public String getVDate() {
            return VDate;
        }

        public void setVDate(String vDate) {
            VDate = vDate;
        }

        public String getParticulars() {
            return Particulars;
        }

        public void setParticulars(String particulars) {
            Particulars = particulars;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public String getVType() {
            return VType;
        }

        public void setVType(String vType) {
            VType = vType;
        }

        public String getVNo() {
            return VNo;
        }

        public void setVNo(String vNo) {
            VNo = vNo;
        }

        public String getDebit() {
            return Debit;
        }

        public void setDebit(String debit) {
            Debit = debit;
        }

        public String getCredit() {
            return Credit;
        }

        public void setCredit(String credit) {
            Credit = credit;
        }

        public String getAutoDesc() {
            return AutoDesc;
        }

        public void setAutoDesc(String autoDesc) {
            AutoDesc = autoDesc;
        }

        public String getAutoId() {
            return AutoId;
        }

        public void setAutoId(String autoId) {
            AutoId = autoId;
        }

        public static Creator<DaybookReportDatalist> getCREATOR() {
            return CREATOR;
        }

        public static void setCREATOR(Creator<DaybookReportDatalist> cREATOR) {
            CREATOR = cREATOR;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ID);
            dest.writeString(Date);
            dest.writeString(VDate);
            dest.writeString(Particulars);
            dest.writeString(Remarks);
            dest.writeString(VType);
            dest.writeString(VNo);
            dest.writeString(Debit);
            dest.writeString(Credit);
            dest.writeString(AutoDesc);
            dest.writeString(AutoId);
        }
    }
}
