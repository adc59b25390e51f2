/*
 * Shows a searchable pick list of named records fetched from the server and hands the chosen
 * record back to a registered listener. The category is chosen by a key string (such as "Item",
 * "Ledger" or "Vendor"). newInstance stores that key, a second-field flag and a view id as
 * arguments, and onCreate reads them and sets category flags. The refresh icon runs
 * getInitialData, which posts credentials and the search text, converts the matching response list
 * into CustomerDataList rows, and shows them through CustomListAdapter. Tapping a row dismisses
 * the dialog and passes its name, id, code and sub ids to whichever listener was set with
 * setinterfaceValue.
 */
package jalvetix.zipbook.ui;

import jalvetix.zipbook.http_helper.PostParseGet;
import jalvetix.zipbook.http_helper.TagValues;
import jalvetix.zipbook.util.ApplicationClass;
import jalvetix.zipbook.util.CustomeDialog;
import jalvetix.zipbook.util.InterfaceForCustomer;
import jalvetix.zipbooknew.vo.ContactData;
import jalvetix.zipbooknew.vo.Customer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FragmentDialogCustomerList extends DialogFragment {
	private PostParseGet mPostParseGet;
	private EditText mEditTextSearch;
	private ListView mListViewFirst;
	private ImageView mImageViewRefresh;
	private Activity mActivity;
	private Customer mAccountName;
	private CustomListAdapter mCustomListAdapter;
	/**
	 * mStringUrl holds a category key matched case-insensitively against names like "Item" or
	 * "StoreList", not an address; getInitialData maps it to an endpoint constant.
	 */
	private String mStringUrl = "",mStringBasictype = "";
	private String mStringLineNo = "";
	/**
	 * Category flags are set in onCreate and again in the getInitialData constructor, and the
	 * shown code only ever sets them to true, so once set a flag stays on for this fragment.
	 */
	private boolean isAddSecond = false, isService = false, isLedger = false, isCustomer = false,isCustomerMultiuse = false, 
			isItem = false,isVoucherRegister = false,isVendor = false,isParticular = false, isStoreWiseStock = false;
	private ArrayList<Customer.CustomerDataList> mArrayListFirstName;
	private InterfaceForCustomer1 mInterfaceForCustomer1;
	private InterfaceForCustomer mInterfaceForCustomer;
	/**
	 * Stays -1 unless a non-negative id was passed in; the row click handler calls setCustomerAll
	 * only when it is 0 or more.
	 */
	private int Viewid = -1;
	/**
	 * These five fields are copied from the tapped row just before the listeners are called.
	 */
	private String mStringSelectedName ="";
	private String mStringSelectedId = "" ;
	private String mStringSelectedCode = "" ;
	private String mStringSelectedSubId ="";
	private String mStringSelectedSubId1 ="";
	
	/**
	 * Builds a new fragment rather than configuring this one, so listeners must be registered on
	 * the returned instance. Its arguments carry the key, the second-field flag, the view id, a
	 * fixed line number "1" and an empty basic type; the last two are sent to the server only for
	 * the "Particular" category.
	 */
	public FragmentDialogCustomerList newInstance(Activity activity,String Stringurl, boolean isSeconds,int id) {
		FragmentDialogCustomerList f = new FragmentDialogCustomerList();
		mActivity = activity;
		Bundle b = new Bundle();
		b.putString("Url", Stringurl);
		b.putBoolean("isSecond", isSeconds);
		b.putInt("id", id);
		b.putString(TagValues.LINENO, "1");
		b.putString("basictype", "");

		f.setArguments(b);
		return f;
	}

	@Override
	public void onResume() {
		super.onResume();
		
		if (mEditTextSearch != null) {
			mEditTextSearch.setText("");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removes the dialog title bar; the layout supplies its own header.
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		// mActivity is taken from the attached activity here, and both PostParseGet and every
		// dialog shown later use it.
		mActivity = getActivity();
		mPostParseGet = new PostParseGet(mActivity);
		// An empty Customer is passed to httpPostData as the object to fill, and the result
		// replaces it.
		mAccountName = new Customer();
		mStringUrl = getArguments().getString("Url");
		isAddSecond = getArguments().getBoolean("isSecond");
		Viewid = getArguments().getInt("id");
		// The null checks keep the "" defaults if the arguments were built without these keys.
		if (getArguments().getString("basictype") != null) {
			mStringBasictype = getArguments().getString("basictype");
		}
		if (getArguments().getString(TagValues.LINENO) != null) {
			mStringLineNo = getArguments().getString(TagValues.LINENO);
		}
		
		// "Particular", "Customer", "Agent" and "AllCustomer" set no flag here; "Particular" gets
		// its flag only in the getInitialData constructor, and the other three always use the
		// generic branches when the response is converted.
		if (mStringUrl.equalsIgnoreCase("Item")) {
			isItem = true;
		} else if (mStringUrl.equalsIgnoreCase("Service")) {
			isService = true;
		} else if (mStringUrl.equalsIgnoreCase("Ledger")) {
			isLedger = true;
		} else if (mStringUrl.equalsIgnoreCase("CustomerOutStand")) {
			isCustomer = true;
		} else if (mStringUrl.equalsIgnoreCase("CustomerMultiUse")) {
			isCustomerMultiuse = true;
		} else if (mStringUrl.equalsIgnoreCase("VoucherType")) {
			isVoucherRegister = true;
		}else if (mStringUrl.equalsIgnoreCase("Vendor")) {
			isVendor = true;
		}else if (mStringUrl.equalsIgnoreCase("StoreList")) {
			isStoreWiseStock = true;
		}
		
		// On first creation the view has not been inflated yet, so this field is normally still
		// null at this point.
		if (mEditTextSearch != null) {
			mEditTextSearch.setText("");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.fragment_dialog_customerlist,
				container, false);
		mEditTextSearch = (EditText) mView
				.findViewById(R.id.fdc_editText_search);
		mEditTextSearch.setText("");
		mListViewFirst = (ListView) mView.findViewById(R.id.fdc_listView);
		
		mImageViewRefresh = (ImageView) mView
				.findViewById(R.id.fdc_imageview_refresh);
		mImageViewRefresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Checks connectivity before starting a load; without a connection only a message
				// is shown and the list keeps its earlier rows.
				if (mPostParseGet.check_Internet(mActivity)) {
				
					try {
						new getInitialData(mStringUrl,
								mEditTextSearch.getText().toString())
								.execute();
					} catch (NullPointerException e) {
					}

				} else {
					CustomeDialog.dispDialog(mActivity,
							"Internet not available");
				}
			}
		});

		

		return mView;
	}


	public class getInitialData extends AsyncTask<Void, Void, Void> {
		private Dialog pDialog;
		boolean isFirstAct = false;
		String strUrl = "", strText = "";

		/**
		 * Maps the key to an endpoint and sets the matching category flag. For example "Vendor"
		 * gives ACCOUNTSGROUP_LIST and sets isVendor, "Agent" gives the same endpoint with no
		 * flag, and any key not listed falls back to ALLACCOUNTS_LIST.
		 */
		public getInitialData(String URL, String text) {
			strText = text;
			if (URL.equalsIgnoreCase("Customer")) {
				strUrl = TagValues.ACCOUNT_CUSTOMER_LIST;
			} else if (URL.equalsIgnoreCase("Agent")) {
				strUrl = TagValues.ACCOUNTSGROUP_LIST;
			} else if (URL.equalsIgnoreCase("AllCustomer")) {
				strUrl = TagValues.ACCOUNT_AGENT_LIST;
			} else if (URL.equalsIgnoreCase("Service")) {
				isService = true;
				strUrl = TagValues.AUTOCOMPLETESERVICES_LIST;
			} else if (URL.equalsIgnoreCase("Item")) {
				isItem = true;
				strUrl = TagValues.ITEM_LIST;
			} else if (URL.equalsIgnoreCase("Ledger")) {
				isLedger = true;
				strUrl = TagValues.ACCOUNT_LEDGER_LIST;
			} else if (URL.equalsIgnoreCase("VoucherType")) {
				isVoucherRegister = true;
				strUrl = TagValues.VOUCHERTYPE_LIST;
			}else if (URL.equalsIgnoreCase("CustomerOutStand")) {
				isCustomer = true;
				strUrl = TagValues.ACCOUNT_VENDOR_LIST;
			}else if (URL.equalsIgnoreCase("CustomerMultiUse")) {
				isCustomerMultiuse = true;
				strUrl = TagValues.CUSTOMER_MULTIUSE;
			}else if (URL.equalsIgnoreCase("Vendor")) {
				isVendor = true;
				strUrl = TagValues.ACCOUNTSGROUP_LIST;
			} else if (URL.equalsIgnoreCase("Particular")) {
				isParticular = true;
				strUrl = TagValues.ACCOUNT_VOUCHER_LIST;
			}  else if (URL.equalsIgnoreCase("StoreList")) {
				isStoreWiseStock = true;
				strUrl = TagValues.STOREWISECLOSINGSTOCK_STORELIST;
			}else {
				strUrl = TagValues.ALLACCOUNTS_LIST;
			}

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// A non-cancelable progress dialog blocks input until onPostExecute dismisses it.
			pDialog = new Dialog(mActivity);
			pDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pDialog.setContentView(R.layout.dailog_progressbar);
			pDialog.setCancelable(false);
			pDialog.show();

		}

		/**
		 * Sends the fixed API credentials, the tenant id from ApplicationClass (as both client and
		 * tenant), the admin flag and the current search text as the account name, then converts
		 * the parsed response into mArrayListFirstName.
		 */
		@Override
		protected Void doInBackground(Void... arg0) {
			ArrayList<NameValuePair> postParameters;
			postParameters = new ArrayList<NameValuePair>();
			postParameters.add(new BasicNameValuePair(TagValues.APIKEY,
					TagValues.Api_APIKey));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTIDAPI,
					TagValues.Api_TenantIdAPI));
			postParameters.add(new BasicNameValuePair(TagValues.USERID,
					TagValues.Api_UserId));
			postParameters.add(new BasicNameValuePair(TagValues.PASSWORD,
					TagValues.Api_PassWord));
			postParameters.add(new BasicNameValuePair(
					TagValues.TENANTIDCLIENT, ApplicationClass.getmStringTenantId()));
			postParameters.add(new BasicNameValuePair(
					TagValues.CHECKFORCLIENT, TagValues.Api_CheckForClient));
			postParameters.add(new BasicNameValuePair(
					TagValues.TENANTID, ApplicationClass.getmStringTenantId()));
			postParameters.add(new BasicNameValuePair(
					TagValues.ISADMIN, ApplicationClass.getmStringIsAdmin()));
			postParameters.add(new BasicNameValuePair(TagValues.ACCNAME,
					mEditTextSearch.getText().toString()));
			
				
				// Only the "Particular" category adds line number and basic type; with newInstance
				// these are "1" and "".
				if (isParticular) {
					postParameters.add(new BasicNameValuePair(TagValues.LINENO,
							mStringLineNo));
					postParameters.add(new BasicNameValuePair(TagValues.BASICTYPE,
							mStringBasictype));
				}
				
				mAccountName = (Customer) mPostParseGet.httpPostData(strUrl,
						mAccountName, postParameters);
			

			// If PostParseGet raised any error flag, conversion is skipped, mArrayListFirstName
			// keeps what it held before, and onPostExecute reports the error instead.
			if (!mPostParseGet.isNetError && !mPostParseGet.isConnectionTimeError
					&& !mPostParseGet.isOtherError && !mPostParseGet.isDataError) {

				if (mAccountName == null) {
				}else {

					// Each successful load starts a fresh list, so rows never accumulate across
					// refreshes.
					mArrayListFirstName = new ArrayList<Customer.CustomerDataList>();
					
					// Branches are tried in a fixed order, and only the first whose flag is set
					// and whose list exists is used. Since flags only accumulate, Item beats
					// Service when both are set. The Item branch alone also fills the code, read
					// through getID while the id is read through getId.
					if (isItem && mAccountName.getDtItemAutoComp()!= null) {
						for (int i = 0; i < mAccountName.getDtItemAutoComp().size(); i++) {
							Customer.CustomerDataList newVoucherDataList = new Customer.CustomerDataList();
							newVoucherDataList.setName(mAccountName.getDtItemAutoComp().get(i)
									.getName());
							newVoucherDataList.setID(mAccountName.getDtItemAutoComp().get(i)
									.getId());
							newVoucherDataList.setCode(mAccountName.getDtItemAutoComp().get(i)
									.getID());
							mArrayListFirstName.add(newVoucherDataList);
						}
					} else if (isService && mAccountName.getDtServiceAutoComp()!= null) {
						for (int i = 0; i < mAccountName.getDtServiceAutoComp().size(); i++) {
							Customer.CustomerDataList newVoucherDataList = new Customer.CustomerDataList();
							newVoucherDataList.setName(mAccountName.getDtServiceAutoComp().get(i)
									.getName());
							newVoucherDataList.setID(mAccountName.getDtServiceAutoComp().get(i)
									.getId());
							mArrayListFirstName.add(newVoucherDataList);
						}
					} else if (isCustomer && mAccountName.getAutoCompleteVendorIdName()!= null) {
						for (int i = 0; i < mAccountName.getAutoCompleteVendorIdName().size(); i++) {
							Customer.CustomerDataList newVoucherDataList = new Customer.CustomerDataList();
							newVoucherDataList.setName(mAccountName.getAutoCompleteVendorIdName().get(i)
									.getName());
							newVoucherDataList.setID(mAccountName.getAutoCompleteVendorIdName().get(i)
									.getID());
							mArrayListFirstName.add(newVoucherDataList);
						}
					}  else if (isLedger && mAccountName.getDtListLedger()!= null) {
						for (int i = 0; i < mAccountName.getDtListLedger().size(); i++) {
							Customer.CustomerDataList newVoucherDataList = new Customer.CustomerDataList();
							newVoucherDataList.setName(mAccountName.getDtListLedger().get(i)
									.getName());
							newVoucherDataList.setID(mAccountName.getDtListLedger().get(i)
									.getID());
							mArrayListFirstName.add(newVoucherDataList);
						}
					} else if (isVoucherRegister &&mAccountName.getListData()!= null) {
						for (int i = 0; i < mAccountName.getListData().size(); i++) {
							Customer.CustomerDataList newVoucherDataList = new Customer.CustomerDataList();
							newVoucherDataList.setName(mAccountName.getListData().get(i)
									.getName());
							newVoucherDataList.setID(mAccountName.getListData().get(i)
									.getId());
							mArrayListFirstName.add(newVoucherDataList);
						}
					}else if (isCustomerMultiuse && mAccountName.getDtCustomerList()!= null) {
						for (int i = 0; i < mAccountName.getDtCustomerList().size(); i++) {
							Customer.CustomerDataList newVoucherDataList = new Customer.CustomerDataList();
							newVoucherDataList.setName(mAccountName.getDtCustomerList().get(i)
									.getName());
							newVoucherDataList.setID(mAccountName.getDtCustomerList().get(i)
									.getID());
							mArrayListFirstName.add(newVoucherDataList);
						}
					} else if (isParticular && mAccountName.getAutoCompleteIdAccList().size()>0) {
						for (int i = 0; i < mAccountName.getAutoCompleteIdAccList().size(); i++) {
							Customer.CustomerDataList newVoucherDataList = new Customer.CustomerDataList();
							newVoucherDataList.setName(mAccountName.getAutoCompleteIdAccList().get(i)
									.getName());
							newVoucherDataList.setID(mAccountName.getAutoCompleteIdAccList().get(i)
									.getID());
							mArrayListFirstName.add(newVoucherDataList);
						}
					} else if (isStoreWiseStock && mAccountName.getdtStorelist()!= null) {
						for (int i = 0; i < mAccountName.getdtStorelist().size(); i++) {
							Customer.CustomerDataList newVoucherDataList = new Customer.CustomerDataList();
							newVoucherDataList.setName(mAccountName.getdtStorelist().get(i)
									.getName());
							newVoucherDataList.setID(mAccountName.getdtStorelist().get(i)
									.getId());
							mArrayListFirstName.add(newVoucherDataList);
						}
					}else if (mAccountName.getAutoCompleteIdName().size()>0) {
						for (int i = 0; i < mAccountName.getAutoCompleteIdName().size(); i++) {
							Customer.CustomerDataList newVoucherDataList = new Customer.CustomerDataList();
							newVoucherDataList.setName(mAccountName.getAutoCompleteIdName().get(i)
									.getName());
							newVoucherDataList.setID(mAccountName.getAutoCompleteIdName().get(i)
									.getID());
							mArrayListFirstName.add(newVoucherDataList);
						}
					} else if (mAccountName.getAutoCompleteAccountGroupIdName().size()>0) {
						for (int i = 0; i < mAccountName.getAutoCompleteAccountGroupIdName().size(); i++) {
							Customer.CustomerDataList newVoucherDataList = new Customer.CustomerDataList();
							newVoucherDataList.setName(mAccountName.getAutoCompleteAccountGroupIdName().get(i)
									.getName());
							newVoucherDataList.setID(mAccountName.getAutoCompleteAccountGroupIdName().get(i)
									.getID());
							mArrayListFirstName.add(newVoucherDataList);
						}
					} else if (mAccountName.getAutoCompleteAgentIdName().size()>0) {
						for (int i = 0; i < mAccountName.getAutoCompleteAgentIdName().size(); i++) {
							Customer.CustomerDataList newVoucherDataList = new Customer.CustomerDataList();
							newVoucherDataList.setName(mAccountName.getAutoCompleteAgentIdName().get(i)
									.getName());
							newVoucherDataList.setID(mAccountName.getAutoCompleteAgentIdName().get(i)
									.getID());
							mArrayListFirstName.add(newVoucherDataList);
						}
					}else if (mAccountName.getListData().size()>0) {
						for (int i = 0; i < mAccountName.getListData().size(); i++) {
							Customer.CustomerDataList newVoucherDataList = new Customer.CustomerDataList();
							newVoucherDataList.setName(mAccountName.getListData().get(i)
									.getName());
							newVoucherDataList.setID(mAccountName.getListData().get(i)
									.getID());
							mArrayListFirstName.add(newVoucherDataList);
						}
					}
				}
				}

			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The progress dialog is dismissed first so that any message dialog below is not
			// hidden behind it.
			if (pDialog.isShowing())
				pDialog.dismiss();

			// Errors are reported in priority order: network, timeout, other, then data. Only one
			// message shows even if several flags are set.
			if (mPostParseGet.isNetError) {
          	  	CustomeDialog.dispDialog(mActivity,  "Internet Error !");
            } else if (mPostParseGet.isConnectionTimeError) {
            		CustomeDialog.dispDialog(mActivity,  "Connection Timed Out !");
            } else if (mPostParseGet.isOtherError) {
            		CustomeDialog.dispDialog(mActivity,  "Response Error !");
            } else if (mPostParseGet.isDataError) {
            		CustomeDialog.dispDialog(mActivity,  "Data Not Found !");
            }else{
				// A null parsed response shows the not-found message, but the check below still
				// runs and can redisplay rows held from an earlier load.
				if (mAccountName== null) {
					CustomeDialog.dispDialog(mActivity,getResources().getString(R.string.data_not_found));
				}
				if (mArrayListFirstName != null) {
					// A new adapter is installed on every load, so an empty result list clears the
					// rows on screen.
					mCustomListAdapter = new CustomListAdapter(mActivity,mArrayListFirstName);
					mListViewFirst.setAdapter(mCustomListAdapter);
				}
            }
		}

	}

	/**
	 * Wraps the given list without copying it and shows each record's name in one row. Rows are
	 * read from filteredData by position, since getItem returns null.
	 */
	public class CustomListAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		ViewHoldermain holder;
		private int size = 0;
		private List<Customer.CustomerDataList> filteredData = null;
		boolean isAgent = false;

		public CustomListAdapter(Activity activity,
				List<Customer.CustomerDataList> list1) {
			// size is recorded here, but getCount reads the list length directly each time.
			size = list1.size();
			this.filteredData = list1;
			isAgent = false;
		}

		@Override
		public int getCount() {
			return filteredData.size();
		}

		@Override
		public Object getItem(int location) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// The fresh holder is replaced by the tagged one when a row view is recycled, so the
			// view lookups happen only once per inflated row.
			holder = new ViewHoldermain();
			if (inflater == null) {
				inflater = (LayoutInflater) mActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			}
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.row_listview_item_add,
						null);
				holder.mLinearLayoutmain = (LinearLayout) convertView
						.findViewById(R.id.liner_main_layout);
				holder.mTextView = (TextView) convertView
						.findViewById(R.id.txtMessage_label_textview);
				holder.mImageView = (ImageView) convertView
						.findViewById(R.id.imageView_delete);

				// The row layout's delete icon is hidden because this list only selects records.
				holder.mImageView.setVisibility(View.INVISIBLE);

				convertView.setTag(holder);
			} else {
				holder = (ViewHoldermain) convertView.getTag();
			}

				// Prefixing "" turns a null name into the text "null" instead of throwing.
				holder.mTextView.setText(""
						+ filteredData.get(position).getName());
			

				// The click listener is rebound on every getView so that it captures the current
				// position even for recycled rows.
				holder.mLinearLayoutmain.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Dismisses first, then copies all five values from the tapped record into
						// the fragment's fields before calling the listeners.
						dismiss();
						mStringSelectedName = filteredData
								.get(position).getName();
						mStringSelectedId = filteredData
								.get(position).getID();
						mStringSelectedCode = filteredData
								.get(position).getCode();
						mStringSelectedSubId =  filteredData
								.get(position).getSubid();
						mStringSelectedSubId1 = filteredData
								.get(position).getSubid1();
													
						// With a view id of 0 or more, setCustomerAll is called and always passes
						// false as the second-field flag. Otherwise setCustomerFirst1 receives
						// isAddSecond, for example true when the dialog was opened for a second
						// field.
						if (mInterfaceForCustomer1 != null) {
							if(Viewid >= 0){
								mInterfaceForCustomer1.setCustomerAll(mStringUrl,false,mStringSelectedName,mStringSelectedId,mStringSelectedCode,mStringSelectedSubId,mStringSelectedSubId1,
									Viewid);
							}else if(!isAddSecond){
								mInterfaceForCustomer1.setCustomerFirst1(mStringUrl,false,mStringSelectedName, mStringSelectedId,mStringSelectedCode,mStringSelectedSubId,mStringSelectedSubId1);
								
							}else{
								mInterfaceForCustomer1.setCustomerFirst1(mStringUrl,true,mStringSelectedName, mStringSelectedId,mStringSelectedCode,mStringSelectedSubId,mStringSelectedSubId1);
								
							}
						}
						
						// Both listeners are called independently, so when both are registered one
						// tap reaches each of them. Neither callback's return value is used here.
						if (mInterfaceForCustomer != null) {
							if(!isAddSecond){
								mInterfaceForCustomer.setCustomerFirst(mStringUrl,false,mStringSelectedName, mStringSelectedId,mStringSelectedCode,mStringSelectedSubId,mStringSelectedSubId1);
								
							}else{
								mInterfaceForCustomer.setCustomerFirst(mStringUrl,true,mStringSelectedName, mStringSelectedId,mStringSelectedCode,mStringSelectedSubId,mStringSelectedSubId1);
								
							}
						}
						}				});
		
			return convertView;
		}

		class ViewHoldermain {
			LinearLayout mLinearLayoutmain;
			TextView mTextView;
			ImageView mImageView;
		}

	}
	
	/**
	 * The two overloads are told apart by parameter type, and each stores its own listener, so
	 * setting one does not clear the other.
	 */
	public void setinterfaceValue(
			InterfaceForCustomer1 mInterfaceForCustomer1) {
		this.mInterfaceForCustomer1 = mInterfaceForCustomer1;
	}
	
	public void setinterfaceValue(
			InterfaceForCustomer mInterfaceForCustomer) {
		this.mInterfaceForCustomer = mInterfaceForCustomer;
	}

	/**
	 * Callback contract for selections: the key string, the second-field flag, and the chosen
	 * record's name, id, code and two sub ids, plus the view id for setCustomerAll.
	 */
	public interface InterfaceForCustomer1 {
		public String setCustomerFirst1(String strUrl, boolean isSecond,String name,String id,String code,String subid,String subid1);
		public String setCustomerAll(String strUrl, boolean isSecond,String name,String id,String code,String subid,String subid1,int i);
		public String setContactData1(ContactData.ContactDataList ElementData);
	}



}
