/*
 * Shows a menu of eight sales reports: order, delivery, sales, return and credit-note registers,
 * plus pending orders, invoices and credit notes. onCreate puts the "title" extra into a custom
 * action bar and then calls findviewbyid, which gives every row a handler that opens ReportTab
 * through CommanIntentMethod. That method sends the row label and R.string.sales as extras.
 * Back-key and home-arrow exits both finish the screen with the left_right animation pair.
 */
package jalvetix.zipbook.ui;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

public class DetailSalesReportActivity extends Activity{

	private String mStringTitle = "";
	private Intent mIntent;
	
	private TextView mTextViewSalesOrderRegister;	
	private TextView mTextViewSalesDeliveryRegister;
	private TextView mTextViewSalesRegister;
	private TextView mTextViewSalesReturnRegister;
	private TextView mTextViewCreditNoteRegister;
	private TextView mTextViewPendingSalesOrder;	
	private TextView mTextViewPendingSalesInvoice;
	private TextView mTextViewPendingCreditNote;
	
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_sales_report_activity);
        /* Get intent data */
		mIntent = getIntent();	
		// Works only if the caller attached extras; without them getExtras returns null and this
		// throws during creation.
		mStringTitle = mIntent.getExtras().getString("title");
		
		ActionBar mActionBar = getActionBar();
		// Alpha 200 of 255 means about 78% opacity over the content behind the bar.
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.argb(200, 26, 6, 113)));
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);
		
		LayoutInflater factory = LayoutInflater.from(this);
		final View v = factory.inflate(R.layout.custom_actionbar, null);
		TextView titleTextView = (TextView) v.findViewById(R.id.custom_actionbar_title);						   
		titleTextView.setText(mStringTitle);
		// setCustomView attaches the parentless view inflated above; the custom display flag set
		// earlier lets it appear in the bar.
		mActionBar.setCustomView(v);
		// Must run after setContentView, because findViewById only sees the layout already set.
		findviewbyid();
		
	}
	
	private void findviewbyid(){
		
		// Each id has to exist in detail_sales_report_activity, or findViewById returns null and
		// the listener setup below throws.
		mTextViewSalesOrderRegister=(TextView)findViewById(R.id.detail_sales_activity_textView_sales_order_register);	
		mTextViewSalesDeliveryRegister=(TextView)findViewById(R.id.detail_sales_activity_textView_sales_delivery_register);
		mTextViewSalesRegister=(TextView)findViewById(R.id.detail_sales_activity_textView_sales_register);	
		mTextViewSalesReturnRegister=(TextView)findViewById(R.id.detail_sales_activity_textView_sales_return_register);
		mTextViewCreditNoteRegister=(TextView)findViewById(R.id.detail_sales_activity_textView_credit_note_register);
		mTextViewPendingSalesOrder=(TextView)findViewById(R.id.detail_sales_activity_textView_pending_sales_order);	
		mTextViewPendingSalesInvoice=(TextView)findViewById(R.id.detail_sales_activity_textView_pending_sales_invoice);
		mTextViewPendingCreditNote=(TextView)findViewById(R.id.detail_sales_activity_textView_pending_credit_note);
		
		mTextViewSalesOrderRegister.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				// Each of the eight handlers passes ReportTab with its own string resource, and
				// that label becomes the report screen's title.
				CommanIntentMethod(ReportTab.class,getString(R.string.sales_order_register));
			}
		});
		mTextViewSalesDeliveryRegister.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.sales_delivery_register));
			}
		});
		mTextViewSalesRegister.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.sales_register));
			}
		});
		mTextViewSalesReturnRegister.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.sales_return_register));
			}
		});
		mTextViewCreditNoteRegister.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.credit_note_register));
			}
		});
		mTextViewPendingSalesOrder.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.pending_sales_order));
			}
		});
		mTextViewPendingSalesInvoice.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.pending_sales_invoice));
			}
		});
		mTextViewPendingCreditNote.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.pending_credit_note));
			}
		});
	}
	
	/**
	 * Adds R.string.sales as "report_type" for every row. The sales delivery and sales registers,
	 * which the inventory menu also offers, therefore reach ReportTab marked as sales reports from
	 * this screen.
	 */
	public void CommanIntentMethod(@SuppressWarnings("rawtypes") Class classname,String name){
		Intent mIntent = new Intent(this, classname);
		mIntent.putExtra("title",name);
		mIntent.putExtra("report_type", getResources().getString(R.string.sales));
		startActivity(mIntent);
		// Placed straight after startActivity so that the right_left pair replaces the default
		// animation.
		overridePendingTransition(R.anim.right_left2,R.anim.right_left);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Calls the superclass rather than the override below, so the transition is set here
			// again; true stops further handling of the home item.
			super.onBackPressed();	
			overridePendingTransition(R.anim.left_right, R.anim.left_right2);
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}	
	
	/**
	 * super.onBackPressed finishes the activity, and the transition set immediately after it
	 * becomes the exit animation.
	 */
	public void  onBackPressed(){
		super.onBackPressed();		
		overridePendingTransition(R.anim.left_right, R.anim.left_right2);
	}

}
