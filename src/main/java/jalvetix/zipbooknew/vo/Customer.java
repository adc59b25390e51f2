/*
 * Holds a tenant id, three response strings and sixteen lists of CustomerDataList rows, and moves
 * them between Android components as a Parcelable. writeToParcel sends TenantId and then each list
 * through writeTypedList. The Parcel constructor reads them back in the same order with
 * createTypedArrayList and the nested CREATOR, so each row is rebuilt by CustomerDataList's own
 * Parcel constructor. The no-argument constructor starts every list empty, while the parcel path
 * yields whatever was written; a list that was set to null comes back as null. ResponseCode,
 * ResponseMsg and VoucherNo are not written to the parcel, so on the receiving side they keep
 * their empty-string defaults.
 */
package jalvetix.zipbooknew.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Customer implements Parcelable {

	private String TenantId = "";
	private String ResponseCode = "";
	private String ResponseMsg = "";
	/**
	 * Set only through its setter; it does not cross a parcel.
	 */
	private String VoucherNo = "";


	/**
	 * Holds one id, name and code row used by every list in Customer. ID and Id are two distinct
	 * fields whose names differ only in case, each with its own accessors and its own slot in the
	 * parcel.
	 */
	public static class CustomerDataList implements Parcelable {
		private String ID = "";
		private String Id = "";
		private String Name = "";
		private String Subid = "";
		private String Subid1 = "";
		private String Code = "";
		private String FirstCrDr = "";
		private String SecondCrDr = "";
		private String BasicType = "";

		public CustomerDataList() {

		}

		/**
		 * Reads seven strings in the order writeToParcel writes them, which differs from the
		 * declaration order (Code comes before Name, and BasicType before Subid). FirstCrDr and
		 * SecondCrDr are not in the parcel, so a rebuilt row holds them as empty strings whatever
		 * the sender had.
		 */
		public CustomerDataList(Parcel in) {
			ID = in.readString();
			Id = in.readString();
			Code = in.readString();
			Name = in.readString();
			BasicType = in.readString();
			Subid = in.readString();
			Subid1 = in.readString();
		}

		/**
		 * Customer's Parcel constructor passes this CREATOR to createTypedArrayList, so every row
		 * in all sixteen lists is rebuilt through it.
		 */
		public static Creator<CustomerDataList> CREATOR = new Creator<CustomerDataList>() {
			@Override
			public CustomerDataList createFromParcel(Parcel in) {
				return new CustomerDataList(in);
			}

			@Override
			public CustomerDataList[] newArray(int size) {
				return new CustomerDataList[size];
			}
		};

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
			this.Name = name;
		}

		public String getBasicType() {
			return BasicType;
		}

		public void setBasicType(String basicType) {
			BasicType = basicType;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Must mirror the Parcel constructor field for field. A write inserted here without the
		 * matching read would shift every later field, for example putting Name's value into
		 * BasicType.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(ID);
			dest.writeString(Id);
			dest.writeString(Code);
			dest.writeString(Name);
			dest.writeString(BasicType);
			dest.writeString(Subid);
			dest.writeString(Subid1);
		}

		public String getSubid() {
			return Subid;
		}

		public void setSubid(String subid) {
			Subid = subid;
		}

		public String getSubid1() {
			return Subid1;
		}

		public void setSubid1(String subid1) {
			Subid1 = subid1;
		}

		public String getCode() {
			return Code;
		}

		public void setCode(String code) {
			Code = code;
		}

		public String getFirstCrDr() {
			return FirstCrDr;
		}

		public void setFirstCrDr(String firstCrDr) {
			FirstCrDr = firstCrDr;
		}

		public String getSecondCrDr() {
			return SecondCrDr;
		}

		public void setSecondCrDr(String secondCrDr) {
			SecondCrDr = secondCrDr;
		}
	}

	/**
	 * All sixteen lists share the same row type; only the list a row is stored in tells its role
	 * apart.
	 */
	private List<CustomerDataList> AutoCompleteIdName;
	private List<CustomerDataList> AutoCompleteAgentIdName;
	private List<CustomerDataList> AutoCompleteAccountGroupIdName;
	private List<CustomerDataList> AutoCompleteVendorIdName;
	private List<CustomerDataList> ListData;
	private List<CustomerDataList> TaxList;
	private List<CustomerDataList> dtItemAutoComp;
	private List<CustomerDataList> dtServiceAutoComp;
	private List<CustomerDataList> dtCustomerList;
	private List<CustomerDataList> dtListLedger;
	private List<CustomerDataList> dtOrderType;
	private List<CustomerDataList> dtGRtype;
	private List<CustomerDataList> dtPRtypeList;
	private List<CustomerDataList> dtTranferTypeList;
	private List<CustomerDataList> AutoCompleteIdAccList;
	private List<CustomerDataList> dtStoreList;

	/**
	 * Reads TenantId and then the sixteen lists in writeToParcel's order. createTypedArrayList
	 * returns null for a list that was written as null, so unlike with the no-argument
	 * constructor, these fields can be null after unparcelling.
	 */
	public Customer(Parcel in) {
		TenantId = in.readString();
		AutoCompleteIdName = in.createTypedArrayList(CustomerDataList.CREATOR);
		AutoCompleteAgentIdName = in.createTypedArrayList(CustomerDataList.CREATOR);
		AutoCompleteAccountGroupIdName = in.createTypedArrayList(CustomerDataList.CREATOR);
		AutoCompleteVendorIdName = in.createTypedArrayList(CustomerDataList.CREATOR);
		ListData = in.createTypedArrayList(CustomerDataList.CREATOR);
		TaxList = in.createTypedArrayList(CustomerDataList.CREATOR);
		dtItemAutoComp = in.createTypedArrayList(CustomerDataList.CREATOR);
		dtServiceAutoComp = in.createTypedArrayList(CustomerDataList.CREATOR);
		dtCustomerList = in.createTypedArrayList(CustomerDataList.CREATOR);
		dtListLedger = in.createTypedArrayList(CustomerDataList.CREATOR);
		dtOrderType = in.createTypedArrayList(CustomerDataList.CREATOR);
		dtGRtype = in.createTypedArrayList(CustomerDataList.CREATOR);
		dtPRtypeList = in.createTypedArrayList(CustomerDataList.CREATOR);
		dtTranferTypeList = in.createTypedArrayList(CustomerDataList.CREATOR);
		AutoCompleteIdAccList = in.createTypedArrayList(CustomerDataList.CREATOR);
		dtStoreList = in.createTypedArrayList(CustomerDataList.CREATOR);

	}

	/**
	 * Unparcelling a Customer goes through this CREATOR, which delegates to the Parcel constructor
	 * above.
	 */
	public static Creator<Customer> CREATOR = new Creator<Customer>() {
		@Override
		public Customer createFromParcel(Parcel in) {
			return new Customer(in);
		}

		@Override
		public Customer[] newArray(int size) {
			return new Customer[size];
		}
	};

	public List<CustomerDataList> getDtListLedger() {
		return dtListLedger;
	}

	public void setDtListLedger(List<CustomerDataList> dtListLedger) {
		this.dtListLedger = dtListLedger;
	}

	public List<CustomerDataList> getDtCustomerList() {
		return dtCustomerList;
	}

	public void setDtCustomerList(List<CustomerDataList> dtCustomerList) {
		this.dtCustomerList = dtCustomerList;
	}

	public List<CustomerDataList> getTaxList() {
		return TaxList;
	}

	public void setTaxList(List<CustomerDataList> taxList) {
		TaxList = taxList;
	}

	public List<CustomerDataList> getAutoCompleteAccountGroupIdName() {
		return AutoCompleteAccountGroupIdName;
	}

	public void setAutoCompleteAccountGroupIdName(List<CustomerDataList> AutoCompleteAccountGroupIdName) {
		this.AutoCompleteAccountGroupIdName = AutoCompleteAccountGroupIdName;
	}

	public List<CustomerDataList> getListData() {
		return ListData;
	}

	public void setListData(List<CustomerDataList> ListData) {
		this.ListData = ListData;
	}

	/**
	 * Starts every list as a new empty ArrayList, so each getter returns a list that can be added
	 * to at once. TenantId and the response strings keep their empty defaults.
	 */
	public Customer() {
		AutoCompleteIdName = new ArrayList<>();
		AutoCompleteAgentIdName = new ArrayList<>();
		AutoCompleteAccountGroupIdName = new ArrayList<>();
		AutoCompleteVendorIdName = new ArrayList<>();
		ListData = new ArrayList<>();
		TaxList= new ArrayList<>();
		dtItemAutoComp= new ArrayList<>();
		dtServiceAutoComp= new ArrayList<>();
		dtCustomerList= new ArrayList<>();
		dtListLedger = new ArrayList<>();
		dtOrderType = new ArrayList<>();
		dtGRtype = new ArrayList<>();
		dtPRtypeList = new ArrayList<>();
		dtTranferTypeList = new ArrayList<>();
		AutoCompleteIdAccList = new ArrayList<>();
		dtStoreList = new ArrayList<>();
	}

	public String getTenantId() {
		return TenantId;
	}

	public void setTenantId(String tenantId) {
		TenantId = tenantId;
	}

	public List<CustomerDataList> getAutoCompleteIdName() {
		return AutoCompleteIdName;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show up here. A
	 * null list is accepted and is then parcelled as null.
	 */
	public void setAutoCompleteIdName(
			List<CustomerDataList> AutoCompleteIdName) {
		this.AutoCompleteIdName = AutoCompleteIdName;
	}

	public List<CustomerDataList> getAutoCompleteAgentIdName() {
		return AutoCompleteAgentIdName;
	}

	public void setAutoCompleteAgentIdName(
			List<CustomerDataList> AutoCompleteAgentIdName) {
		this.AutoCompleteAgentIdName = AutoCompleteAgentIdName;
	}

	/**
	 * Another name for getTenantId; both accessor pairs read and write the same TenantId field.
	 */
	public String getTENANTID() {
		return TenantId;
	}

	public void setTENANTID(String tENANTID) {
		this.TenantId = tENANTID;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes TenantId and then the sixteen lists, in the exact order the Parcel constructor reads
	 * them. Each row is written through CustomerDataList.writeToParcel. ResponseCode, ResponseMsg
	 * and VoucherNo are left out.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(TenantId);
		dest.writeTypedList(AutoCompleteIdName);
		dest.writeTypedList(AutoCompleteAgentIdName);
		dest.writeTypedList(AutoCompleteAccountGroupIdName);
		dest.writeTypedList(AutoCompleteVendorIdName);
		dest.writeTypedList(ListData);
		dest.writeTypedList(TaxList);
		dest.writeTypedList(dtItemAutoComp);
		dest.writeTypedList(dtServiceAutoComp);
		dest.writeTypedList(dtCustomerList);
		dest.writeTypedList(dtListLedger);
		dest.writeTypedList(dtOrderType);
		dest.writeTypedList(dtGRtype);
		dest.writeTypedList(dtPRtypeList);
		dest.writeTypedList(dtTranferTypeList);
		dest.writeTypedList(AutoCompleteIdAccList);
		dest.writeTypedList(dtStoreList);
	}

	public List<CustomerDataList> getDtItemAutoComp() {
		return dtItemAutoComp;
	}

	public void setDtItemAutoComp(List<CustomerDataList> dtItemAutoComp) {
		this.dtItemAutoComp = dtItemAutoComp;
	}

	public List<CustomerDataList> getDtServiceAutoComp() {
		return dtServiceAutoComp;
	}

	public void setDtServiceAutoComp(List<CustomerDataList> dtServiceAutoComp) {
		this.dtServiceAutoComp = dtServiceAutoComp;
	}

	public List<CustomerDataList> getAutoCompleteVendorIdName() {
		return AutoCompleteVendorIdName;
	}

	public void setAutoCompleteVendorIdName(List<CustomerDataList> AutoCompleteVendorIdName) {
		this.AutoCompleteVendorIdName = AutoCompleteVendorIdName;
	}

	public List<CustomerDataList> getDtOrderType() {
		return dtOrderType;
	}

	public void setDtOrderType(List<CustomerDataList> dtOrderType) {
		this.dtOrderType = dtOrderType;
	}

	public List<CustomerDataList> getDtGRtype() {
		return dtGRtype;
	}

	public void setDtGRtype(List<CustomerDataList> dtGRtype) {
		this.dtGRtype = dtGRtype;
	}

	public List<CustomerDataList> getDtPRtypeList() {
		return dtPRtypeList;
	}

	public void setDtPRtypeList(List<CustomerDataList> dtPRtypeList) {
		this.dtPRtypeList = dtPRtypeList;
	}

	public List<CustomerDataList> getDtTranferTypeList() {
		return dtTranferTypeList;
	}

	public void setDtTranferTypeList(List<CustomerDataList> dtTranferTypeList) {
		this.dtTranferTypeList = dtTranferTypeList;
	}

	public List<CustomerDataList> getAutoCompleteIdAccList() {
		return AutoCompleteIdAccList;
	}

	public void setAutoCompleteIdAccList(List<CustomerDataList> AutoCompleteIdAccList) {
		this.AutoCompleteIdAccList = AutoCompleteIdAccList;
	}

	/**
	 * These differently cased accessors serve dtStoreList, which is the last list written to and
	 * read from the parcel.
	 */
	public List<CustomerDataList> getdtStorelist() {
		return dtStoreList;
	}

	public void setdtStorelist(List<CustomerDataList> storelists) {
		this.dtStoreList = storelists;
	}

	/**
	 * ResponseCode and ResponseMsg below are set only locally; neither is carried across a parcel.
	 */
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

	public String getVoucherNo() {
		return VoucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		VoucherNo = voucherNo;
	}
}
