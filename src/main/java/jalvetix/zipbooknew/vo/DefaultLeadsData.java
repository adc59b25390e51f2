/*
 * Bundles a tenant id with nine lookup lists so they can be sent through an Android Parcel in one
 * object. All nine lists use the same row type, DefaultLeadsDataList, and start as empty
 * ArrayLists. The Parcel constructor reads back exactly what writeToParcel wrote: first the tenant
 * id, then the nine lists in a fixed order. Each row parcels its own ten strings through its own
 * CREATOR and writeToParcel pair, so the outer and inner formats must each stay in step. Getters
 * hand out the live lists, and setters swap in whole lists.
 */
package jalvetix.zipbooknew.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DefaultLeadsData implements Parcelable {

    public static Creator<DefaultLeadsData> CREATOR = new Creator<DefaultLeadsData>() {
        @Override
        public DefaultLeadsData[] newArray(int size) {
            return new DefaultLeadsData[size];
        }

        @Override
        public DefaultLeadsData createFromParcel(Parcel source) {
            return new DefaultLeadsData(source);
        }
    };

    /**
     * Nine lists all typed DefaultLeadsDataList; their parcel order is source, stage, campaign,
     * follow-up, state, country, stage type, user name, city.
     */
    private List<DefaultLeadsDataList> dtCRMLeadsource;
    private List<DefaultLeadsDataList> dtCRMLeadstage;
    private List<DefaultLeadsDataList> dtCRMCampaign;
    private List<DefaultLeadsDataList> dtCRMFollowup;
    private List<DefaultLeadsDataList> dtState;
    private List<DefaultLeadsDataList> dtCountry;
    private List<DefaultLeadsDataList> dtCRMLeadStageType;
    private List<DefaultLeadsDataList> dtUserName;
    private List<DefaultLeadsDataList> dtCityList;
    /**
     * Read and written by two accessor pairs, getTenantId/setTenantId and getTENANTID/setTENANTID,
     * which share this one field.
     */
    private String TenantId="";

    /**
     * Creating every list here gives getters a non-null value and gives readTypedList a list to
     * fill during unparcelling.
     */
    public DefaultLeadsData(){
        dtCRMLeadsource=new ArrayList<>();
        dtCRMLeadstage=new ArrayList<>();
        dtCRMCampaign=new ArrayList<>();
        dtCRMFollowup=new ArrayList<>();
        dtState=new ArrayList<>();
        dtCountry=new ArrayList<>();
        dtCRMLeadStageType=new ArrayList<>();
        dtUserName=new ArrayList<>();
        dtCityList=new ArrayList<>();

    }
    /**
     * Relies on this() for the nine empty lists. The tenant id is read first, then the lists in
     * the same order writeToParcel writes them; swapping two lines would put, say, state rows into
     * the country list without any error.
     */
    public DefaultLeadsData(Parcel in){
        this();
        TenantId=in.readString();
        in.readTypedList(dtCRMLeadsource,DefaultLeadsDataList.CREATOR);
        in.readTypedList(dtCRMLeadstage,DefaultLeadsDataList.CREATOR);
        in.readTypedList(dtCRMCampaign,DefaultLeadsDataList.CREATOR);
        in.readTypedList(dtCRMFollowup,DefaultLeadsDataList.CREATOR);
        in.readTypedList(dtState,DefaultLeadsDataList.CREATOR);
        in.readTypedList(dtCountry,DefaultLeadsDataList.CREATOR);
        in.readTypedList(dtCRMLeadStageType,DefaultLeadsDataList.CREATOR);
        // Each readTypedList call consumes one count and then that many rows, so an empty list
        // written on one side comes back as an empty list.
        in.readTypedList(dtUserName,DefaultLeadsDataList.CREATOR);
        in.readTypedList(dtCityList,DefaultLeadsDataList.CREATOR);
    }

    public List<DefaultLeadsDataList> getDtCRMLeadsource() {
        return dtCRMLeadsource;
    }

    public void setDtCRMLeadsource(List<DefaultLeadsDataList> dtCRMLeadsource) {
        this.dtCRMLeadsource = dtCRMLeadsource;
    }

    public List<DefaultLeadsDataList> getDtCRMLeadstage() {
        return dtCRMLeadstage;
    }

    public void setDtCRMLeadstage(List<DefaultLeadsDataList> dtCRMLeadstage) {
        this.dtCRMLeadstage = dtCRMLeadstage;
    }

    public List<DefaultLeadsDataList> getDtCRMCampaign() {
        return dtCRMCampaign;
    }

    public void setDtCRMCampaign(List<DefaultLeadsDataList> dtCRMCampaign) {
        this.dtCRMCampaign = dtCRMCampaign;
    }

    public List<DefaultLeadsDataList> getDtCRMFollowup() {
        return dtCRMFollowup;
    }

    public void setDtCRMFollowup(List<DefaultLeadsDataList> dtCRMFollowup) {
        this.dtCRMFollowup = dtCRMFollowup;
    }

    public List<DefaultLeadsDataList> getDtState() {
        return dtState;
    }

    public void setDtState(List<DefaultLeadsDataList> dtState) {
        this.dtState = dtState;
    }

    public List<DefaultLeadsDataList> getDtCountry() {
        return dtCountry;
    }

    public void setDtCountry(List<DefaultLeadsDataList> dtCountry) {
        this.dtCountry = dtCountry;
    }

    public List<DefaultLeadsDataList> getDtCRMLeadStageType() {
        return dtCRMLeadStageType;
    }

    public void setDtCRMLeadStageType(List<DefaultLeadsDataList> dtCRMLeadStageType) {
        this.dtCRMLeadStageType = dtCRMLeadStageType;
    }

    public List<DefaultLeadsDataList> getDtUserName() {
        return dtUserName;
    }

    public void setDtUserName(List<DefaultLeadsDataList> dtUserName) {
        this.dtUserName = dtUserName;
    }

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }

    /**
     * Same field as getTenantId; either name returns the value set through either setter.
     */
    public String getTENANTID() {
        return TenantId;
    }

    public void setTENANTID(String tENANTID) {
        TenantId = tENANTID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TenantId);
        dest.writeTypedList(dtCRMLeadsource);
        dest.writeTypedList(dtCRMLeadstage);
        dest.writeTypedList(dtCRMCampaign);
        dest.writeTypedList(dtCRMFollowup);
        dest.writeTypedList(dtState);
        dest.writeTypedList(dtCountry);
        dest.writeTypedList(dtCRMLeadStageType);
        dest.writeTypedList(dtUserName);
        dest.writeTypedList(dtCityList);
    }

    /**
     * Accessors for the field dtCityList; the method name drops the "List" suffix, but the list is
     * the same one parcelled last.
     */
    public List<DefaultLeadsDataList> getDtCity() {
        return dtCityList;
    }

    public void setDtCity(List<DefaultLeadsDataList> dtCity) {
        this.dtCityList = dtCity;
    }

    /**
     * Shared row type for all nine lists; fields a given row does not use keep their "" default
     * and are still parcelled.
     */
    public static class DefaultLeadsDataList implements Parcelable{
        /**
         * ID and Id are two separate fields, each with its own accessors and its own slot in the
         * parcel, so setting one never changes the other.
         */
        private String ID = "";
        private String Id = "";
        private String Name = "";
        private String CityName = "";
        private String CityId = "";
        private String UserName="";
        private String Confidence="";
        private String StateId="";
        private String CountryId="";

        public String getBasicType() {
            return BasicType;
        }

        public void setBasicType(String basicType) {
            BasicType = basicType;
        }

        /**
         * Declared after the other fields but parcelled fourth, right after Name; the parcel
         * order, not the declaration order, is what must match.
         */
        private String BasicType="";
        public static Creator<DefaultLeadsDataList> CREATOR = new Creator<DefaultLeadsDataList>() {
            @Override
            public DefaultLeadsDataList[] newArray(int size) {
                return new DefaultLeadsDataList[size];
            }

            @Override
            public DefaultLeadsDataList createFromParcel(Parcel source) {
                return new DefaultLeadsDataList(source);
            }
        };

        public DefaultLeadsDataList(){

        }

        /**
         * Reads the ten strings in writeToParcel's order: ID, Id, Name, BasicType, UserName,
         * Confidence, StateId, CountryId, CityName, CityId.
         */
        public DefaultLeadsDataList(Parcel in){
            ID=in.readString();
            Id=in.readString();
            Name=in.readString();
            BasicType=in.readString();
            UserName=in.readString();
            Confidence=in.readString();
            StateId=in.readString();
            CountryId=in.readString();
            CityName=in.readString();
            CityId=in.readString();

        }

        public String getConfidence() {
            return Confidence;
        }

        public void setConfidence(String confidence) {
            Confidence = confidence;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public void setName(String name) {
            Name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ID);
            dest.writeString(Id);
            dest.writeString(Name);
            dest.writeString(BasicType);
            dest.writeString(UserName);
            dest.writeString(Confidence);
            dest.writeString(StateId);
            dest.writeString(CountryId);
            dest.writeString(CityName);
            dest.writeString(CityId);
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getStateId() {
            return StateId;
        }

        public void setStateId(String stateId) {
            StateId = stateId;
        }

        public String getCountryId() {
            return CountryId;
        }

        public void setCountryId(String countryId) {
            CountryId = countryId;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String cityId) {
            CityId = cityId;
        }
    }
}
