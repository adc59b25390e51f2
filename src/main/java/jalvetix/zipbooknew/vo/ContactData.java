/*
 * Parcelable data holder with six header strings and a list of ContactDataList rows. Each row
 * holds one contact's ids, name, addresses, city, state, country, phones, mobiles, email, web
 * site, designation, department, object codes, primary flag, message fields and rank, all as
 * strings. Both classes write their fields in a fixed order in writeToParcel and read them back in
 * that same order in a Parcel constructor. The outer class writes its row list last and reads it
 * back through ContactDataList.CREATOR. Every field defaults to an empty string and the row list
 * to an empty list, so a fresh object has no null field until a setter stores one.
 */
package jalvetix.zipbooknew.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ContactData implements Parcelable {

    /**
     * Empty-string defaults mean getters on an object built with the no-arg constructor return ""
     * rather than null.
     */
    private String TenantId = "",
            ReportHeader = "",
            CoCurrencySymbol = "",
            TenantName = "",
            ResponseCode = "",
            ResponseMsg = "";
    /**
     * Field initialisers run before any constructor body, so this list already exists when the
     * Parcel constructor fills it in place with readTypedList.
     */
    private List<ContactDataList> ReportData = new ArrayList<>();

    public ContactData() {
    }

    /**
     * A Parcel stores values by position, not by name, so the reads must follow writeToParcel
     * exactly: six strings, then the typed list. Swapping two reads would, for example, put
     * ReportHeader's text into TenantId.
     */
    public ContactData(Parcel in) {
        TenantId = in.readString();
        ReportHeader = in.readString();
        CoCurrencySymbol = in.readString();
        TenantName = in.readString();
        ResponseCode = in.readString();
        ResponseMsg = in.readString();
        // Each row is rebuilt by ContactDataList.CREATOR, which calls the row's Parcel
        // constructor.
        in.readTypedList(ReportData, ContactDataList.CREATOR);
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling a ContactData.
     */
    public static Creator<ContactData> CREATOR = new Creator<ContactData>() {
        @Override
        public ContactData createFromParcel(Parcel source) {
            return new ContactData(source);
        }

        @Override
        public ContactData[] newArray(int size) {
            // Parcel calls this when it needs an array of this type; it only allocates, leaving
            // every slot null.
            return new ContactData[size];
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

    /**
     * Returns the live list, not a copy, so adding or removing rows through it changes what
     * writeToParcel will later write.
     */
    public List<ContactDataList> getReportData() {
        return ReportData;
    }

    /**
     * Stores the caller's list reference as it is, so later changes made to that list through the
     * caller also show up here.
     */
    public void setReportData(List<ContactDataList> reportData) {
        ReportData = reportData;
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
        // Zero means the parcelled content holds no file descriptors; every field is a string or a
        // list of rows made only of strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(TenantId);
        parcel.writeString(ReportHeader);
        parcel.writeString(CoCurrencySymbol);
        parcel.writeString(TenantName);
        parcel.writeString(ResponseCode);
        parcel.writeString(ResponseMsg);
        // Rows go last, each written by ContactDataList.writeToParcel, so the Parcel constructor
        // must read the list last as well.
        parcel.writeTypedList(ReportData);
    }
    /**
     * Static nested, so rows can be created and parcelled without an outer ContactData; its
     * CREATOR is the one the outer class passes to readTypedList.
     */
    public static class ContactDataList implements Parcelable {
        public static Creator<ContactDataList> CREATOR = new Creator<ContactDataList>() {

            @Override
            public ContactDataList[] newArray(int size) {
                return new ContactDataList[size];
            }

            @Override
            public ContactDataList createFromParcel(Parcel source) {
                return new ContactDataList(source);
            }
        };
        /**
         * TenantId and c_TenantId, and Address and c_Address, are separate values, each stored and
         * parcelled on its own.
         */
        private String SrNo = "",
                Id = "",
                c_Id = "",
                c_TenantId = "",
                TenantId = "",
                c_Name = "",
                Address = "",
                c_Address = "",
                c_CityName="",
                c_CityId = "",
                c_PIN = "",
                c_StateId = "",
                c_StateName="",
                c_CountryId = "",
                c_Phone1 = "",
                c_Phone2 = "",
                c_Mobile1 = "",
                c_Mobile2 = "",
                c_Email = "",
                c_WebSite = "",
                c_Designation = "",
                c_Department = "",
                strMessage = "",
                strMessageType = "";
        /**
         * These five are parcelled after c_Department, ahead of c_CityName and the message fields.
         */
        private String c_ObjectTypeCode="",ObjectTypeCode="",ObjectId="",IsPrimary="",rank="";

        /**
         * Leaves every field at its empty-string default; callers fill it through the setters.
         */
        public ContactDataList() {
        }

        /**
         * Reads 29 strings in the order writeToParcel writes them, which differs from the
         * declaration order. For example, c_CityName is read 26th, after IsPrimary, not next to
         * c_CityId. A new field must be added at the same position in both methods, or every later
         * value shifts by one.
         */
        public ContactDataList(Parcel in) {
            SrNo = in.readString();
            Id = in.readString();
            c_Id = in.readString();
            c_TenantId = in.readString();
            TenantId = in.readString();
            c_Name = in.readString();
            Address = in.readString();
            c_Address = in.readString();
            c_CityId = in.readString();
            c_PIN = in.readString();
            c_StateId = in.readString();
            c_StateName = in.readString();
            c_CountryId = in.readString();
            c_Phone1 = in.readString();
            c_Phone2 = in.readString();
            c_Mobile1 = in.readString();
            c_Mobile2 = in.readString();
            c_Email = in.readString();
            c_WebSite = in.readString();
            c_Designation = in.readString();
            c_Department = in.readString();
            c_ObjectTypeCode = in.readString();
            ObjectTypeCode=in.readString();
            ObjectId=in.readString();
            IsPrimary=in.readString();
            // This position matches c_CityName's place in writeToParcel, not where it is declared.
            c_CityName=in.readString();
            strMessage=in.readString();
            strMessageType=in.readString();
            rank=in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            // The write order mirrors the Parcel constructor field for field; the two lists must
            // stay aligned.
            dest.writeString(SrNo);
            dest.writeString(Id);
            dest.writeString(c_Id);
            dest.writeString(c_TenantId);
            dest.writeString(TenantId);
            dest.writeString(c_Name);
            dest.writeString(Address);
            dest.writeString(c_Address);
            dest.writeString(c_CityId);
            dest.writeString(c_PIN);
            dest.writeString(c_StateId);
            dest.writeString(c_StateName);
            dest.writeString(c_CountryId);
            dest.writeString(c_Phone1);
            dest.writeString(c_Phone2);
            dest.writeString(c_Mobile1);
            dest.writeString(c_Mobile2);
            dest.writeString(c_Email);
            dest.writeString(c_WebSite);
            dest.writeString(c_Designation);
            dest.writeString(c_Department);
            dest.writeString(c_ObjectTypeCode);
            dest.writeString(ObjectTypeCode);
            dest.writeString(ObjectId);
            dest.writeString(IsPrimary);
            dest.writeString(c_CityName);
            dest.writeString(strMessage);
            dest.writeString(strMessageType);
            dest.writeString(rank);
        }

        public String getSrNo() {
            return SrNo;
        }

        public void setSrNo(String srNo) {
            SrNo = srNo;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getC_Id() {
            return c_Id;
        }

        public void setC_Id(String c_Id) {
            this.c_Id = c_Id;
        }

        public String getC_TenantId() {
            return c_TenantId;
        }

        public void setC_TenantId(String c_TenantId) {
            this.c_TenantId = c_TenantId;
        }

        public String getTenantId() {
            return TenantId;
        }

        public void setTenantId(String tenantId) {
            TenantId = tenantId;
        }

        public String getC_Name() {
            return c_Name;
        }

        public void setC_Name(String c_Name) {
            this.c_Name = c_Name;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getC_Address() {
            return c_Address;
        }

        public void setC_Address(String c_Address) {
            this.c_Address = c_Address;
        }

        public String getC_CityId() {
            return c_CityId;
        }

        public void setC_CityId(String c_CityId) {
            this.c_CityId = c_CityId;
        }

        /**
         * Some accessor names drop the c_ prefix: PIN maps to c_PIN, and Phone2, Mobile2,
         * Designation and Department likewise map to their c_ fields.
         */
        public String getPIN() {
            return c_PIN;
        }

        public void setPIN(String PIN) {
            c_PIN = PIN;
        }

        public String getC_StateId() {
            return c_StateId;
        }

        public void setC_StateId(String c_StateId) {
            this.c_StateId = c_StateId;
        }

        public String getC_StateName() {
            return c_StateName;
        }

        public void setC_StateName(String c_StateName) {
            this.c_StateName = c_StateName;
        }

        public String getC_CountryId() {
            return c_CountryId;
        }

        public void setC_CountryId(String c_CountryId) {
            this.c_CountryId = c_CountryId;
        }

        public String getC_Phone1() {
            return c_Phone1;
        }

        public void setC_Phone1(String c_Phone1) {
            this.c_Phone1 = c_Phone1;
        }

        public String getPhone2() {
            return c_Phone2;
        }

        public void setPhone2(String phone2) {
            c_Phone2 = phone2;
        }

        public String getC_Mobile1() {
            return c_Mobile1;
        }

        public void setC_Mobile1(String c_Mobile1) {
            this.c_Mobile1 = c_Mobile1;
        }

        public String getMobile2() {
            return c_Mobile2;
        }

        public void setMobile2(String mobile2) {
            c_Mobile2 = mobile2;
        }

        public String getC_Email() {
            return c_Email;
        }

        public void setC_Email(String c_Email) {
            this.c_Email = c_Email;
        }

        public String getC_WebSite() {
            return c_WebSite;
        }

        public void setC_WebSite(String c_WebSite) {
            this.c_WebSite = c_WebSite;
        }

        public String getDesignation() {
            return c_Designation;
        }

        public void setDesignation(String designation) {
            c_Designation = designation;
        }

        public String getDepartment() {
            return c_Department;
        }

        public void setDepartment(String department) {
            c_Department = department;
        }

        public String getC_ObjectTypeCode() {
            return c_ObjectTypeCode;
        }

        public void setC_ObjectTypeCode(String c_ObjectTypeCode) {
            this.c_ObjectTypeCode = c_ObjectTypeCode;
        }

        public String getObjectTypeCode() {
            return ObjectTypeCode;
        }

        public void setObjectTypeCode(String objectTypeCode) {
            ObjectTypeCode = objectTypeCode;
        }

        public String getObjectId() {
            return ObjectId;
        }

        public void setObjectId(String objectId) {
            ObjectId = objectId;
        }

        /**
         * The primary flag is kept as text; any meaning given to its values is decided outside
         * this class.
         */
        public String getIsPrimary() {
            return IsPrimary;
        }

        public void setIsPrimary(String isPrimary) {
            IsPrimary = isPrimary;
        }

        public String getC_CityName() {
            return c_CityName;
        }

        public void setC_CityName(String c_CityName) {
            this.c_CityName = c_CityName;
        }

        public String getStrMessage() {
            return strMessage;
        }

        public void setStrMessage(String strMessage) {
            this.strMessage = strMessage;
        }

        public String getStrMessageType() {
            return strMessageType;
        }

        public void setStrMessageType(String strMessageType) {
            this.strMessageType = strMessageType;
        }

        /**
         * Rank is stored as a string, so any ordering by it, numeric or textual, happens outside
         * this class.
         */
        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}
