/*
 * Carries one follow-up listing through an Android Parcel: header and response strings, three
 * count strings, and four lists of SubDataList rows. The Parcel constructor first builds empty
 * lists via this(), then reads the strings and lists in the order writeToParcel writes them. Each
 * row parcels its fourteen strings through its own CREATOR and writeToParcel pair. Getters return
 * the live lists, and setters replace them whole.
 */
package jalvetix.zipbooknew.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListTodayData implements Parcelable {
    private String TenantId = "";
    private String ReportHeader = "";
    private String CoCurrencySymbol = "";
    private String TenantName = "";
    private String ResponseCode = "";
    private String ResponseMsg = "";
    /**
     * strMessageType and strMessage are parcelled right after the response fields, before the
     * three counts.
     */
    private String strMessageType = "";
    private String strMessage = "";
    /**
     * The counts are stored as text and set independently; nothing in this class keeps them equal
     * to the sizes of the matching lists.
     */
    private String TodayCount = "";
    private String UpcomingCount = "";
    private String OverdueCount = "";
    /**
     * The parcel order of these four lists is TodayData, dtCRMFollowup, UpComingData, OverDueData,
     * not the declaration order.
     */
    private List<SubDataList> TodayData;
    private List<SubDataList> UpComingData;
    private List<SubDataList> OverDueData;
    private List<SubDataList> dtCRMFollowup;

    /**
     * Creates all four lists so getters never start out null and readTypedList has target lists
     * during unparcelling.
     */
    public ListTodayData() {
        TodayData = new ArrayList<>();
        UpComingData = new ArrayList<>();
        OverDueData = new ArrayList<>();
        dtCRMFollowup = new ArrayList<>();
    }

    /**
     * The eleven strings come first, then the lists; dtCRMFollowup is read second because
     * writeToParcel writes it second, so reordering these reads to match the field declarations
     * would misfile rows between lists.
     */
    public ListTodayData(Parcel in) {
        this();
        TenantId = in.readString();
        ReportHeader = in.readString();
        CoCurrencySymbol = in.readString();
        TenantName = in.readString();
        ResponseCode = in.readString();
        ResponseMsg = in.readString();
        strMessageType = in.readString();
        strMessage = in.readString();
        TodayCount = in.readString();
        UpcomingCount = in.readString();
        OverdueCount = in.readString();
        // Each call reads a count and then that many rows through SubDataList.CREATOR; for
        // example, a count of 3 yields three rows appended to TodayData.
        in.readTypedList(TodayData, SubDataList.CREATOR);
        in.readTypedList(dtCRMFollowup, SubDataList.CREATOR);
        in.readTypedList(UpComingData, SubDataList.CREATOR);
        in.readTypedList(OverDueData, SubDataList.CREATOR);
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling a ListTodayData.
     */
    public static Creator<ListTodayData> CREATOR = new Creator<ListTodayData>() {
        @Override
        public ListTodayData createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so unparcelling always starts from four empty
            // lists.
            return new ListTodayData(source);
        }

        @Override
        public ListTodayData[] newArray(int size) {
            return new ListTodayData[size];
        }
    };

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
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

    public String getTenantName() {
        return TenantName;
    }

    public void setTenantName(String tenantName) {
        TenantName = tenantName;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TenantId);
        dest.writeString(ReportHeader);
        dest.writeString(CoCurrencySymbol);
        dest.writeString(TenantName);
        dest.writeString(ResponseCode);
        dest.writeString(ResponseMsg);
        dest.writeString(strMessageType);
        dest.writeString(strMessage);
        dest.writeString(TodayCount);
        dest.writeString(UpcomingCount);
        dest.writeString(OverdueCount);
        dest.writeTypedList(TodayData);
        dest.writeTypedList(dtCRMFollowup);
        dest.writeTypedList(UpComingData);
        dest.writeTypedList(OverDueData);
    }

    public String getTodayCount() {
        return TodayCount;
    }

    public void setTodayCount(String todayCount) {
        TodayCount = todayCount;
    }

    public String getUpcomingCount() {
        return UpcomingCount;
    }

    public void setUpcomingCount(String upcomingCount) {
        UpcomingCount = upcomingCount;
    }

    public String getOverdueCount() {
        return OverdueCount;
    }

    public void setOverdueCount(String overdueCount) {
        OverdueCount = overdueCount;
    }

    /**
     * Returns the list object itself; a caller that adds rows changes what this object later
     * parcels.
     */
    public List<SubDataList> getTodayData() {
        return TodayData;
    }

    public void setTodayData(List<SubDataList> todayData) {
        TodayData = todayData;
    }

    public List<SubDataList> getUpComingData() {
        return UpComingData;
    }

    public void setUpComingData(List<SubDataList> upComingData) {
        UpComingData = upComingData;
    }

    public List<SubDataList> getOverDueData() {
        return OverDueData;
    }

    public void setOverDueData(List<SubDataList> overDueData) {
        OverDueData = overDueData;
    }

    public String getStrMessageType() {
        return strMessageType;
    }

    public void setStrMessageType(String strMessageType) {
        this.strMessageType = strMessageType;
    }

    public String getStrMessage() {
        return strMessage;
    }

    public void setStrMessage(String strMessage) {
        this.strMessage = strMessage;
    }

    public List<SubDataList> getDtCRMFollowup() {
        return dtCRMFollowup;
    }

    public void setDtCRMFollowup(List<SubDataList> dtCRMFollowup) {
        this.dtCRMFollowup = dtCRMFollowup;
    }

    /**
     * One row shared by all four lists. All fourteen values are strings, including DueDate,
     * SortDue and CurrDate; nothing here parses, compares or sorts them.
     */
    public static class SubDataList implements Parcelable {

        public static Creator<SubDataList> CREATOR = new Creator<SubDataList>() {
            @Override
            public SubDataList[] newArray(int size) {
                return new SubDataList[size];
            }

            @Override
            public SubDataList createFromParcel(Parcel source) {
                return new SubDataList(source);
            }
        };
        /**
         * Only lowercase field name here; its accessors are getTitle/setTitle, and it is the first
         * string in the row's parcel format.
         */
        private String title = "";
        private String Id = "";
        private String Name = "";
        private String LeadTitle = "";
        private String LeadId = "";
        private String FollowUPId = "";
        private String DueDate = "";
        private String DueDesc = "";
        private String SortDue = "";
        private String DueDateString = "";
        private String DueOverDue = "";
        private String TenantId = "";
        private String CurrDate = "";
        private String UsersTableID = "";

        public SubDataList() {

        }

        /**
         * Reads the fourteen strings in the row's writeToParcel order, from title first to
         * UsersTableID last.
         */
        public SubDataList(Parcel in) {
            title = in.readString();
            Id = in.readString();
            Name = in.readString();
            LeadTitle = in.readString();
            LeadId = in.readString();
            FollowUPId = in.readString();
            DueDate = in.readString();
            DueDesc = in.readString();
            SortDue = in.readString();
            DueDateString = in.readString();
            DueOverDue = in.readString();
            TenantId = in.readString();
            CurrDate = in.readString();
            UsersTableID = in.readString();
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLeadTitle() {
            return LeadTitle;
        }

        public void setLeadTitle(String leadTitle) {
            LeadTitle = leadTitle;
        }

        public String getLeadId() {
            return LeadId;
        }

        public void setLeadId(String leadId) {
            LeadId = leadId;
        }

        public String getFollowUPId() {
            return FollowUPId;
        }

        public void setFollowUPId(String followUPId) {
            FollowUPId = followUPId;
        }

        public String getDueDate() {
            return DueDate;
        }

        public void setDueDate(String dueDate) {
            DueDate = dueDate;
        }

        public String getDueDesc() {
            return DueDesc;
        }

        public void setDueDesc(String dueDesc) {
            DueDesc = dueDesc;
        }

        public String getSortDue() {
            return SortDue;
        }

        public void setSortDue(String sortDue) {
            SortDue = sortDue;
        }

        public String getDueDateString() {
            return DueDateString;
        }

        public void setDueDateString(String dueDateString) {
            DueDateString = dueDateString;
        }

        public String getDueOverDue() {
            return DueOverDue;
        }

        public void setDueOverDue(String dueOverDue) {
            DueOverDue = dueOverDue;
        }

        public String getTenantId() {
            return TenantId;
        }

        public void setTenantId(String tenantId) {
            TenantId = tenantId;
        }

        public String getCurrDate() {
            return CurrDate;
        }

        public void setCurrDate(String currDate) {
            CurrDate = currDate;
        }

        public String getUsersTableID() {
            return UsersTableID;
        }

        public void setUsersTableID(String usersTableID) {
            UsersTableID = usersTableID;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(Id);
            dest.writeString(Name);
            dest.writeString(LeadTitle);
            dest.writeString(LeadId);
            dest.writeString(FollowUPId);
            dest.writeString(DueDate);
            dest.writeString(DueDesc);
            dest.writeString(SortDue);
            dest.writeString(DueDateString);
            dest.writeString(DueOverDue);
            dest.writeString(TenantId);
            dest.writeString(CurrDate);
            dest.writeString(UsersTableID);
        }

        /**
         * Id and Name are parcelled second and third, right after title, although their accessors
         * sit at the end of the class.
         */
        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
