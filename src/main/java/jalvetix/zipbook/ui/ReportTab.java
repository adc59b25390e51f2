/*
 * Runs a two-page report screen for one report, picked by the title in the launching Intent. The
 * Criteria page collects dates, one account or item, check boxes, radio choices and day or value
 * ranges. The Report page shows the server's HTML in a WebView. The title sets one is* flag, and
 * that flag drives everything after it: which inputs appear, what OK checks, which endpoint
 * CallWebService posts to and with which pairs. The inner classes share the activity's fields. OK
 * stores the inputs, the background task stores mTenantDataReport, and the Report page's callback
 * renders it and selects the Report tab.
 */
package jalvetix.zipbook.ui;

import jalvetix.zipbook.http_helper.PostParseGet;
import jalvetix.zipbook.http_helper.TagValues;
import jalvetix.zipbook.util.ApplicationClass;
import jalvetix.zipbook.util.CustomeDialog;
import jalvetix.zipbook.util.Customerviewpager;
import jalvetix.zipbook.util.InterfaceForCustomer;
import jalvetix.zipbook.util.InterfaceSetListviewAdapter;
import jalvetix.zipbooknew.vo.ContactData;
import jalvetix.zipbooknew.vo.DayBookReport;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The inner fragments, the task and the dialog callback all read and write this activity's fields
 * directly. That is why they are non-static inner classes. The two listener interfaces keep the
 * TabHost and the ViewPager on the same index in both directions.
 */
