/*
 * Holds the shared constants that the app's networking and storage code read: local table names,
 * service credentials and address, relative endpoint paths, and the key names placed in request
 * data. No logic runs beyond static initialization, which happens once, when the class is first
 * touched. At that point the two storage fields query Android's Environment and the SOAP action
 * string is concatenated. Every field is static, and all but the table names and CUSTOMERS are
 * non-final. Any assignment elsewhere therefore changes the value for every later reader in the
 * process.
 */
package jalvetix.zipbook.http_helper;

import android.os.Environment;

/**
 * Has only static members and the implicit constructor, so an instance carries no state of its own
 * and members are reached through the class name.
 */
public class TagValues {

	// Local table names
	public static final String TABLE_AGENT = "Agent";
	public static final String TABLE_ALLACCOUNT = "AllCustomer";
	public static final String TABLE_ASSIGNTO = "AssignTo";
	public static final String TABLE_CAMPAIGN = "Campaign";
	public static final String TABLE_CAMPAIGNTYPE = "CampaignType";
	public static final String TABLE_CITY = "City";
	public static final String TABLE_CONTACT = "Contact";
	public static final String TABLE_COUNTRY = "Country";
	public static final String TABLE_CUSTOMER = "Customer";
	public static final String TABLE_CUSTOMER_FOROUTSTANDING = "CustomerOutStand";
	public static final String TABLE_CUSTOMER_MULTIUSE = "CustomerMultiUse";
	public static final String TABLE_FOLLOWUP_TYPE = "FollowupType";
	public static final String TABLE_GRTYPE = "GRType";
	public static final String TABLE_INVTYPEP = "InvTypeP";
	public static final String TABLE_INVTYPES = "InvTypeS";
	public static final String TABLE_INVTYPE_PR = "InvTypePR";
	public static final String TABLE_INVTYPE_SR = "InvTypeSR";
	public static final String TABLE_ITEM = "Item";
	public static final String TABLE_LEADS = "Leads";
	public static final String TABLE_LEDGER = "Ledger";
	public static final String TABLE_PARTICULAR = "Particular";
	public static final String TABLE_PITYPE = "PIType";
	public static final String TABLE_POTYPE = "POType";
	public static final String TABLE_PRTYPE = "PRType";
	public static final String TABLE_SDTYPE = "SDType";
	public static final String TABLE_SERVICE = "Service";
	public static final String TABLE_SOTYPE = "SOType";
	public static final String TABLE_SOURCE = "Source";
	public static final String TABLE_SRTYPE = "SRType";
	public static final String TABLE_SRTYPE2 = "SRType2";
	public static final String TABLE_STAGE = "Stage";
	public static final String TABLE_STATE = "State";
	public static final String TABLE_STATUS = "Status";
	public static final String TABLE_STORELIST = "StoreList";
	public static final String TABLE_TAXTYPE = "TaxType";
	public static final String TABLE_TAXTYPE1 = "TaxType1";
	public static final String TABLE_TRANSFERTYPE = "TransferType";
	public static final String TABLE_VENDOR = "Vendor";
	public static final String TABLE_VOUCHERTYPE = "VoucherType";
	
	// Api keys
	public static String Api_TenantIdAPI = "*";
	/**
	 * The credential fields are mutable statics, so a value assigned at runtime replaces the
	 * initial one for all code that reads it afterwards.
	 */
	public static String Api_APIKey = "YOUR_API_KEY";
	public static String Api_CheckForClient = "";
	public static String Api_UserId= "YOUR_API_USER_ID";
	public static String Api_PassWord= "YOUR_API_PASSWORD";

	/**
	 * The base address ends in a slash and every method path below starts without one. Plain
	 * concatenation such as Zipbook_URL + LOGIN_METHOD therefore yields a single-slash address
	 * ending in login/login.
	 */
	public static String Zipbook_URL ="https://api.accounting.example/api/";
	public static String DOWNLOAD_CSS ="https://api.accounting.example/content/sitecss/css/web-style.css";
	/**
	 * CSS_PATH carries no trailing slash, so joining it with this file name needs a separator
	 * between them.
	 */
	public static String CSS_FILE ="web-style.css";
	/**
	 * Evaluated once at class load by comparing the external storage state string with
	 * MEDIA_MOUNTED. Mounting or unmounting storage later does not update it.
	 */
	public static Boolean isSDPresent = android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
	/**
	 * Also fixed at class load: the absolute path of the external storage root with a folder name
	 * appended. Like isSDPresent, it does not track later storage changes.
	 */
	public static String CSS_PATH =Environment.getExternalStorageDirectory().getAbsolutePath()+"/ZipBooksCss";

