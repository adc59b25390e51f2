/*
 * Shows a menu of CRM entries: a leads row that opens AddLeadsActivity and four report rows that
 * open ReportTab. onCreate puts the incoming "title" extra into a custom action bar, then
 * findviewbyid gives each row a click handler that passes a target class and row label to
 * CommanIntentMethod. Leaving by the back key or the home arrow plays the left_right animation
 * pair, the reverse of the right_left pair used when a row is opened.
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

public class DetailCrmActivity extends Activity{

	private String mStringTitle = "";
	private Intent mIntent;
	private Dialog pDialog;
	
	private TextView mTextViewLeads;
	private TextView mTextViewLeadSummaryReport;
	private TextView mTextViewLeadDetailsReport;
	private TextView mTextViewLeadSourceReport;
	private TextView mTextViewCampaignReport;
	
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_crm_activity);
		/* Get intent data */
		mIntent = getIntent();	
		// The launching intent must carry extras, because getExtras returns null when none were
		// added and this line would then throw.
		mStringTitle = mIntent.getExtras().getString("title");
		
		ActionBar mActionBar = getActionBar();
		// An alpha of 200 out of 255 makes the bar about 78% opaque.
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.argb(200, 26, 6, 113)));
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);
		
		LayoutInflater factory = LayoutInflater.from(this);
		// The view is inflated without a parent and appears only after setCustomView attaches it
		// below, which in turn needs setDisplayShowCustomEnabled(true) set above.
		final View v = factory.inflate(R.layout.custom_actionbar, null);
		TextView titleTextView = (TextView) v.findViewById(R.id.custom_actionbar_title);						   
		titleTextView.setText(mStringTitle);
		mActionBar.setCustomView(v);
		// This must run after setContentView, since findViewById searches that layout; before it,
		// the lookups return null and the setOnClickListener calls throw.
		findviewbyid();
	}	
	
	private void findviewbyid(){		
		mTextViewLeads = (TextView)findViewById(R.id.detail_crm_activity_textView_leads);	
		mTextViewLeadSummaryReport = (TextView)findViewById(R.id.detail_crm_activity_textView_leadsummaryreport);	
		mTextViewLeadDetailsReport = (TextView)findViewById(R.id.detail_crm_activity_textView_leadsdetailsreport);	
		mTextViewLeadSourceReport = (TextView)findViewById(R.id.detail_crm_activity_textView_leadssourcesreport);	
		mTextViewCampaignReport = (TextView)findViewById(R.id.detail_crm_activity_textView_campaignreport);	
		
		mTextViewLeads.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(AddLeadsActivity.class,getString(R.string.leads));
			}
		});
		mTextViewLeadSummaryReport.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.lead_summary_report));
			}
		});
		mTextViewLeadDetailsReport.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.lead_details_report));
			}
		});
		mTextViewLeadSourceReport.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.lead_source_report));
			}
		});
		mTextViewCampaignReport.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.campaign_report));
			}
		});
		
	}
	/**
	 * Builds an explicit intent for the given class, with the row label as "title" and
	 * R.string.account as "report_type" for all five rows here, the leads row included.
	 * overridePendingTransition has to follow startActivity directly to replace the default
	 * opening animation.
	 */
	public void CommanIntentMethod(@SuppressWarnings("rawtypes") Class classname,String name){
		Intent mIntent = new Intent(this, classname);
		mIntent.putExtra("title",name);
		mIntent.putExtra("report_type", getResources().getString(R.string.account));
		startActivity(mIntent);
		overridePendingTransition(R.anim.right_left2,R.anim.right_left);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// This calls the superclass directly rather than this class's onBackPressed, so the
			// closing transition is repeated here; returning true marks the home item as handled.
			super.onBackPressed();	
			overridePendingTransition(R.anim.left_right, R.anim.left_right2);
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}	
	
	public void  onBackPressed(){
		super.onBackPressed();		
		overridePendingTransition(R.anim.left_right, R.anim.left_right2);
	}
}
