/*
 * Shows a home screen fragment whose tiles open report screens, and fetches follow-up counts for
 * today, upcoming and overdue items from the server each time the activity resumes. The background
 * task posts the session's login and tenant values with the current date, stores the three counts
 * in activity fields and sets two flags. It then detaches and reattaches the fragment, so the
 * fragment's onCreateView runs again and reads those fields from its HomeActivity. The fragment
 * shows the follow-up panel only when counts are available; otherwise it hides the panel and may
 * start another fetch.
 */
package jalvetix.zipbook.ui;

import jalvetix.zipbook.http_helper.PostParseGet;
import jalvetix.zipbook.http_helper.TagValues;
import jalvetix.zipbook.util.ApplicationClass;
import jalvetix.zipbook.util.CustomeDialog;
import jalvetix.zipbooknew.vo.CountTodayData;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HomeActivity extends FragmentActivity {

	/**
	 * The home fragment in content_frame_home, set by displayView or found again after a restore;
	 * onPostExecute detaches and reattaches it, so it must be set before the task finishes.
	 */
	Fragment fragment;

	// Http
	private PostParseGet mPostParseGet;

	// Global
	private CountTodayData mCountTodayData;
	/**
	 * isDataUvailable is true when at least one count is not "0"; isTodayShow is true when all
	 * three are "0", which stops the fragment from fetching again. Both start false, so the first
	 * view built starts a fetch.
	 */
	private boolean isDataUvailable = false, isTodayShow = false;
	/**
	 * Counts are kept as server strings, with "0" put in for a null or empty value.
	 */
	private String todayCount = "", upcomingCount = "", overdueCount = "";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);

		// Http
		mPostParseGet = new PostParseGet(this);

		// This is for set custom actionbar
		ActionBar mActionBar = getActionBar();

		// Alpha 200 of 255 makes the bar slightly see-through.
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.argb(200, 26,
				6, 113)));
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(false);

		LayoutInflater mLayoutInflater = LayoutInflater.from(this);
		// Inflated with no parent because setCustomView attaches it to the action bar.
		View customView = mLayoutInflater.inflate(R.layout.custom_actionbar,
				null);
		TextView mTextView = (TextView) customView
				.findViewById(R.id.custom_actionbar_title);
		mTextView.setText("ZipBooks Reports");
		mActionBar.setCustomView(customView);

		// ********** set default fragment **********

		if (savedInstanceState == null) {
			// Only on first creation; after a restore the fragment manager has re-added the
			// fragment, so the else branch just looks it up for the task to refresh.
			displayView();
		} else {
			// The fragment manager has already restored the home fragment.
			fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame_home);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including a return from a report screen, so the counts refresh
		// each time; each run shows a dialog that cannot be cancelled.
		new GetFollowUpCounts().execute();
	}

	// ********** set all fragment data and manage their option **********
	@SuppressLint("NewApi")
	private void displayView() {
		// The main layout Frame
		fragment = new HomeFragment();

		// replace removes whatever is in content_frame_home; commit is scheduled rather than run
		// at once, so the fragment's view is built later.
		FragmentManager fragmentManager = getSupportFragmentManager();
		fragmentManager.beginTransaction()
				.replace(R.id.content_frame_home, fragment).commit();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:
			// Calls the superclass back handling directly, skipping this class's override and its
			// exit dialog, so the activity closes with a slide animation.
			super.onBackPressed();
			overridePendingTransition(R.anim.left_right, R.anim.left_right2);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}

	}

	@Override
	public void onBackPressed() {
		// Back does not close the screen directly; it opens a confirmation dialog with the
		// exit_session message.
		CustomeDialog.dispDialogCloseActivity(HomeActivity.this, getResources()
				.getString(R.string.exit_session));

	}

	/**
	 * A static class, so the fragment manager can create it again when the activity is restored. It
	 * reads the activity's count fields and flags through getActivity() when building its view.
	 */
	@SuppressLint("NewApi")
	public static class HomeFragment extends Fragment {

		private LinearLayout llAccount, llSales, llPurchase,
				llInventory, llCrm, llAccountVoucher, llLogout, llToday, llUpcoming, llOverdue,
				llTodayMain;

		// TextView
		private TextView mTextViewToday, mTextViewUpcoming, mTextViewOverdue;

		@Override
		public void onDestroyView() {
			super.onDestroyView();
			// Only asks the VM to collect garbage after the views are released; the VM may ignore
			// the request.
			System.gc();
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// The main layout Frame
			View rootView = inflater.inflate(R.layout.fragment_home_new,
					container, false);
			// The cast requires the host to be a HomeActivity; the fragment reads that activity's
			// private count fields and flags directly, which a nested class may do.
			HomeActivity home = (HomeActivity) getActivity();

			llAccount = (LinearLayout) rootView.findViewById(R.id.llAccounts);
			llSales = (LinearLayout) rootView.findViewById(R.id.llSales);
			llPurchase = (LinearLayout) rootView.findViewById(R.id.llPurchase);
			llInventory = (LinearLayout) rootView
					.findViewById(R.id.llInventory);
			llCrm = (LinearLayout) rootView.findViewById(R.id.llCrm);
			llAccountVoucher = (LinearLayout) rootView
					.findViewById(R.id.llAccountVoucher);
			llLogout = (LinearLayout) rootView.findViewById(R.id.llLogout);

			mTextViewToday = (TextView) rootView
					.findViewById(R.id.home_activity_textView_today);
			mTextViewUpcoming = (TextView) rootView
					.findViewById(R.id.home_activity_textView_upcoming);
			mTextViewOverdue = (TextView) rootView
					.findViewById(R.id.home_activity_textView_overdue);

			llTodayMain = (LinearLayout) rootView
					.findViewById(R.id.llFollowuPs);
			llToday = (LinearLayout) rootView
					.findViewById(R.id.llFollowuPs_sub_today);
			llUpcoming = (LinearLayout) rootView
					.findViewById(R.id.llFollowuPs_sub_upcoming);
			llOverdue = (LinearLayout) rootView
					.findViewById(R.id.llFollowuPs_sub_overdue);

			// Example: counts "2", "0", "5" make the panel visible with those texts; all "0" hides
			// it and, with isTodayShow true, starts no fetch; before any result both flags are
			// false, so the panel is hidden and a fetch starts.
			if (home.isDataUvailable) {
				llTodayMain.setVisibility(LinearLayout.VISIBLE);

				mTextViewToday.setText(home.todayCount);
				mTextViewUpcoming.setText(home.upcomingCount);
				mTextViewOverdue.setText(home.overdueCount);
			} else {
				llTodayMain.setVisibility(LinearLayout.GONE);

				if (!home.isTodayShow)
					home.new GetFollowUpCounts().execute();
			}

			// The three follow-up rows open the same DetailTodayActivity and differ only in the
			// title extra they send.
			llToday.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					CommanIntentMethod(DetailTodayActivity.class, getResources()
							.getString(R.string.today));
				}
			});

			llUpcoming.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					CommanIntentMethod(DetailTodayActivity.class, getResources()
							.getString(R.string.upcoming));
				}
			});

			llOverdue.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					CommanIntentMethod(DetailTodayActivity.class, getResources()
							.getString(R.string.overdue));
				}
			});

			llAccount.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					CommanIntentMethod(DetailAccountReportActivity.class,
							getResources().getString(R.string.account));
				}
			});

			llSales.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					CommanIntentMethod(DetailSalesReportActivity.class,
							getResources().getString(R.string.sales));
				}
			});

			llPurchase.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					CommanIntentMethod(DetailPurchaseReportActivity.class,
							getResources().getString(R.string.purchase));
				}
			});

			llInventory.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					CommanIntentMethod(DetailInventoryReportActivity.class,
							getResources().getString(R.string.inventory));
				}
			});

			llCrm.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					CommanIntentMethod(DetailCrmActivity.class,
							getResources().getString(R.string.crm));
				}
			});

			llAccountVoucher.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					CommanIntentMethod(AccountVoucherActivity.class,
							getResources().getString(R.string.account_voucher));
				}
			});

			llLogout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// Logout uses the same closing dialog helper as the back button, with the
					// logout_dialog message.
					CustomeDialog.dispDialogCloseActivity(getActivity(),
							getResources().getString(R.string.logout_dialog));
				}
			});

			return rootView;

		}

		// ********** This is common intent method **********
		public void CommanIntentMethod(Class classname, String name) {
			// Starts the given activity with the label in the "title" extra, then plays a
			// right-to-left slide; getActivity() must not be null, so call it only while the
			// fragment is attached.
			final Intent mIntent = new Intent(getActivity(), classname);
			mIntent.putExtra("title", name);// send the screen name as title
			getActivity().startActivity(mIntent);
			getActivity().overridePendingTransition(R.anim.right_left2,
					R.anim.right_left);
		}

	}

	// ********************************************** Follow-up count task *******************************************************//
	private class GetFollowUpCounts extends AsyncTask<Void, Void, Void> {
		/**
		 * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread.
		 */
		private Dialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// No title and not cancellable, so the user waits until the request returns.
			pDialog = new Dialog(HomeActivity.this);
			pDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pDialog.setContentView(R.layout.dailog_progressbar);
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... params) {

			// Post parameters: API key & other details
			List<NameValuePair> postParameters = new ArrayList<NameValuePair>();

			// Locale.US keeps the digits ASCII whatever the device locale; the pattern gives a
			// two-digit day, a two-digit month and a four-digit year, separated by slashes.
			DateFormat formatterDD = new SimpleDateFormat("dd/MM/yyyy",
					Locale.US);
			final Calendar c = Calendar.getInstance(); /* Format dd/MM/yyyy */
			Date currentdate = new Date(c.getTime().getTime()); // **** current
																// date
																// **** //
			String currentDate = formatterDD.format(currentdate);

			// Fixed API credentials come from TagValues and session values from ApplicationClass;
			// the tenant id is sent twice, under TENANTIDCLIENT and under TENANTID.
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

			// LoginUserId, IsAdmin, TenantID
			postParameters
					.add(new BasicNameValuePair(TagValues.LOGINUSERID,
							ApplicationClass.getmStringLoginUserId()));
			postParameters.add(new BasicNameValuePair(TagValues.ISADMIN,
					ApplicationClass.getmStringIsAdmin()));
			postParameters
					.add(new BasicNameValuePair(TagValues.TENANTID,
							ApplicationClass.getmStringTenantId()));
			postParameters.add(new BasicNameValuePair(TagValues.CURRDATE,
					currentDate));
			postParameters.add(new BasicNameValuePair(TagValues.USERTABLEID,
					ApplicationClass.getmStringUsersTableID()));

			// The empty object is passed to tell httpPostData what to fill; the returned object
			// replaces it and is null-checked in onPostExecute.
			mCountTodayData = new CountTodayData();
			mCountTodayData = (CountTodayData) mPostParseGet
					.httpPostData(
							TagValues.COUNT_TODAYUPCOMINGOVERDUECOUNTLIST_METHOD,
							mCountTodayData, postParameters);
			// Runs on a worker thread; mCountTodayData is read on the UI thread only in
			// onPostExecute, after this method returns.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// The progress dialog is closed before any error dialog appears.
			if (pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// Initialize and check error occur or not
			if (mPostParseGet.isNetError) {
				CustomeDialog
						.dispDialog(HomeActivity.this, "Internet Error !");
			} else if (mPostParseGet.isConnectionTimeError) {
				CustomeDialog.dispDialog(HomeActivity.this,
						"Connection Timed Out !");
			} else if (mPostParseGet.isOtherError) {
				CustomeDialog.dispDialog(HomeActivity.this, "Response Error !");
			} else if (mPostParseGet.isDataError) {
				CustomeDialog.dispDialog(HomeActivity.this, "Data Not Found !");
			} else {
				// A response code of "0" counts as success; any other code goes to the final else.
				if (mCountTodayData != null
						&& mCountTodayData.getResponseCode().equalsIgnoreCase(
								"0")) {
					// A missing or empty count becomes "0" so the comparisons below and the text
					// views always get a value.
					if (mCountTodayData.getTodayCount() != null
							&& !mCountTodayData.getTodayCount()
									.equalsIgnoreCase("")) {
						todayCount = mCountTodayData.getTodayCount()
								.toString();
					} else {
						todayCount = "0";
					}

					if (mCountTodayData.getUpcomingCount() != null
							&& !mCountTodayData.getUpcomingCount()
									.equalsIgnoreCase("")) {
						upcomingCount = mCountTodayData.getUpcomingCount()
								.toString();
					} else {
						upcomingCount = "0";
					}

					if (mCountTodayData.getOverdueCount() != null
							&& !mCountTodayData.getOverdueCount()
									.equalsIgnoreCase("")) {
						overdueCount = mCountTodayData.getOverdueCount()
								.toString();
					} else {
						overdueCount = "0";
					}

					try {
						// Example: "0", "0", "0" gives isDataUvailable false and isTodayShow true,
						// so the panel hides without a new fetch; "0", "3", "0" gives true and
						// false, so the panel shows.
						if (todayCount.equalsIgnoreCase("0")
								&& upcomingCount.equalsIgnoreCase("0")
								&& overdueCount.equalsIgnoreCase("0")) {
							isDataUvailable = false;
							isTodayShow = true;
						} else {
							isDataUvailable = true;
							isTodayShow = false;
						}
						// Detaching and reattaching destroys and rebuilds the fragment's view, so
						// onCreateView reads the new counts. A commit after the activity state is
						// saved throws IllegalStateException, and the catch then clears
						// isDataUvailable.
						getSupportFragmentManager().beginTransaction()
								.detach(fragment).attach(fragment).commit();
					} catch (Exception e) {
						isDataUvailable = false;
					}
				} else {

					// A non-success code clears only isDataUvailable; the old counts and
					// isTodayShow are left as they were.
					isDataUvailable = false;
				}
			}

		}

	}
}