	//METHOD
	public static String LOGIN_METHOD = "login/login";
	/**
	 * Paths here are relative to Zipbook_URL. Entries in this group end in lowercase post, while
	 * the purchase and inventory groups end in Post. Each string is sent as written, so changing
	 * its case changes the request path.
	 */
	public static String REPORT_DAYBOOK_METHOD = "rptdaybook/post";
	public static String REPORT_VOUCHERREGISTER_METHOD = "rptVoucherRegister/post";
	public static String REPORT_LEDGER_METHOD = "rptLedgerReport/post";
	public static String REPORT_BILLWISELEDGER_METHOD = "rptBillWiseLedger/post";
	public static String REPORT_MONTHLYLEDGER_METHOD = "rptMonthlyLedger/post";
	public static String REPORT_GROUPSUMMARY_METHOD = "rptGroupSummary/post";
	public static String REPORT_OUTSTANDINGRECEIVABLE_METHOD = "rptOutstandingReceivable/post";
	public static String REPORT_OUTSTANDINGPAYABLE_METHOD = "rptOutstandingPayable/post";
	public static String REPORT_custom_METHOD = "rptOutstandingPayable/post";
	public static String REPORT_CUSTOMEROUTSTANDINGS_METHOD = "rptCustomerOutstandings/post";
	public static String REPORT_VENDOROUTSTANDINGS_METHOD = "rptVendorOutStanding/post";
	public static String REPORT_TRIALBALANCE_METHOD = "rptTrialBalance/post";
	public static String REPORT_BALANCESHEET_METHOD = "rptBalanceSheet/post";
	public static String REPORT_PROFITLOSS_METHOD = "rptProfitLoss/post";
	public static String REPORT_SALESREGTAXBREAKUP_METHOD = "rptSalesRegTaxBreakup/post";
	public static String REPORT_PURCHASEREGTAXBREAKUP_METHOD = "rptPurchaseRegTaxBreakup/post";
	public static String REPORT_SALESRETURNTAXBREAKUP_METHOD = "rptSalesReturnTaxBreakup/post";
	public static String REPORT_PURCHASERETURNREGTAXBREAKUP_METHOD = "rptPurchaseReturnRegTaxBreakup/post";
	public static String REPORT_STATISTICS_METHOD = "rptStatistics/post";
	//SALES

	public static String REPORT_SALESORDERREGISTER_METHOD = "rptSalesOrderRegister/post";
	public static String REPORT_SALESDELIVERYREGISTER_METHOD = "rptSalesDeliveryRegister/post";
	public static String REPORT_SALESREGISTER_METHOD = "rptSalesRegister/post";
	public static String REPORT_SALESRETURNREGISTER_METHOD = "rptSalesReturnRegister/post";
	public static String REPORT_CREDITNOTEREGISTER_METHOD = "rptCreditNoteRegister/post";

	public static String REPORT_PENDINGSALESODERES_METHOD = "rptPendingSalesOderes/post";
	public static String REPORT_PENDINGSALESINVOICE_METHOD = "rptPendingSalesInvoice/post";
	public static String REPORT_PENDINGCREDITNOTE_METHOD = "rptPendingCreditNote/post";

	// PURCHASE
	public static String REPORT_PURCHASEORDERREGISTER_METHOD = "rptPurchaseOrderRegister/Post";
	/**
	 * Purchase and inventory report paths use the capitalized Post action segment.
	 */
	public static String REPORT_GOODRECEIPTREGISTER_METHOD = "rptGoodsReceiptRegister/Post";
	public static String REPORT_PURCHASEREGISTER_METHOD = "rptPurchaseRegister/Post";
	public static String REPORT_PURCHASERETURNREGISTER_METHOD = "rptPurchaseReturnRegister/Post";
	public static String REPORT_DEBITNOTEGISTER_METHOD = "rptDebitNoteRegister/Post";

	public static String REPORT_PENDINGPURCHASEORDER_METHOD = "rptPendingPurchaseOrder/Post";
	public static String REPORT_PENDINGPURCHASEINVOICE_METHOD = "rptPendingPurchaseInvoice/Post";
	public static String REPORT_PENDINGDEBITNOTE_METHOD = "rptPendingDebitNote/Post";

