/*
 * Loads the voucher types from the server and shows them as a searchable list. Picking a row opens
 * AddAccountVoucherActivity with that type's details. onCreate wires the views and starts the
 * first load through callWebservice, which runs GetVoucherList. Its background step posts
 * credentials and tenant fields and stores the parsed reply in mCustomer. Its UI step then either
 * shows one error dialog or builds MenuCustomAdapter over the returned list. The search box feeds
 * the adapter's filter, item clicks read from the adapter's current list, and the retry text
 * reruns the same load.
 */
package jalvetix.zipbook.ui;

import jalvetix.zipbook.database.PreferenceHelper;
import jalvetix.zipbook.http_helper.PostParseGet;
import jalvetix.zipbook.http_helper.TagValues;
import jalvetix.zipbook.util.ApplicationClass;
import jalvetix.zipbook.util.CustomeDialog;
import jalvetix.zipbooknew.vo.Customer;
import jalvetix.zipbooknew.vo.Customer.CustomerDataList;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AccountVoucherActivity extends Activity {

	private PostParseGet mPostParseGet;
	private ListView mListViewCompanyList;
	private Dialog pDialog;
	/**
	 * Last load started, kept so onDestroy can cancel it; each retry replaces it with a new task.
	 */
	private GetVoucherList mGetVoucherList;
	/**
	 * Result holder: it is passed to httpPostData, replaced by whatever that returns, and then
	 * read on the UI thread in onPostExecute.
	 */
	private Customer mCustomer;
	/**
	 * Null until a load returns at least one voucher type, so typing in the search box before then
	 * filters nothing.
	 */
	private MenuCustomAdapter mMenuCustomAdapter;
	private Button mTextViewBack;
	private TextView mTextViewRetry;
	private EditText mEditTextSearch;
	private PreferenceHelper pref;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_voucherlist_activity);
		pref = new PreferenceHelper(this);
		mPostParseGet = new PostParseGet(this);
		mCustomer = new Customer();
		ActionBar mActionBar = getActionBar();
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.argb(200, 26,
				6, 113)));
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);

		LayoutInflater mInflater = LayoutInflater.from(this);
		View v = mInflater.inflate(R.layout.custom_actionbar, null);
		TextView titleTextView = (TextView) v
				.findViewById(R.id.custom_actionbar_title);
		titleTextView.setText("Select VoucherType");
		mActionBar.setCustomView(v);

		mListViewCompanyList = (ListView) findViewById(R.id.account_voucher_listView);
		mTextViewBack = (Button) findViewById(R.id.account_voucher_btn_back);
		mTextViewRetry = (TextView) findViewById(R.id.account_voucher_btn_retry);
		mEditTextSearch = (EditText) findViewById(R.id.account_voucher_edt_search);

		mTextViewBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		mTextViewRetry.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				callWebservice();
			}
		});

		mEditTextSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Each keystroke re-filters with the whole current text, not just the characters
				// that changed.
				if (mMenuCustomAdapter != null)
					mMenuCustomAdapter.getFilter().filter(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		mListViewCompanyList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position is resolved against the adapter's current list, which after a
				// search is the filtered one, so the extras belong to the row that was tapped.
				Intent mIntent = new Intent(AccountVoucherActivity.this,
						AddAccountVoucherActivity.class);
				mIntent.putExtra("name", mMenuCustomAdapter.getItem(position)
						.getName());
				mIntent.putExtra("id", mMenuCustomAdapter.getItem(position)
						.getId());
				mIntent.putExtra("basictype", mMenuCustomAdapter.getItem(
						position).getBasicType());
				mIntent.putExtra("FirstCrDr", mMenuCustomAdapter.getItem(
						position).getFirstCrDr());
				mIntent.putExtra("SecondCrDr", mMenuCustomAdapter.getItem(
						position).getSecondCrDr());
				startActivity(mIntent);
				// The right-to-left pair marks forward navigation; going back from this screen
				// uses the left-to-right pair.
				overridePendingTransition(R.anim.right_left2, R.anim.right_left);
			}
		});

		// The first load starts only after the views and listeners exist, because the result
		// handler writes to them.
		callWebservice();

	}

	/**
	 * Starts a load only when check_Internet reports a connection. Otherwise it shows a dialog and
	 * leaves the list untouched, so the retry text can be pressed again.
	 */
	public void callWebservice() {
		if (mPostParseGet.check_Internet(this))
		{
			try {
				mGetVoucherList = new GetVoucherList();
				mGetVoucherList.execute();
			}catch(NullPointerException E){
			}


		} else {
			CustomeDialog.dispDialog(this, "Internet not available");
		}

	}

	private class GetVoucherList extends AsyncTask<Void, Void, Void> {

		public GetVoucherList() {
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Stored in the activity field so that onPostExecute and onDestroy can dismiss it. It
			// is not cancelable, so the user waits for the load to end or leaves the screen.
			pDialog = new Dialog(AccountVoucherActivity.this);
			pDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pDialog.setContentView(R.layout.dailog_progressbar);
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			// Request body: fixed API credentials from TagValues, the tenant id held by
			// ApplicationClass (sent under both the client and tenant keys), the admin flag, and
			// an empty account name.
			List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			postParameters.add(new BasicNameValuePair(TagValues.APIKEY,
					TagValues.Api_APIKey));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTIDAPI,
					TagValues.Api_TenantIdAPI));
			postParameters.add(new BasicNameValuePair(TagValues.USERID,
					TagValues.Api_UserId));
			postParameters.add(new BasicNameValuePair(TagValues.PASSWORD,
					TagValues.Api_PassWord));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTIDCLIENT,
					ApplicationClass.getmStringTenantId()));
			postParameters.add(new BasicNameValuePair(TagValues.CHECKFORCLIENT,
					TagValues.Api_CheckForClient));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTID,
					ApplicationClass.getmStringTenantId()));
			postParameters.add(new BasicNameValuePair(TagValues.ISADMIN,
					ApplicationClass.getmStringIsAdmin()));
			postParameters.add(new BasicNameValuePair(TagValues.ACCNAME, ""));

			// Runs off the UI thread; onPostExecute reads the outcome from mCustomer and from the
			// error flags on mPostParseGet.
			mCustomer = (Customer) mPostParseGet.httpPostData(
					TagValues.VOUCHERTYPE_LIST, mCustomer, postParameters);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (pDialog.isShowing()) {
				pDialog.dismiss();
			}

			// Flags are checked in a fixed order, so only the first one set picks the message: a
			// network error wins over a timeout, which wins over other and data errors. Retry
			// visibility is left as it was on these paths.
			if (mPostParseGet.isNetError) {
				CustomeDialog.dispDialog(AccountVoucherActivity.this,
						"Internet Error !");
			} else if (mPostParseGet.isConnectionTimeError) {
				CustomeDialog.dispDialog(AccountVoucherActivity.this,
						"Connection Timed Out !");
			} else if (mPostParseGet.isOtherError) {
				CustomeDialog.dispDialog(AccountVoucherActivity.this,
						"Response Error !");
			} else if (mPostParseGet.isDataError) {
				CustomeDialog.dispDialog(AccountVoucherActivity.this,
						"Data Not Found !");
			} else {
				// A null result or null list shows the not-found message and reveals retry. An
				// empty list builds no adapter and shows no message, but still hides retry.
				if (mCustomer != null && mCustomer.getListData() != null) {
					try {
						if (mCustomer.getListData().size() > 0) {
							// A new adapter replaces any earlier one, so after a retry the list is
							// unfiltered even if the search box still holds text.
							mMenuCustomAdapter = new MenuCustomAdapter(
									AccountVoucherActivity.this,
									R.layout.row_listview_item_accountvoucher,
									mCustomer.getListData());
							mListViewCompanyList.setAdapter(mMenuCustomAdapter);
							mTextViewRetry.setVisibility(View.GONE);

						}

						mTextViewRetry.setVisibility(View.GONE);

					} catch (Exception e) {
						CustomeDialog.dispDialog(AccountVoucherActivity.this,
								getResources().getString(R.string.data_not_found));
						mTextViewRetry.setVisibility(View.VISIBLE);
					}
				} else {
					CustomeDialog.dispDialog(AccountVoucherActivity.this,
							getResources().getString(R.string.data_not_found));
					mTextViewRetry.setVisibility(View.VISIBLE);
				}
			}

		}

	}

	/**
	 * Holds two lists. filteredData stays the full list given at construction and is the source
	 * for every search, while countryList is what the ListView shows and is swapped for each
	 * filter result.
	 */
	public class MenuCustomAdapter extends
			ArrayAdapter<CustomerDataList> implements Filterable {
		private List<CustomerDataList> countryList;
		private Context con;
		private List<CustomerDataList> filteredData;
		private ItemFilter mFilter = new ItemFilter();

		public MenuCustomAdapter(Context context, int textViewResourceId,
				List<CustomerDataList> countryList) {
			super(context, textViewResourceId, countryList);
			this.countryList = countryList;
			con = context;
			this.filteredData = countryList;
		}

		public Filter getFilter() {
			return mFilter;
		}

		@Override
		public int getCount() {
			// Counts the shown list, so the ListView sizes itself to the latest filter result.
			return countryList.size();
		}

		@Override
		public CustomerDataList getItem(int position) {
			return countryList.get(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolderMenu viewHolderMenu;

			// A new row inflates the layout once and caches its text view in a holder on the tag;
			// a recycled row reuses that holder without another findViewById.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) con
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(
						R.layout.row_listview_item_accountvoucher, null);
				viewHolderMenu = new ViewHolderMenu();

				viewHolderMenu.txtItemName = (TextView) convertView
						.findViewById(R.id.row_txt_account_voucher);
				convertView.setTag(viewHolderMenu);

			} else {
				viewHolderMenu = (ViewHolderMenu) convertView.getTag();
			}
			// *** SET TEXT ***
			viewHolderMenu.txtItemName.setText("" + countryList.get(position).getName());

			return convertView;

		}

		private class ViewHolderMenu {
			TextView txtItemName;
		}

		private class ItemFilter extends Filter {

			@SuppressLint("DefaultLocale")
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {

				// Matching is a case-insensitive substring test on the name. Typing "Pay" keeps
				// "Payment", because "payment" contains "pay", and drops "Receipt". Empty text
				// matches every name, so clearing the box brings back the full list.
				String filterString = constraint.toString().toLowerCase();
				FilterResults results = new FilterResults();

				// Always searches the full original list, so deleting characters widens the result
				// again instead of searching within the last one.
				final List<CustomerDataList> list = filteredData;

				int count = list.size();
				final ArrayList<CustomerDataList> nlist = new ArrayList<CustomerDataList>(count);

				String filterableString;

				for (int i = 0; i < count; i++) {
					filterableString = list.get(i).getName();
					if (filterableString.toLowerCase().contains(filterString)) {
						nlist.add(list.get(i));
					}
				}

				results.values = nlist;
				results.count = nlist.size();

				return results;
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				// Runs on the UI thread; it swaps the shown list for the new matches and makes the
				// list redraw.
				countryList = (ArrayList<CustomerDataList>) results.values;
				notifyDataSetChanged();
			}

		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		switch (item.getItemId()) {
		case android.R.id.home:
			// The action bar's up arrow behaves like back, with the same return animation.
			super.onBackPressed();
			overridePendingTransition(R.anim.left_right, R.anim.left_right2);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * A load still running ends with the screen, with its progress dialog, so that neither is
	 * shown on a screen that is gone. A screen made again loads the list afresh.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mGetVoucherList != null)
			mGetVoucherList.cancel(true);
		if (pDialog != null && pDialog.isShowing())
			pDialog.dismiss();
	}

	@Override
	public void onBackPressed() {
		// The animation is set after super.onBackPressed finishes the activity, so it applies to
		// that closing transition.
		super.onBackPressed();
		overridePendingTransition(R.anim.left_right, R.anim.left_right2);
	}
}
