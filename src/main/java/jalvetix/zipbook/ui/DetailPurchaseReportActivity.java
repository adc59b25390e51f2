/*
 * Shows a menu of eight purchase reports: order, goods receipt, purchase, return and debit-note
 * registers, plus pending orders, invoices and debit notes. onCreate copies the "title" extra into
 * a custom action-bar view, then findviewbyid binds every row to a handler that opens ReportTab.
 * CommanIntentMethod tags each launch with the row's label and R.string.purchase as the report
 * type. Closing, whether by back key or home arrow, uses the left_right animation pair.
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

public class DetailPurchaseReportActivity extends Activity{

	private String mStringTitle = "";
	private Intent mIntent;
	
	private TextView mTextViewPurchaseOrderRegister;
	private TextView mTextViewGoodsReceiptRegister;
	private TextView mTextViewPurchaseRegister;
	private TextView mTextViewPurchaseReturnRegister;
	private TextView mTextViewDebitNoteRegister;
	private TextView mTextViewPendingPurchaseOrder;	
	private TextView mTextViewPendingPurchaseInvoice;
	private TextView mTextViewPendingDebitNote;
	
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_purchase_report_activity);
		/* Get intent data */
		mIntent = getIntent();	
		// Fails at this call when the starting intent has no extras, because getExtras then
		// returns null.
		mStringTitle = mIntent.getExtras().getString("title");
		
		ActionBar mActionBar = getActionBar();
		// An alpha of 200 out of 255 gives roughly 78% opacity for the RGB 26, 6, 113 bar colour.
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.argb(200, 26, 6, 113)));
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);		
		LayoutInflater factory = LayoutInflater.from(this);
		final View v = factory.inflate(R.layout.custom_actionbar, null);
		TextView titleTextView = (TextView) v.findViewById(R.id.custom_actionbar_title);						   
		titleTextView.setText(mStringTitle);
		// The custom view shows only because setDisplayShowCustomEnabled(true) was set above; the
		// title text is in place before the view is attached.
		mActionBar.setCustomView(v);
		
		// Called last, after setContentView, so that findViewById can find the rows in
		// detail_purchase_report_activity.
		findviewbyid();
	}	
	
	private void findviewbyid(){
		// A null result from any lookup, for an id the layout does not hold, makes the matching
		// setOnClickListener below throw.
		mTextViewPurchaseOrderRegister=(TextView)findViewById(R.id.detail_purchase_activity_textView_purchase_order_register);	
		mTextViewGoodsReceiptRegister=(TextView)findViewById(R.id.detail_purchase_activity_textView_goods_receipt_register);
		mTextViewPurchaseRegister=(TextView)findViewById(R.id.detail_purchase_activity_textView_purchase_register);	
		mTextViewPurchaseReturnRegister=(TextView)findViewById(R.id.detail_purchase_activity_textView_purchase_return_register);
		mTextViewDebitNoteRegister=(TextView)findViewById(R.id.detail_purchase_activity_textView_debit_note_register);
		mTextViewPendingPurchaseOrder=(TextView)findViewById(R.id.detail_purchase_activity_textView_pending_purchase_order);	
		mTextViewPendingPurchaseInvoice=(TextView)findViewById(R.id.detail_purchase_activity_textView_pending_purchase_invoice);
		mTextViewPendingDebitNote=(TextView)findViewById(R.id.detail_purchase_activity_textView_pending_debit_note);
		
		
		mTextViewPurchaseOrderRegister.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				// The label string becomes the ReportTab title, and it is the only thing that
				// differs between the eight handlers.
				CommanIntentMethod(ReportTab.class,getString(R.string.purchase_order_register));
			}
		});
		mTextViewGoodsReceiptRegister.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.goods_receipt_register));
			}
		});
		mTextViewPurchaseRegister.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.purchase_register));
			}
		});
		mTextViewPurchaseReturnRegister.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.purchase_return_register));
			}
		});
		mTextViewDebitNoteRegister.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.debit_note_register));
			}
		});
		mTextViewPendingPurchaseOrder.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.pending_purchase_order));
			}
		});
		mTextViewPendingPurchaseInvoice.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.pending_purchase_invoice));
			}
		});
		mTextViewPendingDebitNote.setOnClickListener(new View.OnClickListener(){
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v){	
				CommanIntentMethod(ReportTab.class,getString(R.string.pending_debit_note));
			}
		});
		
	}
	
	/**
	 * The class and label come from the click handler, while "report_type" is fixed to
	 * R.string.purchase. Registers shared with other menus, such as goods receipt, are therefore
	 * told apart by this extra and not by the title.
	 */
	public void CommanIntentMethod(@SuppressWarnings("rawtypes") Class classname,String name){
		Intent mIntent = new Intent(this, classname);
		mIntent.putExtra("title",name);
		mIntent.putExtra("report_type", getResources().getString(R.string.purchase));
		startActivity(mIntent);
		// Must directly follow startActivity to replace the system's default opening transition.
		overridePendingTransition(R.anim.right_left2,R.anim.right_left);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Skips this class's onBackPressed by calling the superclass, so the closing animation
			// is set again here before returning true.
			super.onBackPressed();	
			overridePendingTransition(R.anim.left_right, R.anim.left_right2);
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}	
	
	/**
	 * The default back handling finishes the activity, and the transition set right afterwards
	 * replaces the default exit animation.
	 */
	public void  onBackPressed(){
		super.onBackPressed();		
		overridePendingTransition(R.anim.left_right, R.anim.left_right2);
	}
}