	//INVENTORY
	public static String REPORT_STOCKREGISTER_METHOD = "rptStockRegister/Post";
	public static String REPORT_STOCKSUMMARY_METHOD = "rptStockSummary/Post";
	public static String REPORT_STOCKLEDGER_METHOD = "rptStockLedger/Post";
	public static String REPORT_STOREWISECLOSINGSTOCK_METHOD= "rptStoreWiseClosingStock/Post";
	public static String REPORT_CLOSINGSTOCK_METHOD= "rptClosingStock/Post";
	// CRMLEADS
	public static String REPORT_CRMLEADSSUMMARY_METHOD = "rptCRMLeadsSummary/rptCRMLeadsSummary";
	/**
	 * CRM report paths repeat the controller name as the action segment instead of ending in post.
	 */
	public static String REPORT_CRMLEADDETAILS_METHOD = "rptCRMLeadDetails/rptCRMLeadDetails";
	public static String REPORT_CRMLEADSSOURCEDETAILS_METHOD = "rptCRMLeadsSourceDetails/rptCRMLeadsSourceDetails";
	public static String REPORT_CAMPAIGNDETAIL_METHOD = "rptCRMCampaignDetails/rptCRMCampaignDetails";

	/**
	 * These dashboard endpoints share the DashboardCRM prefix; the count list and data list paths
	 * differ only in their final segment.
	 */
	public static String COUNT_TODAYUPCOMINGOVERDUECOUNTLIST_METHOD= "DashboardCRM/TodayUpcomingOverdueCountList";
	public static String COUNT_TODAYUPCOMINGOVERDUEDATALIST_METHOD= "DashboardCRM/TodayUpcomingOverdueDataList";
	public static String SAVE_CLOSINGNOTE_METHOD = "DashboardCRM/ClosingNote";
	public static String COUNT_CLOSINGNEXTFOLLOWUP_METHOD= "DashboardCRM/ClosingNextFollowup";
	public static String COUNT_FOLLOWUPTYPELIST_METHOD= "DashboardCRM/FollowupTypeList";
//Dropdown list
	public static String VOUCHERTYPE_LIST ="VoucherType/List";
	public static String CREATEACCOUNTVOUCHER ="AccVoucher/Create";
	public static String ACCOUNT_CUSTOMER_LIST = "Accounts/ListCustomer";
	public static String CUSTOMER_MULTIUSE = "Accounts/ListCustomerSR";
	public static String ACCOUNT_AGENT_LIST = "Accounts/ListAgent";
	public static String ALLACCOUNTS_LIST = "Accounts/ALLAccounts";
	public static String ACCOUNTSGROUP_LIST = "AccountsGroup/List";
	public static String LEADS_CUSTOMER_LIST = "CRMLeads/AutoCompleteCustomer";
	public static String LEADS_CONTACT_LIST = "CRMLeads/AutoCompleteContact";
	public static String ACCOUNT_LEDGER_LIST = "Accounts/ListLedger";
	public static String ACCOUNT_VENDOR_LIST = "Accounts/ListVendor";
	public static String ACCOUNT_VOUCHER_LIST = "AccVoucher/List";
	public static String STOREWISECLOSINGSTOCK_STORELIST = "rptStoreWiseClosingStock/StoreList";
	public static String SALESINVOICETYPE_LIST = "VoucherType/SalesInvoiceList";
	public static String TAXTYPE_LIST = "TaxTypeList/TaxTypeList";
	public static String PURCHASEINVOICETYPE_LIST = "VoucherType/InvTypePurchaseRegister";
	public static String TAXTYPE_LIST1 = "TaxTypeList/TaxTypeList1";
	public static String SALESRETURNINVOICETYPE_LIST = "VoucherType/SalesReturnList1";
	public static String PURCHASERETURNINVOICETYPE_LIST = "VoucherType/InvTypePurchaseReturnReg";

public static String DEFAULT_LEADS_DATA_LIST = "CRMLeads/FillDefalultListCRMLeads";
	/**
	 * CRM listings and default-data fills. The item and service lookups are also served under the
	 * CRMLeads controller.
	 */
	public static String DEFAULT_CAMPAIGN_DATA_LIST = "CRMCampaign/FillDefalultListCRMCampaign";
	public static String CONTACT_LIST = "CRMContacts/CRMContactList";
	public static String LEADS_LIST = "CRMLeads/List";
	public static String CAMPAIGNS_LIST = "CRMCampaign/CRMCampaignList";
	public static String ITEM_LIST = "CRMLeads/ItemList";
	public static String AUTOCOMPLETESERVICES_LIST = "CRMLeads/AutoCompleteServicesList";
	//Sales
	public static String SOTYPE_LIST = "VoucherType/SalesOrderList";
	/**
	 * Sales document type lists, all served by the VoucherType controller.
	 */
	public static String SDTYPE_LIST = "VoucherType/SalesDeliveryList";
	public static String SRTYPE_LIST = "VoucherType/SalesReturnList";
	public static String SRTYPE_LIST1 = "VoucherType/SalesReturnList1";
	//Purchase
	public static String POTYPE_LIST = "rptPurchaseOrderRegister/POtypeList";
	/**
	 * Purchase type lists are served by the matching register report controllers rather than by
	 * VoucherType.
	 */
	public static String GRTYPE_LIST = "rptGoodsReceiptRegister/GRtypeList";
	public static String PRTYPE_LIST = "rptPurchaseReturnRegister/PRtypeList";
	//Inventory
	public static String TRANSFERTYPE_LIST = "rptStockRegister/TransferTypeList";
//Leads
	public static String ADD_LEADS = "CRMLeads/CreateLeads";
	/**
	 * Edit operations come as a Get and Post pair of paths. Campaigns and contacts below follow
	 * the same naming pattern.
	 */
	public static String EDIT_LEADS = "CRMLeads/EditLeadsPost";
	public static String GET_EDIT_LEADS = "CRMLeads/EditLeadsGet";
	public static String DELETE_LEADS = "CRMLeads/LeadsDelete";
	public static String CREATE_FOLLOUP = "CRMLeads/CreateFollowup";
	//Campaigns
	public static String ADD_CAMPAIGNS = "CRMCampaign/CreateCRMCampaign";
	/**
	 * Campaign paths live under CRMCampaign, with the same create, edit-get, edit-post and delete
	 * shape as leads.
	 */
	public static String EDIT_CAMPAIGNS = "CRMCampaign/EditCampaignPost";
	public static String GET_EDIT_CAMPAIGNS = "CRMCampaign/EditCampaignGet";
	public static String DELETE_CAMPAIGNS = "CRMCampaign/CampaignDelete";
	//Contact
	public static String ADD_CONTACT = "CRMContacts/CreateContact";
	/**
	 * Contact paths live under CRMContacts; the delete path repeats the controller name in its
	 * action segment.
	 */
	public static String EDIT_CONTACT = "CRMContacts/EditContactPost";
	public static String GET_EDIT_CONTACT = "CRMContacts/EditContactGet";
	public static String DELETE_CONTACT = "CRMContacts/CRMContactsDelete";
 

