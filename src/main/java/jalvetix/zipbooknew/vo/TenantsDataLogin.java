/*
 * Holds the result of a login call as a Parcelable value object: a response code and message, one
 * set of user, year and currency strings, and a list of per-tenant records of the nested type.
 * Every value is a String, and the object only stores and returns what callers set. To cross an
 * Android Parcel, writeToParcel writes fifteen strings and then the tenant list, and the Parcel
 * constructor reads them back in that same order. The nested type writes and reads its own
 * nineteen strings the same way, and the outer list is rebuilt through its CREATOR. Adding,
 * removing or reordering a field means changing the writer and the reader of that class together.
 */
package jalvetix.zipbooknew.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

//*****************************************************Start Tenant Data Login Class***************************************
public class TenantsDataLogin implements Parcelable {

    //************************************My Tenant*****************************************
    private String TenantId = "";
    /**
     * Every string field starts as the empty string, so a newly built object returns "" rather
     * than null from its getters. After a Parcel round trip a field holds whatever was written,
     * which is null if null had been set.
     */
    private String TenantName = "";
    private String TenantCount = "";

    /**
     * The response status fields sit beside the tenant data, and the class never inspects them, so
     * callers decide what a given code means.
     */
    private String ResponseCode = "";
    private String ResponseMsg = "";

    //**********************************My Account************************************
    private String OpUserId = "";
    private String UserName = "";
    private String UsersTableID = "";

    private String LoginUserId = "";
    private String IsAdmin = "";
    private String FYFrom = "";
    private String FYTo = "";
    private String YearKey = "";
    private String PeriodFrom = "";
    private String CurrencyId = "";

    /**
     * Declared as List, but both constructors fill it with an ArrayList, and setTENANTS can
     * replace it with the caller's own list.
     */
    private List<TenantsDetail> Tenants;

    /**
     * Starts with an empty tenant list, so getTENANTS on an object built by hand gives a list that
     * can be added to rather than null.
     */
    public TenantsDataLogin() {
        Tenants = new ArrayList<TenantsDetail>();
    }

    /**
     * Reads fields strictly in the order writeToParcel writes them, because Parcel values carry no
     * names. Reading one out of place shifts every later value into the wrong member; for example,
     * reading ResponseMsg before ResponseCode would swap their values.
     */
    public TenantsDataLogin(Parcel in) {
        TenantId = in.readString();
        TenantName = in.readString();
        TenantCount = in.readString();
        ResponseCode = in.readString();
        ResponseMsg = in.readString();

        OpUserId = in.readString();
        UserName = in.readString();
        UsersTableID = in.readString();
        LoginUserId = in.readString();

        IsAdmin = in.readString();
        FYFrom = in.readString();
        FYTo = in.readString();
        YearKey = in.readString();
        PeriodFrom = in.readString();
        CurrencyId = in.readString();
        // readTypedList fills an existing list, so it must be created first
        Tenants = new ArrayList<TenantsDetail>();
        in.readTypedList(Tenants, TenantsDetail.CREATOR);
    }

    public String getOpUserId() {
        return OpUserId;
    }

