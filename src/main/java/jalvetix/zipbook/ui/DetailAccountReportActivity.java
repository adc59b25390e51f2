/*
 * Shows a fixed menu of eighteen account report links, with the launching intent's "title" extra
 * as the action bar title. Each link opens ReportTab through CommanIntentMethod, passing the
 * report's display name, a field-type code and the account report type. Apart from the name, the
 * only thing that varies by report is the field-type code. Eight reports send "date", five send
 * "onedate", two send "dautocomplete", and the voucher register, billwise ledger and monthly
 * ledger summary each send a code of their own. Back and the up arrow both close the screen with
 * the same return animation.
 */
package jalvetix.zipbook.ui;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

public class DetailAccountReportActivity extends Activity {

	/**
	 * One clickable text view per report; each is bound in onCreate to a fixed ReportTab launch.
	 */
	private TextView mTextViewDaybook, mTextViewVoucherRegister,
	mTextViewLedgerReport,mTextViewBillwiseLedger,mTextViewMonthlyLedgerSummary,
	mTextViewGroupSummary,mTextViewOutstandingReceivables,
	mTextViewOutstandingPayables,mTextViewCustomerOutstandings,
	mTextViewVendorOutstandings,mTextViewTrialBalance,mTextViewBalanceSheet,
	mTextViewProfitLossAc,mTextViewStatistics,mTextViewSalesRegisterTD,
	mTextViewPurchaseRegisterTD,mTextViewSalesReturnTD,mTextViewPurchaseReturnTD;
	/**
	 * Holds the launching intent. CommanIntentMethod builds its own local intent and leaves this
	 * field untouched.
	 */
	private Intent mIntent;
	private Dialog pDialog;
	private String mStringTitle="";
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_account_report_activity);
		mIntent = getIntent();
		// The launching intent must carry extras, since getExtras() is used directly. If the
		// "title" key is absent, Bundle.getString gives null.
		mStringTitle=mIntent.getExtras().getString("title");
		
		ActionBar mActionBar = getActionBar();
		mActionBar.setBackgroundDrawable(new ColorDrawable(
				Color.argb(200, 26, 6, 113)));
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);
		
		LayoutInflater mInflater = LayoutInflater.from(this);
		View v = mInflater.inflate(R.layout.custom_actionbar, null);
		TextView titleTextView = (TextView) v
				.findViewById(R.id.custom_actionbar_title);
		titleTextView.setText(mStringTitle);
		mActionBar.setCustomView(v);
		
		// Each id must exist in detail_account_report_activity. Otherwise findViewById returns
		// null and the listener setup below throws.
		mTextViewDaybook = (TextView) findViewById(R.id.detail_account_report_activity_textView_day_book);
		mTextViewVoucherRegister = (TextView) findViewById(R.id.detail_account_report_activity_textView_voucher_register);
		mTextViewLedgerReport = (TextView) findViewById(R.id.detail_account_report_activity_textView_ledger_report);
		mTextViewBillwiseLedger = (TextView) findViewById(R.id.detail_account_report_activity_textView_billwise_ledger);
		mTextViewMonthlyLedgerSummary = (TextView) findViewById(R.id.detail_account_report_activity_textView_monthly_ledger_summary);
		mTextViewGroupSummary = (TextView) findViewById(R.id.detail_account_report_activity_textView_group_summary);
		mTextViewOutstandingReceivables = (TextView) findViewById(R.id.detail_account_report_activity_textView_outstanding_receivables);
		mTextViewOutstandingPayables = (TextView) findViewById(R.id.detail_account_report_activity_textView_outstanding_payables);
		mTextViewCustomerOutstandings = (TextView) findViewById(R.id.detail_account_report_activity_textView_customer_outstandings);
		mTextViewVendorOutstandings = (TextView) findViewById(R.id.detail_account_report_activity_textView_vendor_outstandings);
		mTextViewTrialBalance = (TextView) findViewById(R.id.detail_account_report_activity_textView_trial_balance);
		mTextViewBalanceSheet = (TextView) findViewById(R.id.detail_account_report_activity_textView_balance_sheet);
		mTextViewProfitLossAc = (TextView) findViewById(R.id.detail_account_report_activity_textView_profit_and_loss_ac);
		mTextViewStatistics = (TextView) findViewById(R.id.detail_account_report_activity_textView_statistics);
		mTextViewSalesRegisterTD = (TextView) findViewById(R.id.detail_account_report_activity_textView_sales_register_td);
		mTextViewPurchaseRegisterTD = (TextView) findViewById(R.id.detail_account_report_activity_textView_purchase_register_td);
		mTextViewSalesReturnTD = (TextView) findViewById(R.id.detail_account_report_activity_textView_sales_return_td);
		mTextViewPurchaseReturnTD = (TextView) findViewById(R.id.detail_account_report_activity_textView_purchase_return_td);
		
		// The listeners differ only in the string resource and field-type code they pass on.
		// Reports with the same code, such as the day book and trial balance with "date", reach
		// ReportTab with the same field_type.
		mTextViewDaybook.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.day_book), "date");
			}
		});
		
		mTextViewVoucherRegister.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The voucher register is the only report sent "dspinner".
				CommanIntentMethod(ReportTab.class,
						getString(R.string.voucher_register), "dspinner");
			}
		});
		
		mTextViewLedgerReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The ledger report and the group summary below share "dautocomplete".
				CommanIntentMethod(ReportTab.class,
						getString(R.string.ledger_report), "dautocomplete");
			}
		});
		
		mTextViewBillwiseLedger.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The billwise ledger alone sends "onedautocomplete", and the monthly ledger
				// summary below alone sends "autocomplete".
				CommanIntentMethod(ReportTab.class,
						getString(R.string.billwise_ledger), "onedautocomplete");
			}
		});
		
		mTextViewMonthlyLedgerSummary.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.monthly_ledger_summary), "autocomplete");
			}
		});
		
		mTextViewGroupSummary.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.group_summary), "dautocomplete");
			}
		});
		
		mTextViewOutstandingReceivables.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The four outstanding reports here and the balance sheet below send "onedate".
				CommanIntentMethod(ReportTab.class,
						getString(R.string.outstanding_receivables), "onedate");
			}
		});
		
		mTextViewOutstandingPayables.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.outstanding_payables), "onedate");
			}
		});
		
		mTextViewCustomerOutstandings.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.customer_outstandings), "onedate");
			}
		});
		
		mTextViewVendorOutstandings.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.vendor_outstandings), "onedate");
			}
		});		
		mTextViewTrialBalance.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The trial balance, profit and loss, statistics and the four TD registers and
				// returns all send "date", like the day book.
				CommanIntentMethod(ReportTab.class,
						getString(R.string.trial_balance), "date");
			}
		});		
		mTextViewBalanceSheet.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.balance_sheet), "onedate");
			}
		});		
		mTextViewProfitLossAc.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.profit_and_loss_ac), "date");
			}
		});		
		mTextViewStatistics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.statistics), "date");
			}
		});		
		mTextViewSalesRegisterTD.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.sales_register_td), "date");
			}
		});		
		mTextViewPurchaseRegisterTD.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.purchase_register_td), "date");
			}
		});		
		mTextViewSalesReturnTD.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.sales_return_td), "date");
			}
		});		
		mTextViewPurchaseReturnTD.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommanIntentMethod(ReportTab.class,
						getString(R.string.purchase_return_td), "date");
			}
		});
		
	}
	/**
	 * Starts classname with three extras: the title the next screen shows, the field_type code,
	 * and report_type set to the account string resource. All callers here pass ReportTab. The
	 * forward animation is applied right after startActivity so that it governs this launch.
	 */
	public void CommanIntentMethod(Class classname, String name,
			String fields) {
		Intent mIntent = new Intent(DetailAccountReportActivity.this,
				classname);
		mIntent.putExtra("title", name);
		mIntent.putExtra("field_type", fields);
		mIntent.putExtra("report_type", getResources().getString(R.string.account));
		startActivity(mIntent);
		overridePendingTransition(R.anim.right_left2, R.anim.right_left);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		switch (item.getItemId()) {
		case android.R.id.home:
			// The up arrow closes the screen like back, with the same return animation.
			super.onBackPressed();
			overridePendingTransition(R.anim.left_right, R.anim.left_right2);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Set after super.onBackPressed so that it applies to the finish that call triggers.
		overridePendingTransition(R.anim.left_right, R.anim.left_right2);
	}
	
}