	/**
	 * Lists 29 of the table names above as literals. AssignTo, City, Country, FollowupType,
	 * Particular, PIType, Source, State, Status and StoreList are not included. The array
	 * reference is final but its elements are not, so code can still overwrite entries in place.
	 */
	public final static String[] CUSTOMERS = { "Customer", "Vendor",
			"Agent", "AllCustomer", "VoucherType", "InvTypeS" ,"TaxType","Contact","Leads" ,"InvTypeP" ,
			"TaxType1" ,"InvTypeSR" ,"InvTypePR" ,"SOType" ,"SDType" ,"SRType" ,"SRType2" ,
			"Stage" ,"CampaignType" ,"Campaign" ,"Item" ,"Service","Ledger", "CustomerOutStand","CustomerMultiUse","POType","GRType","PRType","TransferType" };

	public static String NAMESPACE="http://tempuri.org/";
	/**
	 * Built from NAMESPACE once, during class initialization. Assigning NAMESPACE later leaves
	 * SOAP_ACTION unchanged, so the two must be reassigned together to stay consistent.
	 */
	public static String SOAP_ACTION=NAMESPACE+"login/";

	/**
	 * Matches the final segment of SOAP_ACTION, which is the namespace followed by login and a
	 * slash.
	 */
	public static String METHOD_NAME="login";