public class ReportTab extends FragmentActivity implements TabHost.OnTabChangeListener,
		ViewPager.OnPageChangeListener {
	/**
	 * The Criteria page, made in getFragments. It owns the OK handler that validates the input and
	 * starts CallWebService.
	 */
	private ReportDateSelectionFrg fragmentDateSelection;
	/**
	 * The Report page. Its onCreateView installs mInterfaceSetListviewAdapter, which loads a
	 * successful result, so its view must exist before any result comes back.
	 */
	private ReportDetailReportFr fragmentReportDetail;
	/**
	 * Holds two tabs: "Criteria" at index 0 and "Report" at index 1. The Report page's callback
	 * selects index 1 to show a finished report.
	 */
	public TabHost mTabHost;
	public Customerviewpager mViewPager;
	public MyPageAdapter pageAdapter;
	/**
	 * getFragments fills this with the Criteria page first and the Report page second. Pager page
	 * N is therefore the page for tab N.
	 */
	public List<Fragment> fragmentList;
	private Intent mIntent;
	/**
	 * mStringFromDate and mStringToDate hold the visible date texts, and the mStringTemp* copies
	 * are what the request sends. mStringActFirstId and mStringActFirstName hold the single
	 * selection shown in both picker fields. mStringTempRadioName starts as "P" and
	 * mStringTempRadioNameSecond as "S", so a request sent before either radio group is touched
	 * still carries a value.
	 */
	private String mStringActionBarTitle = "", mStringReportType = "",
			mStringFromDate = "", mStringToDate = "",
			mStringSpinnerFirstId = "", mStringActFirstName = "",
			mStringActFirstId = "", mStringTempFromDate = "",
			mStringTempToDate = "", mStringTempRadioName = "P",
			mStringTempRadioNameSecond = "S", mStringOutStandingType = "",
			mStringTempFromDay = "", mStringTempToDay = "",
			mStringTempWorth1 = "", mStringTempWorth2 = "";
	/**
	 * Result of the latest request. CallWebService writes it on its worker thread. onPostExecute
	 * reads it on the UI thread, and so does the Report page when it builds the HTML.
	 */
	private DayBookReport mTenantDataReport;
	/**
	 * Posts the request and sets the error flags that onPostExecute checks after each call. It
	 * also does the connectivity check that must pass before any task is created.
	 */
	private PostParseGet mPostParseGet;
	/**
	 * Remade empty at the start of every doInBackground. setPostParameters fills it first, then
	 * the branch for the current report adds its own pairs.
	 */
	private List<NameValuePair> postParameters;
	/**
	 * onCreate sets at most one report flag from the title, and every later branch tests these
	 * flags. isFirstChcek, isSecondChcek and isThirdChcek copy the check boxes at the moment OK is
	 * pressed. They are sent as the strings "true" or "false".
	 */
	boolean isDaybook = false, isVoucherRegister = false,
			isLedgerReport = false, isBillwiseLedger = false,
			isMonthlyLedgerSummary = false, isGroupSummary = false,
			isOutstandingReceivables = false, isOutstandingPayables = false,
			isCustomerOutstandings = false, isVendorOutstandings = false,
			isTrailBalance = false, isBalanceSheet = false,
			isProfitLossAc = false, isSalesRegisterTD = false,
			isPurchaseRegisterTD = false, isSalesReturnTD = false,
			isPurchaseReturnTD = false, isStatistics = false,
			isSalesOrderRegister = false, isSalesDeliveryRegisterS = false,
			isSalesRegisterS = false, isSalesReturnRegister = false,
			isCreditNoteRegister = false, isPendingSalesOrder = false,
			isPendingSalesInvoice = false, isPendingCreditNote = false,
			isPurchaseOrderRegister = false, isGoodsReceiptRegisterP = false,
			isPurchaseRegisterP = false, isPurchaseReturnRegister = false,
			isDebitNoteRegister = false, isPendingPurchaseOrder = false,
			isPendingPurchaseInvoice = false, isPendingDebitNote = false,
			isStockTransferRegister = false, isStockSummary = false,
			isStockLedger = false, isClosingStock = false,
			isStoreWiseClosingStock = false, isLeadSummaryReport = false,
			isLeadDetailsReport = false, isLeadSourceReport = false,
			isCampaignReport = false, isFirstChcek = false,
			isSecondChcek = false, isThirdChcek = false,
			isDetailOutStanding = false;

	/**
	 * Reads the "title" and "report_type" extras, which the launching Intent must supply. It then
	 * sets the report flag, builds the action bar, and connects the tabs to the pager. The
	 * customer-list dialog is made before the pages because the Criteria page hands it the
	 * selection callback in its onCreateView.
	 */
	@SuppressLint({ "NewApi", "InflateParams" })
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Saved fragments are not restored: the criteria and report pages and their date picker
		// are inner classes that the framework cannot create again, so the pages are made afresh.
		super.onCreate(null);
		setContentView(R.layout.report_tabhost);
		mPostParseGet = new PostParseGet(this);
		mIntent = getIntent();
		// One dialog instance serves every picker field. Each click gives it fresh arguments
		// before showing it.
		mFragmentDialogCustomerList = new FragmentDialogCustomerList()
				.newInstance(this, "Customer", false, 0);
		mStringActionBarTitle = mIntent.getExtras().getString("title");
		mStringReportType = mIntent.getExtras().getString("report_type");

		// The title is compared, ignoring case, with each report's string resource, and the first
		// match wins. A title that matches none leaves every flag false. The Criteria page then
		// keeps only its layout defaults, and OK starts no request.
		if (mStringActionBarTitle.equalsIgnoreCase(getString(R.string.day_book)))
			isDaybook = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.voucher_register)))
			isVoucherRegister = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.ledger_report)))
			isLedgerReport = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.billwise_ledger)))
			isBillwiseLedger = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.monthly_ledger_summary)))
			isMonthlyLedgerSummary = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.group_summary)))
			isGroupSummary = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.outstanding_receivables)))
			isOutstandingReceivables = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.outstanding_payables)))
			isOutstandingPayables = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.customer_outstandings)))
			isCustomerOutstandings = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.vendor_outstandings)))
			isVendorOutstandings = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.trial_balance)))
			isTrailBalance = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.balance_sheet)))
			isBalanceSheet = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.profit_and_loss_ac)))
			isProfitLossAc = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.sales_register_td)))
			isSalesRegisterTD = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.purchase_register_td)))
			isPurchaseRegisterTD = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.sales_return_td)))
			isSalesReturnTD = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.purchase_return_td)))
			isPurchaseReturnTD = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.statistics)))
			isStatistics = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.sales_order_register)))
			isSalesOrderRegister = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.sales_delivery_register)))
			isSalesDeliveryRegisterS = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.sales_register)))
			isSalesRegisterS = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.sales_return_register)))
			isSalesReturnRegister = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.credit_note_register)))
			isCreditNoteRegister = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.pending_sales_order)))
			isPendingSalesOrder = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.pending_sales_invoice)))
			isPendingSalesInvoice = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.pending_credit_note)))
			isPendingCreditNote = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.lead_summary_report))) {
			isLeadSummaryReport = true;
			// The lead summary and lead source reports send "COUNT" or "WORTH" as the report type.
			// Their default is changed from "S" to "COUNT" so a request sent without touching the
			// Count/Value buttons is still valid.
			mStringTempRadioNameSecond = "COUNT";
		} else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.lead_details_report)))
			isLeadDetailsReport = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.lead_source_report))) {
			isLeadSourceReport = true;
			mStringTempRadioNameSecond = "COUNT";
		} else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.campaign_report)))
			isCampaignReport = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.purchase_order_register)))
			isPurchaseOrderRegister = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.goods_receipt_register)))
			isGoodsReceiptRegisterP = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.purchase_register)))
			isPurchaseRegisterP = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.purchase_return_register)))
			isPurchaseReturnRegister = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.debit_note_register)))
			isDebitNoteRegister = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.pending_purchase_order)))
			isPendingPurchaseOrder = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.pending_purchase_invoice)))
			isPendingPurchaseInvoice = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.pending_debit_note)))
			isPendingDebitNote = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.stock_transfer_register)))
			isStockTransferRegister = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.stock_summary)))
			isStockSummary = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.stock_ledger)))
			isStockLedger = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.closing_stock)))
			isClosingStock = true;
		else if (mStringActionBarTitle
				.equalsIgnoreCase(getString(R.string.store_wise_closing_stock)))
			isStoreWiseClosingStock = true;

		// The activity's theme must give it an action bar, or getActionBar() returns null. The
		// title is shown in the inflated custom view instead of the default title.
		ActionBar mActionBar = getActionBar();
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.argb(200, 26,
				6, 113)));
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);
		final View v = LayoutInflater.from(this).inflate(
				R.layout.custom_actionbar, null);
		final TextView titleTextView = (TextView) v
				.findViewById(R.id.custom_actionbar_title);
		titleTextView.setText(mStringActionBarTitle);
		mActionBar.setCustomView(v);
		mViewPager = (Customerviewpager) findViewById(R.id.viewpager);
		initialiseTabHost();
		// Both pages are made once here and kept by the adapter for the life of the activity. No
		// later code swaps or recreates them.
		final List<Fragment> fragments = getFragments();
		pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
		mViewPager.setAdapter(pageAdapter);
		mViewPager.setOnPageChangeListener(this);
		// There are only two pages, so a limit of 1 keeps both alive whichever one is showing. The
		// Report page's view and its callback therefore already exist while the user is still on
		// Criteria.
		mViewPager.setOffscreenPageLimit(1);
		// Swiping is turned off with setEnabledSwipe(false). Pages change through the tabs,
		// including the Report page's own call to setCurrentTab(1).
		mViewPager.setEnabledSwipe(false);
	}

	// Adds a tab to the TabHost
	private void AddTab(ReportTab activity, TabHost tabHost, TabHost.TabSpec tabSpec) {
		// Each tab gets an empty view from MyTabFactory as its content. What the user sees is the
		// ViewPager page that onTabChanged selects.
		tabSpec.setContent(new MyTabFactory(activity));
		tabHost.addTab(tabSpec);

	}

	@Override
	public void onTabChanged(String tag) {
		// The tab index can be used as the page index because initialiseTabHost adds the tabs in
		// the same order getFragments adds the pages.
		final int pos = mTabHost.getCurrentTab();
		mViewPager.setCurrentItem(pos);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		// Copies the pager's current item back to the TabHost while the pager moves, so the tab
		// indicator follows the pager.
		final int pos = mViewPager.getCurrentItem();
		mTabHost.setCurrentTab(pos);
	}

	@Override
	public void onPageSelected(int position) {
	}

	/**
	 * Calls each fragment's newInstance on a throwaway instance to get a configured page. The
	 * pages are kept in fragmentList, with the Criteria page first so it becomes page 0.
	 */
	public List<Fragment> getFragments() {
		fragmentList = new ArrayList<Fragment>();
		fragmentDateSelection = new ReportDateSelectionFrg().newInstance();
		fragmentReportDetail = new ReportDetailReportFr().newInstance(
				mStringReportType, mStringActionBarTitle);
		fragmentList.add(fragmentDateSelection);
		fragmentList.add(fragmentReportDetail);
		return fragmentList;
	}

	private void initialiseTabHost() {
		// The layout must have a TabHost with the framework id. setup() must run before tabs are
		// added because this activity is not a TabActivity.
		mTabHost = (TabHost) findViewById(android.R.id.tabhost);
		mTabHost.setup();
		TabHost.TabSpec mTabSpec1 = mTabHost.newTabSpec("Tab1");
		mTabSpec1.setIndicator("Criteria");
		TabHost.TabSpec mTabSpec2 = mTabHost.newTabSpec("Tab12");
		mTabSpec2.setIndicator("Report");
		AddTab(this, mTabHost, mTabSpec1);
		AddTab(this, mTabHost, mTabSpec2);
		// The listener is added only after both tabs exist, so adding the first tab, which makes
		// it current, does not call onTabChanged while the pager has no adapter yet.
		mTabHost.setOnTabChangedListener(this);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			super.onBackPressed();
			overridePendingTransition(R.anim.left_right, R.anim.left_right2);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		// The transition is set after super.onBackPressed() so the closing screen uses the
		// left_right animations instead of the default ones.
		super.onBackPressed();
		overridePendingTransition(R.anim.left_right, R.anim.left_right2);
	}

	/**
	 * The Criteria page. It shows the inputs the current report needs, keeps the picker's start
	 * dates, and on OK validates the input and sends it. The chosen account, customer, item, store
	 * or voucher type comes back from the shared dialog through mInterfaceForCustomer.
	 */
	public class ReportDateSelectionFrg extends Fragment {
		private View mView;
		private LinearLayout mLinearLayoutAutocomplete, mLinearLayoutToDate,
				mLinearLayoutFromDate, mLinearLayoutCheckboxs,
				mLinearLayoutEdittext, mLinearLayoutRadioGroup, mLinearLayoutDate,
				mLinearLayoutAutocompleteThird, mLinearLayoutSpinnerSecond,
				mLinearLayoutProbability, mLinearLayoutWorth,
				mLinearLayoutRadioGroup2;
		private CheckBox mCheckBox1, mCheckBox2, mCheckBox3;
		private EditText mEditTextFromDay, mEditTextToDay,
				mEditTextProbabiltiy1, mEditTextProbabiltiy2, mEditTextWorth1,
				mEditTextWorth2;
		private TextView mTextViewFromDate, mTextViewToDate, mTVCustomerFirst,
				mTVCustomerSecond, mTextViewFromDateLable, mTextViewActLable,
				mTextViewActLableThird;
		private RadioButton mRadioButtonCount, mRadioButtonValue;
		private RadioGroup mRadioGroup, mRadioGroupSecond;
		private Spinner mSpinnerSelectionFirst, mSpinnerSelectionSecond;
		private ArrayAdapter<String> mAdapterSpinner;
		/**
		 * Parallel lists: the spinner shows entry N of the name list, and entry N of the id list
		 * is the value sent. onCreate sets them empty, so a spinner event can never read a null
		 * list.
		 */
		private ArrayList<String> mArrayListSpinnerFirstId, mArrayListSpinnerFirstName;
		private Dialog pDialog;
		private DateFormat formatterDD = null;
		/**
		 * Hold a year, a zero-based month and a day for each picker. onCreateView replaces the
		 * defaults with the screen's default dates, onDateSet stores each chosen date, and Clear
		 * restores the view-creation defaults.
		 */
		private int FromYear = 1900, FromMonth = 0, FromDay = 1, ToYear = 1900,
				ToMonth = 0, ToDay = 1;
		boolean ISSELECTALL = false, ISSELECTALLSECOND = false,
				ISSELECTALLTHIRD = false;

		public ReportDateSelectionFrg newInstance() {
			final ReportDateSelectionFrg f = new ReportDateSelectionFrg();
			final Bundle b = new Bundle();
			f.setArguments(b);
			return f;
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Passes the activity's current result callback back to setinterfaceList. The Report
			// page sets that field itself when its view is created.
			setinterfaceList(mInterfaceSetListviewAdapter);
			mArrayListSpinnerFirstName = new ArrayList<String>();
			mArrayListSpinnerFirstId = new ArrayList<String>();
		}

		@SuppressLint("ClickableViewAccessibility")
		@Override
		public View onCreateView(final LayoutInflater inflater,
				final ViewGroup container, final Bundle savedInstanceState) {
			mView = inflater.inflate(R.layout.fragment_date_selection,
					container, false);
			mLinearLayoutDate = (LinearLayout) mView
					.findViewById(R.id.layout_date);
			mLinearLayoutFromDate = (LinearLayout) mView
					.findViewById(R.id.layout_first_date);
			mLinearLayoutToDate = (LinearLayout) mView
					.findViewById(R.id.layout_second_date);
			mLinearLayoutAutocomplete = (LinearLayout) mView
					.findViewById(R.id.layout_autocomplete_first);
			mLinearLayoutCheckboxs = (LinearLayout) mView
					.findViewById(R.id.layout_multiple_checkbox);
			mLinearLayoutEdittext = (LinearLayout) mView
					.findViewById(R.id.layout_edittext);
			mLinearLayoutRadioGroup = (LinearLayout) mView
					.findViewById(R.id.layout_radio_button);
			mLinearLayoutRadioGroup2 = (LinearLayout) mView
					.findViewById(R.id.layout_radio_button2);
			mLinearLayoutAutocompleteThird = (LinearLayout) mView
					.findViewById(R.id.layout_autocomplete_third);
			mLinearLayoutSpinnerSecond = (LinearLayout) mView
					.findViewById(R.id.layout_second_spinner);
			mLinearLayoutProbability = (LinearLayout) mView
					.findViewById(R.id.layout_edittext_probability);
			mLinearLayoutWorth = (LinearLayout) mView
					.findViewById(R.id.layout_edittext_worth);
			mTextViewFromDateLable = (TextView) mView
					.findViewById(R.id.textview_fromdate_label);
			mTextViewActLable = (TextView) mView
					.findViewById(R.id.textview_actfirst_lable);
			mTextViewActLableThird = (TextView) mView
					.findViewById(R.id.textview_actthird_lable);
			mTextViewFromDate = (TextView) mView.findViewById(R.id.txtFromDate);
			mTextViewToDate = (TextView) mView.findViewById(R.id.txtToDate);
			mTVCustomerFirst = (TextView) mView
					.findViewById(R.id.autocompletetextview_search_first);
			mTVCustomerSecond = (TextView) mView
					.findViewById(R.id.autocompletetextview_search_third);
			mCheckBox1 = (CheckBox) mView
					.findViewById(R.id.checkBox_show_narration);
			mCheckBox2 = (CheckBox) mView
					.findViewById(R.id.checkBox_show_bill_refarances);
			mCheckBox3 = (CheckBox) mView
					.findViewById(R.id.checkBox_display_condensed);
			mSpinnerSelectionFirst = (Spinner) mView
					.findViewById(R.id.spinner_selection_first);
			mSpinnerSelectionSecond = (Spinner) mView
					.findViewById(R.id.spinner_selection_second);
			mEditTextFromDay = (EditText) mView.findViewById(R.id.edittext_first);
			mEditTextToDay = (EditText) mView.findViewById(R.id.edittext_second);
			mEditTextProbabiltiy1 = (EditText) mView
					.findViewById(R.id.edittext_probability1);
			mEditTextProbabiltiy2 = (EditText) mView
					.findViewById(R.id.edittext_probability2);
			mEditTextWorth1 = (EditText) mView.findViewById(R.id.edittext_worth1);
			mEditTextWorth2 = (EditText) mView.findViewById(R.id.edittext_worth2);
			mRadioButtonCount = (RadioButton) mView.findViewById(R.id.radio3);
			mRadioButtonValue = (RadioButton) mView.findViewById(R.id.radio4);
			mRadioGroup = (RadioGroup) mView.findViewById(R.id.radioGroup1);
			mRadioGroupSecond = (RadioGroup) mView.findViewById(R.id.radioGroup2);

			// Two visibility chains follow. Because at most one report flag is set, only one
			// branch across both of them takes effect. Any view not named in that branch keeps the
			// visibility set in the layout.
			if (isDaybook || isTrailBalance || isProfitLossAc || isStatistics
					|| isPendingSalesOrder || isPendingSalesInvoice
					|| isPendingCreditNote || isPendingPurchaseOrder
					|| isPendingPurchaseInvoice || isPendingDebitNote
					|| isCampaignReport) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutToDate.setVisibility(View.VISIBLE);
			} else if (isVoucherRegister) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutToDate.setVisibility(View.VISIBLE);
				// Voucher register uses the first picker field, relabelled as voucher type. OK
				// requires a selection there before it checks the dates.
				mLinearLayoutAutocomplete.setVisibility(View.VISIBLE);
				mTextViewActLable.setText(getResources().getString(R.string.voucher_type));
			} else if (isLedgerReport || isGroupSummary) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutToDate.setVisibility(View.VISIBLE);
				mLinearLayoutAutocomplete.setVisibility(View.VISIBLE);
				// Group summary hides the check boxes and asks for an account group. Ledger report
				// shows all three boxes, with the third (condensed) ticked, and sends them as
				// NARRATION, REFARANCES and CONDENSED.
				if (isGroupSummary) {
					mLinearLayoutCheckboxs.setVisibility(View.GONE);
					mTextViewActLable.setText("Account Group");
				} else {
					mLinearLayoutCheckboxs.setVisibility(View.VISIBLE);
					mCheckBox3.setChecked(true);
				}
			} else if (isBillwiseLedger) {
				// Bill-wise ledger takes one as-on date, a ledger, a bill-days range from the two
				// edit boxes, and the P/A bill-type radio group.
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutAutocomplete.setVisibility(View.VISIBLE);
				mLinearLayoutEdittext.setVisibility(View.VISIBLE);
				mLinearLayoutRadioGroup.setVisibility(View.VISIBLE);
				mTextViewFromDateLable.setText("As on Date");
				mTextViewActLable.setText("Ledger ");
			} else if (isMonthlyLedgerSummary) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutAutocomplete.setVisibility(View.VISIBLE);
				mTextViewActLable.setText("Account ");
			} else if (isOutstandingReceivables || isOutstandingPayables
					|| isCustomerOutstandings || isVendorOutstandings) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutRadioGroup.setVisibility(View.VISIBLE);
				mLinearLayoutRadioGroup2.setVisibility(View.VISIBLE);
				mLinearLayoutAutocompleteThird.setVisibility(View.VISIBLE);
				mTextViewFromDateLable.setText("As on Date");
				// Receivables and payables also get an order-by spinner. "Date" maps to "D" and
				// "Customer" to "P", sent as ORDERBY, and the day-range boxes are shown too.
				// Customer and vendor outstandings hide both.
				if (isOutstandingReceivables || isOutstandingPayables) {
					mLinearLayoutSpinnerSecond.setVisibility(View.VISIBLE);
					mLinearLayoutEdittext.setVisibility(View.VISIBLE);
					mArrayListSpinnerFirstName = new ArrayList<String>();
					mArrayListSpinnerFirstId = new ArrayList<String>();
					mArrayListSpinnerFirstName.add("Date");
					mArrayListSpinnerFirstName.add("Customer");
					mArrayListSpinnerFirstId.add("D");
					mArrayListSpinnerFirstId.add("P");
					mAdapterSpinner = new ArrayAdapter<String>(
							ReportTab.this,
							android.R.layout.simple_spinner_item,
							mArrayListSpinnerFirstName);
					mAdapterSpinner
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					mSpinnerSelectionSecond.setAdapter(mAdapterSpinner);
				} else {
					mLinearLayoutEdittext.setVisibility(View.GONE);
					mLinearLayoutSpinnerSecond.setVisibility(View.GONE);
				}
				if (isOutstandingPayables || isVendorOutstandings) {
					mTextViewActLableThird.setText("Vendor");
				}
			}
			// Second chain. It covers the balance sheet, the register reports, the lead reports
			// and the stock reports.
			if (isBalanceSheet) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDateLable.setText("As on Date");
			} else if (isSalesRegisterTD || isPurchaseRegisterTD
					|| isSalesReturnTD || isPurchaseReturnTD) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutToDate.setVisibility(View.VISIBLE);
			} else if (isSalesOrderRegister || isSalesDeliveryRegisterS
					|| isSalesRegisterS || isSalesReturnRegister
					|| isCreditNoteRegister || isPurchaseOrderRegister
					|| isGoodsReceiptRegisterP || isPurchaseRegisterP
					|| isPurchaseReturnRegister || isDebitNoteRegister) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutToDate.setVisibility(View.VISIBLE);
				mLinearLayoutAutocompleteThird.setVisibility(View.VISIBLE);
				// Sales order, sales, credit note, purchase order, purchase and debit note
				// registers show the summary/detail radio group. The purchase-side registers
				// relabel the second picker as "Vendor".
				if (isSalesOrderRegister) {
					mLinearLayoutRadioGroup2.setVisibility(View.VISIBLE);
				} else if (isSalesDeliveryRegisterS) {
				} else if (isSalesRegisterS) {
					mLinearLayoutRadioGroup2.setVisibility(View.VISIBLE);
				} else if (isSalesReturnRegister) {
				} else if (isCreditNoteRegister) {
					mLinearLayoutRadioGroup2.setVisibility(View.VISIBLE);
				} else if (isPurchaseOrderRegister) {
					mLinearLayoutRadioGroup2.setVisibility(View.VISIBLE);
					mTextViewActLableThird.setText("Vendor");
				} else if (isGoodsReceiptRegisterP) {
					mTextViewActLableThird.setText("Vendor");
				} else if (isPurchaseRegisterP) {
					mLinearLayoutRadioGroup2.setVisibility(View.VISIBLE);
					mTextViewActLableThird.setText("Vendor");
				} else if (isPurchaseReturnRegister) {
					mTextViewActLableThird.setText("Vendor");
				} else if (isDebitNoteRegister) {
					mLinearLayoutRadioGroup2.setVisibility(View.VISIBLE);
					mTextViewActLableThird.setText("Vendor");
				}
			} else if (isLeadSummaryReport || isLeadSourceReport) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutToDate.setVisibility(View.VISIBLE);
				mLinearLayoutRadioGroup2.setVisibility(View.VISIBLE);
				// For the lead summary and lead source reports the two buttons mean Count or
				// Value. The radio listener maps them to "COUNT" or "WORTH" instead of "S" or "D".
				mRadioButtonCount.setText("Count");
				mRadioButtonValue.setText("Value");
			} else if (isLeadDetailsReport) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutToDate.setVisibility(View.VISIBLE);
				// Lead details reuses no day boxes. It shows separate probability and worth range
				// boxes, which OK copies into the same snapshot fields.
				mLinearLayoutProbability.setVisibility(View.VISIBLE);
				mLinearLayoutWorth.setVisibility(View.VISIBLE);
			} else if (isStockTransferRegister) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutToDate.setVisibility(View.VISIBLE);
				mLinearLayoutAutocompleteThird.setVisibility(View.VISIBLE);
				mTextViewActLableThird.setText("Item");
			} else if (isStockSummary) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutToDate.setVisibility(View.VISIBLE);
				// Stock summary reuses the first two check boxes as quantity-totals and
				// closing-value options, sent as calcGroupTotal and ShowCloseValue. The third box
				// is hidden.
				mLinearLayoutCheckboxs.setVisibility(View.VISIBLE);
				mCheckBox3.setVisibility(View.GONE);
				mCheckBox1.setText("Show Qty. Totals");
				mCheckBox2.setText("Show Closing Value");
			} else if (isStockLedger) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutToDate.setVisibility(View.VISIBLE);
				mLinearLayoutAutocomplete.setVisibility(View.VISIBLE);
				mTextViewActLable.setText("Item Name");
			} else if (isStoreWiseClosingStock) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				// Store-wise closing stock takes one as-on date, a store from the first picker,
				// and the quantity-totals box. The other two boxes are hidden.
				mLinearLayoutAutocomplete.setVisibility(View.VISIBLE);
				mLinearLayoutCheckboxs.setVisibility(View.VISIBLE);
				mTextViewFromDateLable.setText("As on Date");
				mCheckBox2.setVisibility(View.GONE);
				mCheckBox3.setVisibility(View.GONE);
				mCheckBox1.setText("Show Qty. Totals");
				mTextViewActLable.setText("Store");
			} else if (isClosingStock) {
				mLinearLayoutDate.setVisibility(View.VISIBLE);
				mLinearLayoutFromDate.setVisibility(View.VISIBLE);
				mTextViewFromDate.setVisibility(View.VISIBLE);
				mLinearLayoutCheckboxs.setVisibility(View.VISIBLE);
				mTextViewFromDateLable.setText("As on Date");
				mCheckBox1.setText("Show Qty. Totals");
				mCheckBox2.setText("Don't show zero balance items");
				mCheckBox3.setVisibility(View.GONE);
				// Closing stock ticks the zero-balance box by default. Its state is sent as
				// ShowValue.
				mCheckBox2.setChecked(true);
			}

			// c becomes the default from date and c2 the default to date, which is today. Both are
			// also captured by the Clear handler, which resets the picker start dates to them.
			final Calendar c = Calendar.getInstance();
			final Calendar c2 = Calendar.getInstance();
			if (isGroupSummary || isProfitLossAc || isTrailBalance
					|| isSalesRegisterTD || isSalesReturnTD
					|| isPurchaseRegisterTD || isPurchaseReturnTD
					|| isStatistics || isStockSummary || isStockLedger) {

				// These period reports start from a fixed start-of-period date set in code rather
				// than from the current month.
				c.set(2014, Calendar.APRIL, 1);
			} else if (isClosingStock || isStoreWiseClosingStock
					|| isBillwiseLedger || isOutstandingReceivables
					|| isOutstandingPayables || isCustomerOutstandings
					|| isVendorOutstandings) {
				// "as on date" reports start from today
			} else {
				// first day of the current month
				c.set(Calendar.DATE, 1);
			}
			// Uses the same day/month/year pattern that onDateSet writes and IsDateLessThan
			// parses, so every date text on this page can be compared.
			formatterDD = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
			final Date currentdate = new Date(c.getTime().getTime());
			final Date currentdate2 = new Date(c2.getTime().getTime());
			String fdate = formatterDD.format(currentdate), tdate = formatterDD
					.format(currentdate2);
			// Pending reports start with the from date blank because OK treats it as optional for
			// them. The picker still opens on the first of the current month, because c went
			// through the default branch above.
			if (isPendingSalesOrder || isPendingSalesInvoice
					|| isPendingCreditNote || isPendingPurchaseOrder
					|| isPendingPurchaseInvoice || isPendingDebitNote) {
				fdate = "";
			}
			mTextViewFromDate.setText("" + fdate);
			mTextViewToDate.setText("" + tdate);
			// The picker start values follow the defaults, so each picker first opens on the date
			// shown beside it.
			ToYear = c2.get(Calendar.YEAR);
			ToMonth = c2.get(Calendar.MONTH);
			ToDay = c2.get(Calendar.DAY_OF_MONTH);
			FromYear = c.get(Calendar.YEAR);
			FromMonth = c.get(Calendar.MONTH);
			FromDay = c.get(Calendar.DAY_OF_MONTH);
			mStringFromDate = mTextViewFromDate.getText().toString();
			mStringToDate = mTextViewToDate.getText().toString();
			// Both spinners write mStringSpinnerFirstId by position from mArrayListSpinnerFirstId.
			// For receivables, choosing "Customer" at position 1 stores "P", which doInBackground
			// later sends as ORDERBY.
			mSpinnerSelectionFirst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int position, long id) {
					mStringSpinnerFirstId = mArrayListSpinnerFirstId.get(position);
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
			mSpinnerSelectionSecond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int position, long id) {
					mStringSpinnerFirstId = mArrayListSpinnerFirstId.get(position);
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
			mTVCustomerFirst.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The report flag decides which list the dialog loads, passed in its "Url"
					// argument. "isSecond" is always false, and the pick comes back through
					// setCustomerFirst.
					if (isLedgerReport || isMonthlyLedgerSummary) {
						final Bundle b = new Bundle();
						b.putString("Url", "Customer");
						b.putBoolean("isSecond", false);
						mFragmentDialogCustomerList.setArguments(b);
						mFragmentDialogCustomerList.show(getFragmentManager(),
								"dialog");
					} else if (isGroupSummary) {
						final Bundle b = new Bundle();
						b.putString("Url", "Vendor");
						b.putBoolean("isSecond", false);
						mFragmentDialogCustomerList.setArguments(b);
						mFragmentDialogCustomerList.show(getFragmentManager(),
								"dialog");
					} else if (isBillwiseLedger) {
						final Bundle b = new Bundle();
						b.putString("Url", "Ledger");
						b.putBoolean("isSecond", false);
						mFragmentDialogCustomerList.setArguments(b);
						mFragmentDialogCustomerList.show(getFragmentManager(),
								"dialog");
					} else if (isStockLedger) {
						final Bundle b = new Bundle();
						b.putString("Url", "Item");
						b.putBoolean("isSecond", false);
						mFragmentDialogCustomerList.setArguments(b);
						mFragmentDialogCustomerList.show(getFragmentManager(),
								"dialog");
					} else if (isStoreWiseClosingStock) {
						final Bundle b = new Bundle();
						b.putString("Url", "StoreList");
						b.putBoolean("isSecond", false);
						mFragmentDialogCustomerList.setArguments(b);
						mFragmentDialogCustomerList.show(getFragmentManager(),
								"dialog");
					} else if (isVoucherRegister) {
						final Bundle b = new Bundle();
						b.putString("Url", "VoucherType");
						b.putBoolean("isSecond", false);
						mFragmentDialogCustomerList.setArguments(b);
						mFragmentDialogCustomerList.show(getFragmentManager(),
								"dialog");
					} else {
						final Bundle b = new Bundle();
						b.putString("Url", "Customer");
						b.putBoolean("isSecond", false);
						mFragmentDialogCustomerList.setArguments(b);
						mFragmentDialogCustomerList.show(getFragmentManager(),
								"dialog");
					}
				}
			});
			// An up event on the clear icon resets the shared selection and returns true. That
			// consumes the touch, so the click listener does not open the dialog for it. Any other
			// touch returns false, and the click goes ahead.
			mTVCustomerFirst.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// a tap on the right-hand clear icon resets the selection
					if ((event.getAction() == MotionEvent.ACTION_UP)
							&& (mTVCustomerFirst
									.getCompoundDrawables()[2] != null)) {
						// Compares the tap's raw x with the view's right edge minus the icon's
						// width. With getRight() at 600 and a 48-pixel icon, an up event at raw x
						// 552 or more counts as a tap on the icon.
						if (event.getRawX() >= (mTVCustomerFirst.getRight() - mTVCustomerFirst
								.getCompoundDrawables()[2]
								.getBounds().width())) {
							mStringActFirstName = "";
							mStringActFirstId = "";
							mTVCustomerFirst.setText("");
							mTVCustomerFirst
									.setCompoundDrawablesWithIntrinsicBounds(
											null, null, null, null);
							return true;
						}
					}
					return false;
				}
			});
			mTVCustomerSecond.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The second picker loads a multi-use customer list for the sales-side reports
					// and receivables. It loads "CustomerOutStand" for payables and the purchase
					// registers, and the item list for stock transfer. Whatever is chosen lands in
					// the same shared id and name as the first picker.
					if (isOutstandingReceivables || isCustomerOutstandings
							|| isSalesOrderRegister
							|| isSalesDeliveryRegisterS || isSalesRegisterS
							|| isSalesReturnRegister || isCreditNoteRegister) {
						final Bundle b = new Bundle();
						b.putString("Url", "CustomerMultiUse");
						b.putBoolean("isSecond", false);
						mFragmentDialogCustomerList.setArguments(b);
						mFragmentDialogCustomerList.show(getFragmentManager(),
								"dialog");
					} else if (isOutstandingPayables
							|| isVendorOutstandings) {
						final Bundle b = new Bundle();
						b.putString("Url", "CustomerOutStand");
						b.putBoolean("isSecond", false);
						mFragmentDialogCustomerList.setArguments(b);
						mFragmentDialogCustomerList.show(getFragmentManager(),
								"dialog");
					} else if (isPurchaseOrderRegister
							|| isGoodsReceiptRegisterP
							|| isPurchaseRegisterP
							|| isPurchaseReturnRegister
							|| isDebitNoteRegister) {
						final Bundle b = new Bundle();
						b.putString("Url", "CustomerOutStand");
						b.putBoolean("isSecond", false);
						mFragmentDialogCustomerList.setArguments(b);
						mFragmentDialogCustomerList.show(getFragmentManager(),
								"dialog");
					} else if (isStockTransferRegister) {
						final Bundle b = new Bundle();
						b.putString("Url", "Item");
						b.putBoolean("isSecond", false);
						mFragmentDialogCustomerList.setArguments(b);
						mFragmentDialogCustomerList.show(getFragmentManager(),
								"dialog");
					} else {
						final Bundle b = new Bundle();
						b.putString("Url", "Customer");
						b.putBoolean("isSecond", false);
						mFragmentDialogCustomerList.setArguments(b);
						mFragmentDialogCustomerList.show(getFragmentManager(),
								"dialog");
					}
				}
			});
			mTVCustomerSecond.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// a tap on the right-hand clear icon resets the selection
					if ((event.getAction() == MotionEvent.ACTION_UP)
							&& (mTVCustomerSecond
									.getCompoundDrawables()[2] != null)) {
						if (event.getRawX() >= (mTVCustomerSecond.getRight() - mTVCustomerSecond
								.getCompoundDrawables()[2]
								.getBounds().width())) {
							// Clears the same mStringActFirstName and mStringActFirstId as the
							// first field. Both fields display one shared selection.
							mStringActFirstName = "";
							mStringActFirstId = "";
							mTVCustomerSecond.setText("");
							mTVCustomerSecond
									.setCompoundDrawablesWithIntrinsicBounds(
											null, null, null, null);
							return true;
						}
					}
					return false;
				}
			});

			mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					// The first group supplies BILLTYPE for the bill-wise ledger and the
					// outstanding reports: radio1 gives "P" and radio2 gives "A". Until the user
					// changes it, the field's default "P" is sent.
					if (checkedId == R.id.radio1) {
						mStringTempRadioName = "P";
					} else if (checkedId == R.id.radio2) {
						mStringTempRadioName = "A";
					}
				}
			});// group of radio button onclick
			mRadioGroupSecond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					// The lead reports map the second group to COUNT or WORTH. Every other report
					// maps it to "S" or "D" for the REPORTTYPE pair and also records the choice in
					// isDetailOutStanding.
					if (isLeadSummaryReport || isLeadSourceReport) {
						if (checkedId == R.id.radio3) {
							mStringTempRadioNameSecond = "COUNT";
						} else if (checkedId == R.id.radio4) {
							mStringTempRadioNameSecond = "WORTH";
						}
					} else {
						if (checkedId == R.id.radio3) {
							isDetailOutStanding = false;
							mStringTempRadioNameSecond = "S";
						} else if (checkedId == R.id.radio4) {
							isDetailOutStanding = true;
							mStringTempRadioNameSecond = "D";
						}
					}
				}
			});// group of radio button onclick

			mTextViewFromDate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					// Opens the picker on the stored from date. The "from" tag tells onDateSet
					// which text view and which fields to update.
					final DialogFragment dialogFragment = new ReportTab.ReportDateSelectionFrg.DatePickerActivity(
							"from", FromYear, FromMonth, FromDay);
					dialogFragment.show(ReportTab.this.getFragmentManager(),
							"start_date_picker");
				}
			});
			mTextViewToDate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					// Same as the from picker, but tagged "to", so onDateSet updates the to date
					// and ToYear, ToMonth and ToDay.
					final DialogFragment dialogFragment = new ReportTab.ReportDateSelectionFrg.DatePickerActivity("to", ToYear, ToMonth, ToDay);
					dialogFragment.show(ReportTab.this.getFragmentManager(), "start_date_picker");
				}
			});

			mView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Rereads the visible texts, because a date picked since the view was created
					// is shown only in the text view.
					mStringFromDate = mTextViewFromDate.getText().toString();
					mStringToDate = mTextViewToDate.getText().toString();
					// doInBackground sends these snapshot copies, so the request uses the values
					// as they were when OK was pressed.
					mStringTempFromDate = mStringFromDate;
					mStringTempToDate = mStringToDate;
					mStringTempFromDay = mEditTextFromDay.getText().toString();
					mStringTempToDay = mEditTextToDay.getText().toString();
					if (isLeadDetailsReport) {
						// Lead details puts its probability range into the fields that other
						// reports use for bill days. Both values are sent as plain text, empty
						// when the box is blank.
						mStringTempFromDay = mEditTextProbabiltiy1.getText().toString();
						mStringTempToDay = mEditTextProbabiltiy2.getText().toString();
						mStringTempWorth1 = mEditTextWorth1.getText().toString();
						mStringTempWorth2 = mEditTextWorth2.getText().toString();
					}
					// Reports that need both dates in order. Both texts must be non-empty and the
					// from date must not be after the to date; equal dates pass. After that, the
					// endpoint is picked by flag.
					if (isDaybook || isTrailBalance || isProfitLossAc
							|| isSalesRegisterTD || isSalesReturnTD
							|| isPurchaseRegisterTD || isPurchaseReturnTD
							|| isStatistics || isSalesOrderRegister
							|| isSalesDeliveryRegisterS || isSalesRegisterS
							|| isSalesReturnRegister || isCreditNoteRegister
							|| isLeadSummaryReport || isLeadDetailsReport
							|| isLeadSourceReport || isPurchaseOrderRegister
							|| isGoodsReceiptRegisterP || isPurchaseRegisterP
							|| isPurchaseReturnRegister
							|| isDebitNoteRegister
							|| isStockTransferRegister
							|| isCampaignReport) {
						if (mStringFromDate.equalsIgnoreCase("") || mStringToDate.equalsIgnoreCase("")) {
							CustomeDialog.dispDialog(ReportTab.this, getString(R.string.date_select));
						} else if (!ReportTab.IsDateLessThan(mStringFromDate, mStringToDate)) {
							CustomeDialog.dispDialog(ReportTab.this, "From Date is greater than To Date");
						} else {
							String strUrl = "";
							if (isDaybook) {
								strUrl = TagValues.REPORT_DAYBOOK_METHOD;
							} else if (isTrailBalance) {
								strUrl = TagValues.REPORT_TRIALBALANCE_METHOD;
							} else if (isProfitLossAc) {
								strUrl = TagValues.REPORT_PROFITLOSS_METHOD;
							} else if (isSalesRegisterTD) {
								strUrl = TagValues.REPORT_SALESREGTAXBREAKUP_METHOD;
							} else if (isSalesReturnTD) {
								strUrl = TagValues.REPORT_SALESRETURNTAXBREAKUP_METHOD;
							} else if (isPurchaseRegisterTD) {
								strUrl = TagValues.REPORT_PURCHASEREGTAXBREAKUP_METHOD;
							} else if (isPurchaseReturnTD) {
								strUrl = TagValues.REPORT_PURCHASERETURNREGTAXBREAKUP_METHOD;
							} else if (isStatistics) {
								strUrl = TagValues.REPORT_STATISTICS_METHOD;
							} else if (isSalesOrderRegister) {
								strUrl = TagValues.REPORT_SALESORDERREGISTER_METHOD;
							} else if (isSalesDeliveryRegisterS) {
								strUrl = TagValues.REPORT_SALESDELIVERYREGISTER_METHOD;
							} else if (isSalesRegisterS) {
								strUrl = TagValues.REPORT_SALESREGISTER_METHOD;
							} else if (isSalesReturnRegister) {
								strUrl = TagValues.REPORT_SALESRETURNREGISTER_METHOD;
							} else if (isCreditNoteRegister) {
								strUrl = TagValues.REPORT_CREDITNOTEREGISTER_METHOD;
							} else if (isLeadSummaryReport) {
								strUrl = TagValues.REPORT_CRMLEADSSUMMARY_METHOD;
							} else if (isLeadDetailsReport) {
								strUrl = TagValues.REPORT_CRMLEADDETAILS_METHOD;
							} else if (isLeadSourceReport) {
								strUrl = TagValues.REPORT_CRMLEADSSOURCEDETAILS_METHOD;
							} else if (isCampaignReport) {
								strUrl = TagValues.REPORT_CAMPAIGNDETAIL_METHOD;
							} else if (isPurchaseOrderRegister) {
								strUrl = TagValues.REPORT_PURCHASEORDERREGISTER_METHOD;
							} else if (isGoodsReceiptRegisterP) {
								strUrl = TagValues.REPORT_GOODRECEIPTREGISTER_METHOD;
							} else if (isPurchaseRegisterP) {
								strUrl = TagValues.REPORT_PURCHASEREGISTER_METHOD;
							} else if (isPurchaseReturnRegister) {
								strUrl = TagValues.REPORT_PURCHASERETURNREGISTER_METHOD;
							} else if (isDebitNoteRegister) {
								strUrl = TagValues.REPORT_DEBITNOTEGISTER_METHOD;
							} else if (isStockTransferRegister) {
								strUrl = TagValues.REPORT_STOCKREGISTER_METHOD;
							}
							// Connectivity is checked before a task is created. The progress
							// dialog shown in onPreExecute cannot be cancelled, so while a task
							// runs the user cannot press OK again.
							if (mPostParseGet.check_Internet(ReportTab.this)) {
								try {
									new CallWebService(strUrl).execute();
								} catch (NullPointerException e) {
								}
							} else {
								CustomeDialog.dispDialog(ReportTab.this,
										"Internet not available");
							}
						}
					} else if (isVoucherRegister) {
						// Voucher register needs a selected voucher type before the dates are
						// checked, so a missing voucher type is reported first.
						if (!mStringActFirstId.equalsIgnoreCase("")) {
							if (mStringFromDate.equalsIgnoreCase("")
									|| mStringToDate.equalsIgnoreCase("")) {
								CustomeDialog.dispDialog(ReportTab.this,
										getString(R.string.date_select));
							} else if (!ReportTab.IsDateLessThan(
									mStringFromDate, mStringToDate)) {
								CustomeDialog.dispDialog(ReportTab.this,
										"From Date is greater than To Date");
							} else {
								if (mPostParseGet.check_Internet(ReportTab.this)) {
									try {
										new CallWebService(
												TagValues.REPORT_VOUCHERREGISTER_METHOD)
												.execute();
									} catch (NullPointerException e) {
									}
								} else {
									CustomeDialog.dispDialog(ReportTab.this,
											"Internet not available");
								}
							}
						} else {
							CustomeDialog.dispDialog(ReportTab.this,
									getString(R.string.voucher_select));
						}
					} else if (isLedgerReport) {
						// The check box flags are recorded before validation, so they always match
						// the boxes at this press, even when the request is refused.
						if (mCheckBox1.isChecked())
							isFirstChcek = true;
						else
							isFirstChcek = false;
						if (mCheckBox2.isChecked())
							isSecondChcek = true;
						else
							isSecondChcek = false;
						if (mCheckBox3.isChecked())
							isThirdChcek = true;
						else
							isThirdChcek = false;
						if (!mStringActFirstId.equalsIgnoreCase("")) {
							if (mStringFromDate.equalsIgnoreCase("")
									|| mStringToDate.equalsIgnoreCase("")) {
								CustomeDialog.dispDialog(ReportTab.this,
										getString(R.string.date_select));
							} else if (!ReportTab.IsDateLessThan(
									mStringFromDate, mStringToDate)) {
								CustomeDialog.dispDialog(ReportTab.this,
										"From Date is greater than To Date");
							} else {
								if (mPostParseGet.check_Internet(ReportTab.this)) {
									try {
										new CallWebService(
												TagValues.REPORT_LEDGER_METHOD)
												.execute();
									} catch (NullPointerException e) {
									}
								} else {
									CustomeDialog.dispDialog(ReportTab.this,
											"Internet not available");
								}
							}
						} else {
							CustomeDialog.dispDialog(ReportTab.this,
									getString(R.string.account_name_select));
						}
					} else if (isBillwiseLedger) {
						// Bill-wise ledger needs a ledger and the as-on date only. There is no to
						// date and no order check.
						if (!mStringActFirstId.equalsIgnoreCase("")) {
							if (!mStringFromDate.equalsIgnoreCase("")) {
								if (mPostParseGet.check_Internet(ReportTab.this)) {
									try {
										new CallWebService(
												TagValues.REPORT_BILLWISELEDGER_METHOD)
												.execute();
									} catch (NullPointerException e) {
									}
								} else {
									CustomeDialog.dispDialog(ReportTab.this,
											"Internet not available");
								}
							} else {
								CustomeDialog.dispDialog(ReportTab.this,
										getString(R.string.date_select));
							}
						} else {
							CustomeDialog.dispDialog(ReportTab.this,
									getString(R.string.ledger_name_select));
						}
					} else if (isMonthlyLedgerSummary) {
						// The monthly summary checks only the account. The request sends whatever
						// the date snapshots hold.
						if (!mStringActFirstId.equalsIgnoreCase("")) {
							if (mPostParseGet.check_Internet(ReportTab.this)) {
								try {
									new CallWebService(
											TagValues.REPORT_MONTHLYLEDGER_METHOD)
											.execute();
								} catch (NullPointerException e) {
								}
							} else {
								CustomeDialog.dispDialog(ReportTab.this,
										"Internet not available");
							}
						} else {
							CustomeDialog.dispDialog(ReportTab.this,
									getString(R.string.account_name_select));
						}
					} else if (isGroupSummary) {
						// Group summary checks only the account group. Its from and to dates are
						// sent without an order check.
						if (mStringActFirstId.equalsIgnoreCase("")) {
							CustomeDialog.dispDialog(ReportTab.this,
									getString(R.string.account_group_select));
						} else {
							if (mPostParseGet.check_Internet(ReportTab.this)) {
								try {
									new CallWebService(
											TagValues.REPORT_GROUPSUMMARY_METHOD)
											.execute();
								} catch (NullPointerException e) {
								}
							} else {
								CustomeDialog.dispDialog(ReportTab.this,
										"Internet not available");
							}
						}
					} else if (isOutstandingReceivables
							|| isOutstandingPayables
							|| isCustomerOutstandings
							|| isVendorOutstandings) {
						String strUrl = "";
						if (isOutstandingReceivables) {
							strUrl = TagValues.REPORT_OUTSTANDINGRECEIVABLE_METHOD;
						} else if (isOutstandingPayables) {
							strUrl = TagValues.REPORT_OUTSTANDINGPAYABLE_METHOD;
						} else if (isCustomerOutstandings) {
							strUrl = TagValues.REPORT_CUSTOMEROUTSTANDINGS_METHOD;
						} else if (isVendorOutstandings) {
							strUrl = TagValues.REPORT_VENDOROUTSTANDINGS_METHOD;
						}
						// The outstanding reports need only the as-on date. The account and
						// order-by choices are optional.
						if (mStringFromDate.equalsIgnoreCase("")) {
							CustomeDialog.dispDialog(ReportTab.this,
									getString(R.string.date_select_from));
						} else {
							if (mPostParseGet.check_Internet(ReportTab.this)) {
								try {
									new CallWebService(strUrl).execute();
								} catch (NullPointerException e) {
								}
							} else {
								CustomeDialog.dispDialog(ReportTab.this,
										"Internet not available");
							}
						}
					} else if (isBalanceSheet) {
						if (mStringFromDate.equalsIgnoreCase("")) {
							CustomeDialog.dispDialog(ReportTab.this,
									getString(R.string.date_select));
						} else {
							if (mPostParseGet.check_Internet(ReportTab.this)) {
								try {
									new CallWebService(
											TagValues.REPORT_BALANCESHEET_METHOD)
											.execute();
								} catch (NullPointerException e) {
								}
							} else {
								CustomeDialog.dispDialog(ReportTab.this,
										"Internet not available");
							}
						}
					} else if (isPendingSalesOrder || isPendingSalesInvoice
							|| isPendingCreditNote || isPendingPurchaseOrder
							|| isPendingPurchaseInvoice || isPendingDebitNote) {
						String strUrl = "";
						if (isPendingSalesOrder) {
							strUrl = TagValues.REPORT_PENDINGSALESODERES_METHOD;
						} else if (isPendingSalesInvoice) {
							strUrl = TagValues.REPORT_PENDINGSALESINVOICE_METHOD;
						} else if (isPendingCreditNote) {
							strUrl = TagValues.REPORT_PENDINGCREDITNOTE_METHOD;
						} else if (isPendingPurchaseOrder) {
							strUrl = TagValues.REPORT_PENDINGPURCHASEORDER_METHOD;
						} else if (isPendingPurchaseInvoice) {
							strUrl = TagValues.REPORT_PENDINGPURCHASEINVOICE_METHOD;
						} else if (isPendingDebitNote) {
							strUrl = TagValues.REPORT_PENDINGDEBITNOTE_METHOD;
						}
						// Pending reports need a to date. The from date may be blank, and it is
						// compared with the to date only when present.
						if (mStringToDate.equalsIgnoreCase("")) {
							CustomeDialog.dispDialog(ReportTab.this,
									getString(R.string.date_select_to));
						} else if (!mStringFromDate.equalsIgnoreCase("")
								&& !ReportTab.IsDateLessThan(mStringFromDate, mStringToDate)) {
							// the from date is optional for pending reports
							CustomeDialog.dispDialog(ReportTab.this,
									"From Date is greater than To Date");
						} else {
							if (mPostParseGet.check_Internet(ReportTab.this)) {
								try {
									new CallWebService(strUrl).execute();
								} catch (NullPointerException e) {
								}
							} else {
								CustomeDialog.dispDialog(ReportTab.this,
										"Internet not available");
							}
						}
					} else if (isStockSummary) {
						if (mCheckBox1.isChecked())
							isFirstChcek = true;
						else
							isFirstChcek = false;
						if (mCheckBox2.isChecked())
							isSecondChcek = true;
						else
							isSecondChcek = false;
						if (mStringFromDate.equalsIgnoreCase("")
								|| mStringToDate.equalsIgnoreCase("")) {
							CustomeDialog.dispDialog(ReportTab.this,
									getString(R.string.date_select));
						} else if (!ReportTab.IsDateLessThan(mStringFromDate, mStringToDate)) {
							CustomeDialog.dispDialog(ReportTab.this, "From Date is greater than To Date");
						} else {
							if (mPostParseGet.check_Internet(ReportTab.this)) {
								try {
									new CallWebService(TagValues.REPORT_STOCKSUMMARY_METHOD).execute();
								} catch (NullPointerException e) {
								}
							} else {
								CustomeDialog.dispDialog(ReportTab.this, "Internet not available");
							}
						}
					} else if (isStockLedger) {
						if (mStringFromDate.equalsIgnoreCase("")
								|| mStringToDate.equalsIgnoreCase("")) {
							CustomeDialog.dispDialog(ReportTab.this,
									getString(R.string.date_select));
						} else if (!ReportTab.IsDateLessThan(mStringFromDate, mStringToDate)) {
							CustomeDialog.dispDialog(ReportTab.this, "From Date is greater than To Date");
						} else {
							// Stock ledger needs either text in the first day box or a chosen item
							// name, checked after the dates pass.
							if (!mStringTempFromDay.equalsIgnoreCase("")
									|| !mStringActFirstName.equalsIgnoreCase("")) {
								if (mPostParseGet.check_Internet(ReportTab.this)) {
									try {
										new CallWebService(TagValues.REPORT_STOCKLEDGER_METHOD)
												.execute();
									} catch (NullPointerException e) {
									}
								} else {
									CustomeDialog.dispDialog(ReportTab.this,
											"Internet not available");
								}
							} else {
								CustomeDialog.dispDialog(ReportTab.this,
										"Please Select Item Or Item Code");
							}
						}
					} else if (isStoreWiseClosingStock) {
						if (mCheckBox1.isChecked())
							isFirstChcek = true;
						else
							isFirstChcek = false;
						if (mStringFromDate.equalsIgnoreCase("")) {
							CustomeDialog.dispDialog(ReportTab.this,
									getString(R.string.date_select));
						} else {
							// Store-wise closing stock needs a date and then either first-box text
							// or a chosen store name.
							if (!mStringTempFromDay.equalsIgnoreCase("")
									|| !mStringActFirstName
											.equalsIgnoreCase("")) {
								if (mPostParseGet.check_Internet(ReportTab.this)) {
									try {
										new CallWebService(
												TagValues.REPORT_STOREWISECLOSINGSTOCK_METHOD)
												.execute();
									} catch (NullPointerException e) {
									}
								} else {
									CustomeDialog.dispDialog(ReportTab.this,
											"Internet not available");
								}
							} else {
								CustomeDialog.dispDialog(ReportTab.this,
										"Please Select Store");
							}
						}
					} else if (isClosingStock) {
						if (mCheckBox1.isChecked())
							isFirstChcek = true;
						else
							isFirstChcek = false;
						if (mCheckBox2.isChecked())
							isSecondChcek = true;
						else
							isSecondChcek = false;
						if (mStringFromDate.equalsIgnoreCase("")) {
							CustomeDialog.dispDialog(ReportTab.this,
									getString(R.string.date_select));
						} else {
							if (mPostParseGet.check_Internet(ReportTab.this)) {
								try {
									new CallWebService(
											TagValues.REPORT_CLOSINGSTOCK_METHOD)
											.execute();
								} catch (NullPointerException e) {
								}
							} else {
								CustomeDialog.dispDialog(ReportTab.this,
										"Internet not available");
							}
						}
					}
				}
			});

			mView.findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Picker start dates go back to the view-creation defaults, but both
							// date texts are blanked, so OK asks for dates until new ones are
							// picked. The radio groups, edit boxes and the last sent snapshots are
							// left as they are.
							FromYear = c.get(Calendar.YEAR);
							FromMonth = c.get(Calendar.MONTH);
							FromDay = c.get(Calendar.DAY_OF_MONTH);
							ToYear = c2.get(Calendar.YEAR);
							ToMonth = c2.get(Calendar.MONTH);
							ToDay = c2.get(Calendar.DAY_OF_MONTH);
							mTextViewFromDate.setText("");
							mTextViewToDate.setText("");
							mTVCustomerFirst.setText("");
							mTVCustomerFirst
									.setCompoundDrawablesWithIntrinsicBounds(
											null, null, null, null);
							mTVCustomerSecond.setText("");
							mTVCustomerSecond
									.setCompoundDrawablesWithIntrinsicBounds(
											null, null, null, null);
							// The order-by id is reset to empty and stays empty until the spinner
							// reports a new selection.
							mStringSpinnerFirstId = "";
							mStringActFirstName = "";
							mStringActFirstId = "";
							mCheckBox1.setChecked(false);
							mCheckBox2.setChecked(false);
							mCheckBox3.setChecked(false);
						}
					});
			// Callback from the shared dialog. A call with istrue false stores the chosen name and
			// id, shows the name in both picker fields, and adds the ic_delete icon that the touch
			// listeners treat as the clear zone. A call with istrue true changes nothing. Both
			// return the name.
			mInterfaceForCustomer = new InterfaceForCustomer() {
				@Override
				public String setCustomerFirst(String tablename, boolean istrue,
						String mStringName, String mStringId, String mStringCode,
						String mStringStateid, String mStringCountryid) {
					if (!istrue) {
						mStringActFirstName = mStringName;
						mStringActFirstId = mStringId;
						mTVCustomerFirst.setText("" + mStringName);
						mTVCustomerSecond.setText("" + mStringName);
						mTVCustomerFirst
								.setCompoundDrawablesWithIntrinsicBounds(
										null,
										null,
										getResources().getDrawable(
												android.R.drawable.ic_delete),
										null);
						mTVCustomerSecond
								.setCompoundDrawablesWithIntrinsicBounds(
										null,
										null,
										getResources().getDrawable(
												android.R.drawable.ic_delete),
										null);
					}
					return mStringName;
				}

				@Override
				public String setContactData(
						ContactData.ContactDataList mContactData) {
					return null;
				}
			};

			// Handed to the dialog each time this view is created, so picks made after the view is
			// recreated update the current fields.
			mFragmentDialogCustomerList.setinterfaceValue(mInterfaceForCustomer);
			return mView;
		}

		/**
		 * Adds the fixed account pairs from TagValues, then the session's tenant, login user and
		 * admin values from ApplicationClass. The tenant id is sent under two keys. Every request
		 * branch calls this first, right after postParameters is remade, so these pairs always
		 * come first.
		 */
		private void setPostParameters() {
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
			postParameters.add(new BasicNameValuePair(TagValues.LOGINUSERID,
					ApplicationClass.getmStringLoginUserId()));
			postParameters.add(new BasicNameValuePair(TagValues.ISADMIN,
					ApplicationClass.getmStringIsAdmin()));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTID,
					ApplicationClass.getmStringTenantId()));
		}

		@Override
		public void onResume() {
			super.onResume();
		}

		/**
		 * One run per accepted OK press. The endpoint is fixed when the task is built, while the
		 * pairs are built on the worker thread from the shared fields that OK has just set.
		 */
		private class CallWebService extends AsyncTask<Void, Void, Void> {
			String strUrl = "";

			public CallWebService(String urls) {
				strUrl = urls;
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// A modal, non-cancellable progress dialog without a title. onPostExecute closes
				// it, whatever the outcome.
				pDialog = new Dialog(ReportTab.this);
				pDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				pDialog.setContentView(R.layout.dailog_progressbar);
				pDialog.setCancelable(false);
				pDialog.show();
			}

			@Override
			protected Void doInBackground(Void... params) {
				// A new list for every run, so pairs from an earlier request are never sent again.
				postParameters = new ArrayList<NameValuePair>();
				// The first group sends only the common pairs plus two dates. The day book uses
				// the VFROMDATE and VTODATE keys; the trial balance, campaign and pending reports
				// use FROMDATE and TODATE.
				if (isDaybook || isTrailBalance || isPendingSalesOrder
						|| isPendingSalesInvoice || isPendingCreditNote
						|| isPendingPurchaseOrder || isPendingPurchaseInvoice
						|| isPendingDebitNote || isCampaignReport) {
					setPostParameters();
					if (isDaybook) {
						postParameters.add(new BasicNameValuePair(
								TagValues.VFROMDATE, mStringTempFromDate));
						postParameters.add(new BasicNameValuePair(
								TagValues.VTODATE, mStringTempToDate));
					} else if (isTrailBalance || isCampaignReport) {
						postParameters.add(new BasicNameValuePair(
								TagValues.FROMDATE, mStringTempFromDate));
						postParameters.add(new BasicNameValuePair(
								TagValues.TODATE, mStringTempToDate));
					} else if (isPendingSalesOrder
							|| isPendingSalesInvoice
							|| isPendingCreditNote
							|| isPendingPurchaseOrder
							|| isPendingPurchaseInvoice
							|| isPendingDebitNote
							) {
						postParameters.add(new BasicNameValuePair(
								TagValues.FROMDATE, mStringTempFromDate));
						postParameters.add(new BasicNameValuePair(
								TagValues.TODATE, mStringTempToDate));
					}
				} else if (isVoucherRegister) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(
							TagValues.VFROMDATE, mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.VTODATE,
							mStringTempToDate));
					postParameters.add(new BasicNameValuePair(
							TagValues.VOUCHERTYPE, mStringActFirstId));
				} else if (isLedgerReport) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(
							TagValues.NARRATION, isFirstChcek + ""));
					postParameters.add(new BasicNameValuePair(
							TagValues.REFARANCES, isSecondChcek + ""));
					postParameters.add(new BasicNameValuePair(
							TagValues.CONDENSED, isThirdChcek + ""));
					postParameters.add(new BasicNameValuePair(
							TagValues.VFROMDATE, mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.VTODATE,
							mStringTempToDate));
					postParameters.add(new BasicNameValuePair(
							TagValues.ACCOUNTID, mStringActFirstId));
				} else if (isBillwiseLedger) {
					setPostParameters();
					// Wraps the shared id in single quotes, changing the field itself. The guard
					// stops a second run from doubling them: "42" becomes "'42'" the first time
					// and stays "'42'" after that, until a new pick or Clear replaces it.
					if (!mStringActFirstId.equalsIgnoreCase("")
							&& !mStringActFirstId.contains("'")) {
						mStringActFirstId = "'" + mStringActFirstId + "'";
					}
					postParameters.add(new BasicNameValuePair(
							TagValues.CUSTOMER_VENDOR_ID, mStringActFirstId));
					postParameters.add(new BasicNameValuePair(TagValues.Date,
							mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.BILLTYPE,
							mStringTempRadioName));
					postParameters.add(new BasicNameValuePair(
							TagValues.BILLDAYSFROM, mStringTempFromDay));
					postParameters.add(new BasicNameValuePair(
							TagValues.BILLDAYSTO, mStringTempToDay));
				} else if (isMonthlyLedgerSummary) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(
							TagValues.VFROMDATE, mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.VTODATE,
							mStringTempToDate));
					postParameters.add(new BasicNameValuePair(
							TagValues.CUSTOMER_VENDOR_ID, mStringActFirstId));
				} else if (isGroupSummary) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.FROMDATE,
							mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.TODATE,
							mStringTempToDate));
					postParameters.add(new BasicNameValuePair(TagValues.ACCGROUP_ID,
							mStringActFirstId));
				} else if (isOutstandingReceivables || isOutstandingPayables
						|| isCustomerOutstandings || isVendorOutstandings) {
					// Only customer and vendor outstandings set OUTSTANDINGTYPE, to "R" or "P".
					// Receivables and payables send the field's initial empty string.
					// CUSTOMER_AGENTID is always sent empty.
					if (isCustomerOutstandings)
						mStringOutStandingType = "R";
					if (isVendorOutstandings)
						mStringOutStandingType = "P";
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.Date,
							mStringTempFromDate));
					if (!mStringActFirstId.equalsIgnoreCase("")
							&& !mStringActFirstId.contains("'")) {
						mStringActFirstId = "'" + mStringActFirstId + "'";
					}
					postParameters.add(new BasicNameValuePair(TagValues.CUSTOMER_VENDOR_ID,
							mStringActFirstId));
					postParameters.add(new BasicNameValuePair(TagValues.CUSTOMER_AGENTID,
							""));
					postParameters.add(new BasicNameValuePair(TagValues.REPORTTYPE,
							mStringTempRadioNameSecond));
					postParameters.add(new BasicNameValuePair(TagValues.OUTSTANDINGTYPE,
							mStringOutStandingType));
					postParameters.add(new BasicNameValuePair(TagValues.BILLDAYSFROM,
							mStringTempFromDay));
					postParameters.add(new BasicNameValuePair(TagValues.BILLTYPE,
							mStringTempRadioName));
					postParameters.add(new BasicNameValuePair(TagValues.BILLDAYSTO,
							mStringTempToDay));
					postParameters.add(new BasicNameValuePair(TagValues.ORDERBY,
							mStringSpinnerFirstId));
				} else if (isBalanceSheet) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.Date,
							mStringTempFromDate));
				} else if (isProfitLossAc) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.FROMDATE,
							mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.TODATE,
							mStringTempToDate));
				} else if (isSalesRegisterTD || isSalesReturnTD
						|| isPurchaseRegisterTD || isPurchaseReturnTD) {
					// The four tax-breakdown reports share one branch. The invoice type code tells
					// them apart: SI, PI, SR or PR. The type and tax id filters are sent empty.
					String typecode = "";
					if (isSalesRegisterTD)
						typecode = "SI";
					else if (isPurchaseRegisterTD)
						typecode = "PI";
					else if (isSalesReturnTD)
						typecode = "SR";
					else if (isPurchaseReturnTD)
						typecode = "PR";
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.FROMDATE,
							mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.TODATE,
							mStringTempToDate));
					postParameters.add(new BasicNameValuePair(TagValues.INVTYPECODE,
							typecode));
					postParameters.add(new BasicNameValuePair(TagValues.INVTYPEIDS,
							""));
					postParameters.add(new BasicNameValuePair(TagValues.TAXTYPEIDS,
							""));
				} else if (isStatistics) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.FROMDATE,
							mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.TODATE,
							mStringTempToDate));
				} else if (isSalesOrderRegister || isSalesDeliveryRegisterS
						|| isSalesRegisterS || isSalesReturnRegister
						|| isCreditNoteRegister || isPurchaseOrderRegister
						|| isGoodsReceiptRegisterP || isPurchaseRegisterP
						|| isPurchaseReturnRegister || isDebitNoteRegister
						|| isStockTransferRegister) {
					// Every register sends "SO" as ORDERTYPECODE. The endpoint chosen on OK is
					// what tells the registers apart.
					String typecode = "SO";
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.FROMDATE,
							mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.TODATE,
							mStringTempToDate));
					if (!mStringActFirstId.equalsIgnoreCase("")
							&& !mStringActFirstId.contains("'")) {
						mStringActFirstId = "'" + mStringActFirstId + "'";
					}
					// ITEMID is sent empty, except for stock transfer, which sends the selection
					// as ITEMID. The selection's key depends on the register: VENDORID for goods
					// receipt and purchase return, ITEMID for stock transfer, VENDOR_CUSTOMER_ID
					// for the rest. Each comes with an empty type-id filter.
					if (!isStockTransferRegister)
						postParameters.add(new BasicNameValuePair(TagValues.ITEMID,""));
					if (isGoodsReceiptRegisterP) {
						postParameters.add(new BasicNameValuePair(TagValues.VENDORID,
								mStringActFirstId));
						postParameters.add(new BasicNameValuePair(TagValues.GRTYPEID,
								""));
					}
					else if (isPurchaseReturnRegister) {
						postParameters.add(new BasicNameValuePair(TagValues.VENDORID,
								mStringActFirstId));
						postParameters.add(new BasicNameValuePair(TagValues.PRTYPEID,
								""));
					}else if (isStockTransferRegister) {
						postParameters.add(new BasicNameValuePair(TagValues.ITEMID,
								mStringActFirstId));
						postParameters.add(new BasicNameValuePair(TagValues.GRTYPEID,
								""));
					}
					else {
						postParameters.add(new BasicNameValuePair(TagValues.VENDOR_CUSTOMER_ID,
								mStringActFirstId));
						postParameters.add(new BasicNameValuePair(TagValues.DOCTYPEID,
								""));
					}

					postParameters.add(new BasicNameValuePair(TagValues.ORDERTYPECODE,
							typecode));
					postParameters.add(new BasicNameValuePair(TagValues.REPORTTYPE,
							mStringTempRadioNameSecond));
				} else if (isLeadSummaryReport || isLeadSourceReport) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.FROMDATE,
							mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.TODATE,
							mStringTempToDate));
					// For these two reports REPORTTYPE carries "COUNT" or "WORTH", from the second
					// radio group or the default set in onCreate.
					postParameters.add(new BasicNameValuePair(TagValues.REPORTTYPE,
							mStringTempRadioNameSecond));
				} else if (isLeadDetailsReport) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.FROMDATE,
							mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.TODATE,
							mStringTempToDate));
					// Lead details sends empty stage, assignee and source filters, followed by the
					// probability and worth ranges typed on the page.
					postParameters.add(new BasicNameValuePair("StageTypeIds",
							""));
					postParameters.add(new BasicNameValuePair("AssignedtypeIds",
							""));
					postParameters.add(new BasicNameValuePair("SourcetypeIds",
							""));
					postParameters
							.add(new BasicNameValuePair("ProbabilityFrom",
									mStringTempFromDay));
					postParameters.add(new BasicNameValuePair("ProbabilityTo",
							mStringTempToDay));
					postParameters.add(new BasicNameValuePair("WorthFrom",
							mStringTempWorth1));
					postParameters.add(new BasicNameValuePair("WorthTo",
							mStringTempWorth2));
				} else if (isStockSummary) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.FROMDATE,
							mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.TODATE,
							mStringTempToDate));
					postParameters.add(new BasicNameValuePair("calcGroupTotal",
							isFirstChcek + ""));
					postParameters.add(new BasicNameValuePair("ShowCloseValue",
							isSecondChcek + ""));
				} else if (isStockLedger) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.FROMDATE,
							mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.TODATE,
							mStringTempToDate));
					postParameters.add(new BasicNameValuePair(TagValues.ITEMID,
							mStringActFirstId));
				} else if (isStoreWiseClosingStock) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.ASONDATE,
							mStringTempFromDate));
					postParameters.add(new BasicNameValuePair(TagValues.STOREID,
							mStringActFirstId));
					// Store-wise closing stock sends both the store id and the store name from the
					// shared selection.
					postParameters.add(new BasicNameValuePair("StoreName",
							mStringActFirstName));
					postParameters.add(new BasicNameValuePair("calcGroupTotal",
							isFirstChcek + ""));
				} else if (isClosingStock) {
					setPostParameters();
					postParameters.add(new BasicNameValuePair(TagValues.ASONDATE,
							mStringTempFromDate));
					postParameters.add(new BasicNameValuePair("calcGroupTotal",
							isFirstChcek + ""));
					postParameters.add(new BasicNameValuePair("ShowValue",
							isSecondChcek + ""));
				}
				// Replaces the previous result. The value returned by httpPostData is cast to
				// DayBookReport, and mPostParseGet's flags describe how the call went.
				mTenantDataReport = new DayBookReport();
				mTenantDataReport = (DayBookReport) mPostParseGet
						.httpPostData(strUrl, mTenantDataReport, postParameters);
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				if (pDialog.isShowing()) {
					pDialog.dismiss();
				}

				// Errors are checked in a fixed order: network, timeout, other, then data. The
				// report is shown only when no flag is set and the response code is "0". A null
				// result or any other code shows data_not_found.
				if (mPostParseGet.isNetError) {
					CustomeDialog.dispDialog(ReportTab.this,
							"Internet Error !");
				} else if (mPostParseGet.isConnectionTimeError) {
					CustomeDialog.dispDialog(ReportTab.this,
							"Connection Timed Out !");
				} else if (mPostParseGet.isOtherError) {
					CustomeDialog.dispDialog(ReportTab.this,
							"Response Error !");
				} else if (mPostParseGet.isDataError) {
					CustomeDialog.dispDialog(ReportTab.this,
							"Data Not Found !");
				} else if (mTenantDataReport != null
						&& mTenantDataReport.getResponseCode()
								.equalsIgnoreCase("0")) {
					// Runs the Report page's callback. It loads the HTML and selects tab 1, which
					// moves the pager through onTabChanged.
					mInterfaceSetListviewAdapter.setListviewAdapter(true);
				}

				else {
					CustomeDialog.dispDialog(ReportTab.this, getResources()
							.getString(R.string.data_not_found));
				}
			}
		}

		/**
		 * Date picker for either field. Its constructor takes the target ("from" or "to") and the
		 * start date, with a zero-based month as Calendar uses.
		 */
		@SuppressLint("NewApi")
		public class DatePickerActivity extends DialogFragment implements
				DatePickerDialog.OnDateSetListener {
			String fromOrto = "";
			int startYear = 1900, startMonth = 1, startDay = 1;

			public DatePickerActivity(String fromto, int year, int month, int day) {
				fromOrto = fromto;
				startYear = year;
				startMonth = month;
				startDay = day;
			}

			@Override
			public Dialog onCreateDialog(Bundle savedInstanceState) {
				final Calendar c = Calendar.getInstance();
				c.set(startYear, startMonth, startDay);
				// Opens on the stored start date. This fragment receives the chosen date.
				DatePickerDialog dialog = new DatePickerDialog(ReportTab.this,
						this, startYear, startMonth, startDay);
				return dialog;
			}

			@Override
			@SuppressLint("SimpleDateFormat")
			public void onDateSet(DatePicker view, int year, int month, int day) {
				// The picked date is kept, so the picker opens on it next time.
				if (fromOrto.equalsIgnoreCase("from")) {
					FromYear = year;
					FromMonth = month;
					FromDay = day;
					// The framework passes a zero-based month, so it is shifted up by one and
					// zero-padded. Day 5 with month index 2 becomes "05/03/" followed by the year,
					// the same pattern IsDateLessThan parses.
					mTextViewFromDate.setText(String.format("%02d", day) + "/"
							+ String.format("%02d", (month + 1)) + "/" + year);
				} else {
					ToYear = year;
					ToMonth = month;
					ToDay = day;
					mTextViewToDate.setText(String.format("%02d", day) + "/"
							+ String.format("%02d", (month + 1)) + "/" + year);
				}
			}
		}
	}

	/**
	 * The Report page. A WebView shows the HTML result, and the callback set in onCreateView is
	 * how a finished request reaches it.
	 */
	public class ReportDetailReportFr extends Fragment {
		private View mView;
		private WebView mWebView;
		private ProgressBar progress;

		/**
		 * Stores the report type and title under "bString" and "title" in the fragment's
		 * arguments.
		 */
		public ReportDetailReportFr newInstance(String sampleText, String title) {
			final ReportDetailReportFr f = new ReportDetailReportFr();
			final Bundle b = new Bundle();
			b.putString("bString", sampleText);
			b.putString("title", title);
			f.setArguments(b);
			return f;
		}

		@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
		@Override
		public View onCreateView(final LayoutInflater inflater,
				final ViewGroup container, final Bundle savedInstanceState) {
			mView = inflater.inflate(R.layout.report_account_day_book_web,
					container, false);
			mWebView = (WebView) mView.findViewById(R.id.webView1);
			progress = (ProgressBar) mView.findViewById(R.id.progressBar1);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				// From Honeycomb on, the WebView is drawn with a software layer instead of the
				// hardware one.
				mWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
			}

			mWebView.setWebViewClient(new myWebClient());

			// JavaScript, script-opened windows and multiple windows are enabled for the report
			// HTML. File access is on so the stylesheet under the file base URL can load.
			mWebView.getSettings().setJavaScriptEnabled(true);
			mWebView.getSettings()
					.setJavaScriptCanOpenWindowsAutomatically(true);
			mWebView.getSettings().setSupportMultipleWindows(true);
			mWebView.getSettings().setAllowFileAccess(true);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				// On Jelly Bean and later, pages loaded from file URLs still cannot read other
				// files or content from other origins through script.
				mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
				mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
			}
			// A scale of 0 leaves the initial zoom to the WebView's default. The font size comes
			// from an integer resource.
			mWebView.setInitialScale(0);
			mWebView.getSettings().setDefaultFontSize(
					getResources().getInteger(R.integer.int_7));
			mWebView.getSettings().setBuiltInZoomControls(true);
			final JavascriptInterface javasriptInterface = new JavascriptInterface(
					ReportTab.this);
			// The interface object is exposed to page script as "Print", but only from API 17 on.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				mWebView.addJavascriptInterface(javasriptInterface, "Print");
			}
			mWebView.requestFocus(View.FOCUS_DOWN);
			// Takes focus on touch down or up so the WebView gets key input. Returning false lets
			// the WebView still handle the touch for scrolling and zoom.
			mWebView.setOnTouchListener(new View.OnTouchListener() {
				@SuppressLint("ClickableViewAccessibility")
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_UP:
						if (!v.hasFocus()) {
							v.requestFocus();
						}
						break;
					}
					return false;
				}
			});

			// Loads a result. It clears the old page first: clearView below API 18, "about:blank"
			// from API 18 on. Then it selects the Report tab and loads the new HTML. A false
			// argument does nothing.
			mInterfaceSetListviewAdapter = new InterfaceSetListviewAdapter() {
				@Override
				public String setListviewAdapter(boolean isLoaded) {
					if (isLoaded) {
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
							mWebView.clearView();
						} else {
							mWebView.loadUrl("about:blank");
						}
						mTabHost.setCurrentTab(1);
						// The stylesheet link goes in front of the report HTML. Its relative href
						// resolves against the base URL below, so the file is looked up in the
						// CSS_PATH directory.
						final String cssString = "<link rel=\"stylesheet\" type=\"text/css\" href=\""
								+ "web-style.css"
								+ "\" />"
								+ mTenantDataReport.getReportDataString();
						// The base URL points into local storage, so the relative stylesheet link
						// can load. "not_needed" is passed as the history URL.
						mWebView.loadDataWithBaseURL("file://" + TagValues.CSS_PATH + "/"
								+ TagValues.CSS_FILE, cssString, "text/html",
								"utf-8", "not_needed");
					}
					return null;
				}
			};
			return mView;
		}

		@Override
		public void onResume() {
			super.onResume();
		}

		/**
		 * Object given to page script as "Print". doSomething ignores its arguments and always
		 * returns true.
		 */
		public class JavascriptInterface {
			Context mContext;

			JavascriptInterface(Context c) {
				mContext = c;
			}

			public boolean doSomething(final String name, final String address) {
				return true;
			}

		}

		public class myWebClient extends WebViewClient {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The progress bar shows while a page loads and is hidden again in onPageFinished.
				progress.setVisibility(View.VISIBLE);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link opens in this same WebView. Returning true tells the WebView the app
				// has handled the URL.
				view.loadUrl(url);
				return true;

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progress.setVisibility(View.INVISIBLE);

			}
		}
	}

	/** The two pages, criteria and report, that the tabs switch between. */
	public class MyPageAdapter extends FragmentPagerAdapter {
		private List<Fragment> fragments;

		public MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			// Returns the same fragment instance kept in the list. FragmentPagerAdapter calls this
			// only when its manager holds no fragment for that position.
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			// Always 2 here: the Criteria page and the Report page.
			return fragments.size();
		}
	}

	/** Each tab's own content is an empty view: the pager shows the page. */
	public class MyTabFactory implements TabHost.TabContentFactory {
		private final Context mContext;

		public MyTabFactory(Context context) {
			mContext = context;
		}

		@Override
		public View createTabContent(String tag) {
			return new View(mContext);
		}
	}

	/**
	 * Stores the result callback used by onPostExecute. The Report page also assigns the field
	 * directly when its view is created.
	 */
	public void setinterfaceList(InterfaceSetListviewAdapter mInterfaceSetListviewAdapter) {
		this.mInterfaceSetListviewAdapter = mInterfaceSetListviewAdapter;
	}

	/**
	 * The Report page's callback that loads a successful result.
	 */
	private InterfaceSetListviewAdapter mInterfaceSetListviewAdapter;
	/**
	 * Made by the Criteria page in onCreateView and handed to the dialog, which calls it with the
	 * chosen entry.
	 */
	private InterfaceForCustomer mInterfaceForCustomer;
	/**
	 * The one picker dialog shared by both fields. Each click sets its arguments again, so the
	 * last click decides which list it loads.
	 */
	private FragmentDialogCustomerList mFragmentDialogCustomerList;
	/**
	 * Parses both texts as day/month/year and returns true when the start date is before the end
	 * date or equal to it. It returns false when the start is later or either text cannot be
	 * parsed. The OK handler checks for empty text first.
	 */
	public static boolean IsDateLessThan(String startDate, String endDate) {
		final DateFormat formatterDD = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		boolean b = false;
		try {
			// The format's default lenient parsing rolls overflowing values forward, so a day past
			// the end of a month counts as a day in the next month.
			if (formatterDD.parse(startDate).before(
					formatterDD.parse(endDate))) {
				b = true;
			} else if (formatterDD.parse(startDate).equals(formatterDD
					.parse(endDate))) {
				b = true;
			} else {
				b = false;
			}
		} catch (ParseException e) {
			// An unparseable date prints its stack trace and leaves b false. Callers then show the
			// "From Date is greater than To Date" message.
			e.printStackTrace();
		}
		return b;
	}
}
