/*
 * Carries a tenant's identity, report header, currency symbol, response code and message, and
 * three counts kept as strings, and lets them pass between Android components as a Parcelable. The
 * outer class and the nested ContactDataList each flatten themselves by writing every String field
 * in a fixed order in writeToParcel. Each rebuilds itself through a Parcel constructor, reached
 * from its CREATOR, that reads the same fields in the same order. No field of the outer class
 * holds a ContactDataList, so the two types travel in separate parcels. Every field starts as an
 * empty string and is otherwise changed only through plain getters and setters.
 */
package jalvetix.zipbooknew.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class CountTodayData implements Parcelable {
	/**
	 * Every field starts as an empty string, so a getter returns "" until something is set. A
	 * setter, or a parcel that carried a null, can still leave null here.
	 */
	private String TenantId = "";
	private String ReportHeader = "";
	private String CoCurrencySymbol = "";
	private String TenantName = "";
    private String ResponseCode = "";
	private String ResponseMsg = "";
    /**
     * The counts are kept as strings and pass through this class without parsing or range checks,
     * so a value such as "5" comes back exactly as "5".
     */
    private String TodayCount = "";
    private String UpcomingCount = "";
    private String OverdueCount = "";

	/**
	 * Holds one contact record in which several values exist both unprefixed and with a c_ prefix
	 * (Id and c_Id, TenantId and c_TenantId, Address and c_Address, ObjectTypeCode and
	 * c_ObjectTypeCode). Each of these is an independent field, and nothing here keeps a pair in
	 * step.
	 */
	public static class ContactDataList implements Parcelable {
		private String SrNo="";
		private String Id="";
		private String c_Id="";
		private String TenantId="";
		private String c_TenantId="";
		private String c_Name="";
		private String Address="";
		private String c_Address="";
		private String c_CityName="";
		private String c_CityId="";
		private String c_PIN="";
		private String c_StateId="";
		private String c_StateName="";
		private String c_CountryId="";
		private String c_Phone1="";
		private String c_Phone2="";
		private String c_Mobile1="";
		private String c_Mobile2="";
		private String c_Email="";
		private String c_WebSite="";
		private String c_Designation="";
		private String c_Department="";
		private String strMessage="";
		private String strMessageType="";
		private String c_ObjectTypeCode="";
		private String ObjectTypeCode="";
		private String ObjectId="";
		private String IsPrimary="";
		private String rank="";

		public ContactDataList() {

		}

		/**
		 * Reads 29 strings in exactly the order writeToParcel writes them, and that order is not
		 * the declaration order. Adding or moving a field means changing both methods identically.
		 * Otherwise every later field lands in the wrong slot: for example, with one extra write
		 * before c_Name, c_Name would receive that value and rank would be left unread.
		 */
		public ContactDataList(Parcel in) {
			SrNo = in.readString();
			Id = in.readString();
			c_Id = in.readString();
			// c_TenantId is read before TenantId, the reverse of their declaration order;
			// writeToParcel writes them in the same reversed order, so the pairing holds.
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
			ObjectTypeCode = in.readString();
			ObjectId = in.readString();
			IsPrimary = in.readString();
			// c_CityName is read here, after IsPrimary, rather than beside c_CityId where it is
			// declared, because writeToParcel writes it at this position.
			c_CityName = in.readString();
			strMessage = in.readString();
			strMessageType = in.readString();
			rank = in.readString();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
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

		/**
		 * Unparcelling goes through this CREATOR: createFromParcel hands the Parcel to the
		 * constructor above, and newArray gives Android an array of the requested size for typed
		 * arrays.
		 */
		public static Creator<ContactDataList> CREATOR = new Creator<ContactDataList>() {
			@Override
			public ContactDataList createFromParcel(Parcel source) {
				return new ContactDataList(source);
			}

			@Override
			public ContactDataList[] newArray(int size) {
				return new ContactDataList[size];
			}
		};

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
		 * These accessors, along with the Phone2, Mobile2, Designation and Department ones below,
		 * drop the C_ prefix from their names but still read and write the c_-prefixed fields.
		 */
		public String getPIN() {
			return c_PIN;
		}

		public void setPIN(String PIN) {
			this.c_PIN = PIN;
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
			this.c_Phone2 = phone2;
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
			this.c_Mobile2 = mobile2;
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
			this.c_Designation = designation;
		}

		public String getDepartment() {
			return c_Department;
		}

		public void setDepartment(String department) {
			this.c_Department = department;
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

		public String getRank() {
			return rank;
		}

		public void setRank(String rank) {
			this.rank = rank;
		}

		@Override
		public int describeContents() {
			return 0;
		}

	}

    /**
     * Reads the nine strings in declaration order, which matches writeToParcel exactly.
     * ContactDataList data is not part of this parcel.
     */
    public CountTodayData(Parcel in) {
		TenantId = in.readString();
		ReportHeader = in.readString();
		CoCurrencySymbol = in.readString();
		TenantName = in.readString();
		ResponseCode = in.readString();
		ResponseMsg = in.readString();
        TodayCount = in.readString();
        UpcomingCount = in.readString();
        OverdueCount = in.readString();
	}

    /**
     * Android looks up this field by the name CREATOR when unparcelling a CountTodayData.
     */
    public static Creator<CountTodayData> CREATOR = new Creator<CountTodayData>() {
        @Override
        public CountTodayData createFromParcel(Parcel source) {
            return new CountTodayData(source);
        }

        @Override
        public CountTodayData[] newArray(int size) {
            return new CountTodayData[size];
        }
    };


    /**
     * Writes the nine fields in the order the Parcel constructor reads them. If a field is added,
     * both methods must change at the same position, or ResponseCode and every field after it
     * would shift by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TenantId);
        dest.writeString(ReportHeader);
        dest.writeString(CoCurrencySymbol);
        dest.writeString(TenantName);
        dest.writeString(ResponseCode);
        dest.writeString(ResponseMsg);
        dest.writeString(TodayCount);
        dest.writeString(UpcomingCount);
        dest.writeString(OverdueCount);
    }



	/**
	 * Leaves every field at its empty-string default, so an object built this way parcels nine
	 * empty strings.
	 */
	public CountTodayData() {

	}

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



    /**
     * Returns the count exactly as it was received or set; an unset count reads as "".
     */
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
}