	//REPORT SUMMARY TAGS
	public static String ID="id";
	/**
	 * Key names exchanged with the service. Java string comparison is case-sensitive, so keys that
	 * differ only in case count as different keys. For example, ID holds lowercase id, while Id
	 * further down holds Id.
	 */
	public static String APIKEY = "APIKey";
	public static String TENANTIDAPI= "TenantIdAPI";
	public static String REMARKS = "Remarks";
	public static String USERID = "UserId";
	public static String USERTABLEID = "UsersTableID";
	public static String USERNAME = "UserName";
	public static String LOGINUSERID = "LoginUserId";
	public static String OPUSERID = "OpUserId";
	public static String TENANTIDCLIENT = "TenantIdClient";
	public static String PASSWORD ="Password";
	/**
	 * Two separate date key pairs exist, VFromDate and VToDate versus FromDate and ToDate. A
	 * request keyed with one pair supplies nothing under the other.
	 */
	public static String VFROMDATE ="VFromDate";
	public static String VTODATE ="VToDate";
	public static String FROMDATE ="FromDate";
	public static String TODATE ="ToDate";
	/**
	 * AsOnDate is a single-date key, kept apart from the range pairs above.
	 */
	public static String ASONDATE ="AsOnDate";
	public static String NARRATION ="Narration";
	public static String REFARANCES ="Refarances";
	public static String CONDENSED="Condensed";
	public static String TENANTID="TenantId";
	public static String CURRDATE="CurrDate";
	public static String CHECKFORCLIENT="CheckForClient";
	public static String VOUCHERTYPE="VoucherType";
	public static String VOUCHERTYPEID="VtypeId";
	public static String ACCNAME="AccName";
	public static String ISADMIN="IsAdmin";
	public static String ACCOUNTID="AccountId";
	/**
	 * Customer_Vendor_Id and Vendor_Customer_Id are distinct keys even though they name the same
	 * two parties in opposite order.
	 */
	public static String CUSTOMER_VENDOR_ID="Customer_Vendor_Id";
	public static String VENDOR_CUSTOMER_ID="Vendor_Customer_Id";
	/**
	 * The constant names carry a CUSTOMER_ prefix, but the values are the bare keys AgentId and
	 * CityId.
	 */
	public static String CUSTOMER_AGENTID="AgentId";
	public static String CUSTOMER_CITYID="CityId";
	public static String ACCGROUP_ID="AccGroup_Id";
	public static String VENDORID="VendorId";
	public static String LINENO="LineNo";
	public static String BASICTYPE="BasicType";
	public static String DOCTYPEID="DocTypeId";
	public static String PRTYPEID="PRTypeId";
	public static String GRTYPEID="GRTypeId";
	public static String ITEMID="ItemId";
	public static String STOREID="StoreId";
	public static String ORDERTYPECODE="OrderTypeCode";
	/**
	 * A String key with a mixed-case field name; its value is the word Date and nothing else.
	 */
	public static String Date="Date";
	public static String BILLTYPE="BillType";
	public static String REPORTTYPE="ReportType";
	public static String OUTSTANDINGTYPE="OutstandingType";
	/**
	 * BilldaysFrom and BillDaysTo are capitalized differently inside the word days; each must be
	 * sent exactly as written.
	 */
	public static String BILLDAYSFROM="BilldaysFrom";
	public static String BILLDAYSTO="BillDaysTo";
	public static String ORDERBY="OrderBy";
	public static String INVTYPECODE="InvTypeCode";
	/**
	 * The plural key names InvTypeIds and TaxTypeIds sit beside the singular InvTypeCode. Which
	 * form a request needs depends on the endpoint that consumes it.
	 */
	public static String INVTYPEIDS="InvTypeIds";
	public static String TAXTYPEIDS="TaxTypeIds";
	/**
	 * Keys from here to the end describe follow-up and note data. Id is a separate key from ID, as
	 * noted above.
	 */
	public static String ISCOMPLETED ="IsCompleted";
	public static String FOLLOWUPUPDATEID ="FollowupUpdateId";
	public static String NOTEPOPUPDESCRIPTION ="NotePopupDescription";
	public static String ISFOLLOWUPCHK ="IsFollowupchk";
	public static String Id="Id";
	/**
	 * The popup type, title, description and date keys share the FollowupPopUp prefix; the
	 * description key's prefix is spelled the same way as the title's.
	 */
	public static String FOLLOWUPTYPEPOPUPID ="FollowupTypePopUpId";
			public static String FOLLOWUPPOPUPTITLE ="FollowupPopUpTitle";
	public static String FOLLOWUPPOPUPDESCRIPTION ="FollowupPopUpDescription";
	public static String FOLLOWUPPOPUPDATE ="FollowupPopUpDate";

}