    public void setOpUserId(String OpUserId) {
        this.OpUserId = OpUserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUsersTableID() {
        return UsersTableID;
    }

    public void setUsersTableID(String UsersTableID) {
        this.UsersTableID = UsersTableID;
    }

    public String getLoginUserId() {
        return LoginUserId;
    }

    public void setLoginUserId(String LoginUserId) {
        this.LoginUserId = LoginUserId;
    }

    /**
     * The upper-case accessor names read and write the same camel-case fields; only the spelling
     * of the names differs, not the storage.
     */
    public String getTENANTID() {
        return TenantId;
    }

    public void setTENANTID(String TENANTID) {
        this.TenantId = TENANTID;
    }

    public String getTENANTNAME() {
        return TenantName;
    }

    public void setTENANTNAME(String TENANTNAME) {
        this.TenantName = TENANTNAME;
    }

    public String getTENANTCOUNT() {
        return TenantCount;
    }

    public void setTENANTCOUNT(String TENANTCOUNT) {
        this.TenantCount = TENANTCOUNT;
    }

    /**
     * Returns the stored list itself, not a copy. A caller who adds to it changes this object's
     * tenants and what the next writeToParcel writes.
     */
    public List<TenantsDetail> getTENANTS() {
        return Tenants;
    }

    /**
     * Keeps a reference to the given list, so later changes the caller makes to that list show up
     * here. Passing null sets the field to null.
     */
    public void setTENANTS(ArrayList<TenantsDetail> TENANTS) {
        this.Tenants = TENANTS;
    }

    public String getRESPONSECODE() {
        return ResponseCode;
    }

    public void setRESPONSECODE(String RESPONSECODE) {
        this.ResponseCode = RESPONSECODE;
    }

    public String getRESPONSEMSG() {
        return ResponseMsg;
    }

    public void setRESPONSEMSG(String RESPONSEMSG) {
        this.ResponseMsg = RESPONSEMSG;
    }

    /**
     * Returning 0 reports that the parcelled contents hold no special objects such as file
     * descriptors. That fits, since only strings and a typed list are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fifteen strings first and the tenant list last, matching the Parcel constructor.
     * The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(TenantId);
        dest.writeString(TenantName);
        dest.writeString(TenantCount);
        dest.writeString(ResponseCode);
        dest.writeString(ResponseMsg);

        dest.writeString(OpUserId);
        dest.writeString(UserName);
        dest.writeString(UsersTableID);
        dest.writeString(LoginUserId);

        dest.writeString(IsAdmin);
        dest.writeString(FYFrom);
        dest.writeString(FYTo);
        dest.writeString(YearKey);
        dest.writeString(PeriodFrom);
        dest.writeString(CurrencyId);
        // Each TenantsDetail is written through its own writeToParcel, so the nested class
        // controls the layout of every element. The constructor reads the list back with
        // TenantsDetail.CREATOR.
        dest.writeTypedList(Tenants);
    }

    public String getIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(String IsAdmin) {
        this.IsAdmin = IsAdmin;
    }

    public String getFYFrom() {
        return FYFrom;
    }

    public void setFYFrom(String FYFrom) {
        this.FYFrom = FYFrom;
    }

    public String getFYTo() {
        return FYTo;
    }

    public void setFYTo(String FYTo) {
        this.FYTo = FYTo;
    }

    public String getYearKey() {
        return YearKey;
    }

    public void setYearKey(String YearKey) {
        this.YearKey = YearKey;
    }

    public String getPeriodFrom() {
        return PeriodFrom;
    }

    public void setPeriodFrom(String PeriodFrom) {
        this.PeriodFrom = PeriodFrom;
    }

    public String getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(String CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field to rebuild objects from a
     * Parcel. createFromParcel only hands the Parcel to the reading constructor.
     */
    public static Creator<TenantsDataLogin> CREATOR = new Creator<TenantsDataLogin>() {

        @Override
        public TenantsDataLogin[] newArray(int size) {
            // Used when an array of these objects is unparcelled. It only allocates the array, and
            // every slot starts as null.
            return new TenantsDataLogin[size];
        }

        @Override
        public TenantsDataLogin createFromParcel(Parcel source) {
            return new TenantsDataLogin(source);
        }
    };

    //**************************************************Start TenantsDetail Class*******************************************

    public static class TenantsDetail implements Parcelable {

        /**
         * Per-tenant record holding contact fields plus its own copy of the user, year and
         * currency strings, all starting as empty strings.
         */
        private String TenantId = "";
        private String EncryptTenantId = "";
        private String TenantName = "";
        private String ShortName = "";
        private String ConnectionString = "";
        private String Address = "";
        private String Phone = "";
        private String MobileNo = "";
        private String Email = "";
        private String OpUserId = "";
        private String UserName = "";
        private String UsersTableID = "";
        private String LoginUserId = "";
        private String IsAdmin = "";
        private String FyFrom = "";
        private String FyTo = "";
        private String YearKey = "";
        private String PeriodFrom = "";
        private String CurrencyId = "";

        /**
         * Leaves every field at its empty-string default, for callers to fill through setters.
         */
        public TenantsDetail() {

        }

        /**
         * Reads the nineteen strings in exactly the order the nested writeToParcel writes them.
         * The outer readTypedList reaches this constructor once per list element through CREATOR.
         */
        public TenantsDetail(Parcel in) {
            TenantId = in.readString();
            EncryptTenantId = in.readString();
            TenantName = in.readString();
            ShortName = in.readString();
            ConnectionString = in.readString();
            Address = in.readString();
            Phone = in.readString();
            MobileNo = in.readString();
            Email = in.readString();
            OpUserId = in.readString();
            UserName = in.readString();
            UsersTableID = in.readString();
            LoginUserId = in.readString();
            IsAdmin = in.readString();
            FyFrom = in.readString();
            FyTo = in.readString();
            YearKey = in.readString();
            PeriodFrom = in.readString();
            CurrencyId = in.readString();
        }

        public String getTenantId() {
            return TenantId;
        }

        public void setTenantId(String TenantId) {
            this.TenantId = TenantId;
        }

        public String getTenantName() {
            return TenantName;
        }

        public void setTenantName(String TenantName) {
            this.TenantName = TenantName;
        }

        public String getOpUserId() {
            return OpUserId;
        }

        public void setOpUserId(String OpUserId) {
            this.OpUserId = OpUserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUsersTableID() {
            return UsersTableID;
        }

        public void setUsersTableID(String UsersTableID) {
            this.UsersTableID = UsersTableID;
        }

        /**
         * getTENANTID and getTenantId, like setTENANTID and setTenantId, share the one TenantId
         * field, so either pair sees the same value. The same holds for the two TenantName pairs.
         */
        public String getTENANTID() {
            return TenantId;
        }

        public void setTENANTID(String TENANTID) {
            this.TenantId = TENANTID;
        }

        public String getEncryptTenantId() {
            return EncryptTenantId;
        }

        public void setEncryptTenantId(String EncryptTenantId) {
            this.EncryptTenantId = EncryptTenantId;
        }

        public String getTENANTNAME() {
            return TenantName;
        }

        public void setTENANTNAME(String TENANTNAME) {
            this.TenantName = TENANTNAME;
        }

        public String getShortName() {
            return ShortName;
        }

        public void setShortName(String ShortName) {
            this.ShortName = ShortName;
        }

        public String getConnectionString() {
            return ConnectionString;
        }

        public void setConnectionString(String ConnectionString) {
            this.ConnectionString = ConnectionString;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public void setMobileNo(String MobileNo) {
            this.MobileNo = MobileNo;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must stay in step with the Parcel constructor above: nineteen writeString calls,
         * TenantId first and CurrencyId last, with no list of its own.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(TenantId);
            dest.writeString(EncryptTenantId);
            dest.writeString(TenantName);
            dest.writeString(ShortName);
            dest.writeString(ConnectionString);
            dest.writeString(Address);
            dest.writeString(Phone);
            dest.writeString(MobileNo);
            dest.writeString(Email);
            dest.writeString(OpUserId);
            dest.writeString(UserName);
            dest.writeString(UsersTableID);
            dest.writeString(LoginUserId);
            dest.writeString(IsAdmin);
            dest.writeString(FyFrom);
            dest.writeString(FyTo);
            dest.writeString(YearKey);
            dest.writeString(PeriodFrom);
            dest.writeString(CurrencyId);
        }

        public String getLoginUserId() {
            return LoginUserId;
        }

        public void setLoginUserId(String LoginUserId) {
            this.LoginUserId = LoginUserId;
        }

        public String getIsAdmin() {
            return IsAdmin;
        }

        public void setIsAdmin(String IsAdmin) {
            this.IsAdmin = IsAdmin;
        }

        /**
         * The upper-case FY accessors map onto the FyFrom and FyTo fields; only the letter case of
         * the names differs.
         */
        public String getFYFrom() {
            return FyFrom;
        }

        public void setFYFrom(String FYFrom) {
            this.FyFrom = FYFrom;
        }

        public String getFYTo() {
            return FyTo;
        }

        public void setFYTo(String FYTo) {
            this.FyTo = FYTo;
        }

        public String getYearKey() {
            return YearKey;
        }

        public void setYearKey(String YearKey) {
            this.YearKey = YearKey;
        }

        public String getPeriodFrom() {
            return PeriodFrom;
        }

        public void setPeriodFrom(String PeriodFrom) {
            this.PeriodFrom = PeriodFrom;
        }

        public String getCurrencyId() {
            return CurrencyId;
        }

        public void setCurrencyId(String CurrencyId) {
            this.CurrencyId = CurrencyId;
        }

        /**
         * The outer class passes this to readTypedList, which calls createFromParcel once for each
         * stored element, in list order.
         */
        public static Creator<TenantsDetail> CREATOR = new Creator<TenantsDetail>() {

            @Override
            public TenantsDetail[] newArray(int size) {
                return new TenantsDetail[size];
            }

            @Override
            public TenantsDetail createFromParcel(Parcel in) {
                return new TenantsDetail(in);
            }
        };
    }
}
