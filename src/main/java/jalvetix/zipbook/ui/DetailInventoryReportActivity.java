/*
 * Shows a menu of nine inventory reports, and a tap on any row opens ReportTab for that report.
 * onCreate reads the "title" extra into a custom action bar, then findviewbyid looks up the nine
 * rows in the layout and gives each one a click handler. Each handler passes ReportTab and its own
 * row label to CommanIntentMethod, which adds R.string.inventory as the report type. Back
 * navigation, by key or by the home arrow, ends with the left_right animation pair.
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

public class DetailInventoryReportActivity extends Activity{

	private String mStringTitle = "";
	private Intent mIntent;
	
	private TextView mTextViewGoodsReceiptRegister;
	private TextView mTextViewSalesDeliveryRegister;
	private TextView mTextViewPurchaseRegister;
	private TextView mTextViewSalesRegister;
	private TextView mTextViewStockTransferRegister;
	private TextView mTextViewStockSummary;	
	private TextView mTextViewStockLedger;
	private TextView mTextViewClosingStock;
	private TextView mTextViewStoreWiseClosingStock;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_inventory_report_activity);
		/* Get intent data */
		mIntent = getIntent();	
		// This assumes the caller added extras; getExtras returns null otherwise, and the chained
		// getString would throw.
		mStringTitle = mIntent.getExtras().getString("title");
		
		ActionBar mActionBar = getActionBar();
		// Alpha 200 of 255 leaves the action bar about 78% opaque, with RGB 26, 6, 113 as the
		// colour.
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.argb(200, 26, 6, 113)));
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);
		
		LayoutInflater factory = LayoutInflater.from(this);
		final View v = factory.inflate(R.layout.custom_actionbar, null);
		TextView titleTextView = (TextView) v.findViewById(R.id.custom_actionbar_title);						   
		titleTextView.setText(mStringTitle);
		// The inflated title view has no parent of its own until this call makes it the bar's
		// custom view.
		mActionBar.setCustomView(v);
		// This has to come after setContentView, because the lookups inside search the layout set
		// there.
		findviewbyid();
	}	
	
	private void findviewbyid(){		
		// Each id must exist in detail_inventory_report_activity; a missing one yields null and
		// the matching setOnClickListener call below throws.
		mTextViewGoodsReceiptRegister = (TextView)findViewById(R.id.detail_inventory_activity_textView_goods_receipt_register);	
		mTextViewSalesDeliveryRegister = (TextView)findViewById(R.id.detail_inventory_activity_textView_sales_delivery_register);	
		mTextViewPurchaseRegister = (TextView)findViewById(R.id.detail_inventory_activity_textView_purchase_register);
		mTextViewSalesRegister = (TextView)findViewById(R.id.detail_inventory_activity_textView_sales_register);	
		mTextViewStockTransferRegister = (TextView)findViewById(R.id.detail_inventory_activity_textView_stock_transfer_register);	
		mTextViewStockSummary = (TextView)findViewById(R.id.detail_inventory_activity_textView_stock_summary);
		mTextViewStockLedger = (TextView)findViewById(R.id.detail_inventory_activity_textView_stock_ledger);
		mTextViewClosingStock = (TextView)findViewById(R.id.detail_inventory_activity_textView_closing_stock);
		mTextViewStoreWiseClosingStock = (TextView)findViewById(R.id.detail_inventory_activity_textView_storewise_closing_stock);
		
		
		// All nine handlers follow one pattern and differ only in the string resource used as the
		// next screen's title.
		mTextViewGoodsReceiptRegister.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.goods_receipt_register));
			}
		});
		mTextViewSalesDeliveryRegister.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.sales_delivery_register));
			}
		});
		mTextViewPurchaseRegister.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.purchase_register));
			}
		});
		mTextViewSalesRegister.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.sales_register));
			}
		});
		mTextViewStockTransferRegister.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.stock_transfer_register));
			}
		});
		mTextViewStockSummary.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.stock_summary));
			}
		});
		mTextViewStockLedger.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.stock_ledger));
			}
		});
		mTextViewClosingStock.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.closing_stock));
			}
		});
		mTextViewStoreWiseClosingStock.setOnClickListener(new View.OnClickListener() {			
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {				
				CommanIntentMethod(ReportTab.class,getString(R.string.store_wise_closing_stock));
			}
		});
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// This goes straight to the superclass, skipping the override below, so the transition
			// is set again here; true tells the framework the home item was consumed.
			super.onBackPressed();	
			overridePendingTransition(R.anim.left_right, R.anim.left_right2);
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}	
	
	/**
	 * overridePendingTransition takes effect only when called right after the activity finishes,
	 * which is why it follows super.onBackPressed.
	 */
	public void  onBackPressed(){
		super.onBackPressed();		
		overridePendingTransition(R.anim.left_right, R.anim.left_right2);
	}

	/**
	 * Every row here sends R.string.inventory as "report_type". So a title such as the goods
	 * receipt or purchase register, which the purchase screen also sends, still reaches ReportTab
	 * with a different report type.
	 */
	public void CommanIntentMethod(@SuppressWarnings("rawtypes") Class classname,String name){
		Intent mIntent = new Intent(this, classname);
		mIntent.putExtra("title",name);
		mIntent.putExtra("report_type", getResources().getString(R.string.inventory));
		startActivity(mIntent);
		// The right_left2 and right_left pair replaces the default opening animation, and the same
		// pair is used on the CRM, purchase and sales screens.
		overridePendingTransition(R.anim.right_left2,R.anim.right_left);
	}
}
