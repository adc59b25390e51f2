/*
 * Collects a multi-line accounting voucher on one screen and posts it to the server. onCreate
 * reads the voucher type and the debit/credit mode of the two fixed lines from the launching
 * intent. It then wires those two lines, extra rows that the add button appends, and one shared
 * FragmentDialogCustomerList whose callback writes the chosen account name and id back into the
 * line it was opened for. Save reads every line, requires the signed amounts to sum to zero,
 * builds the JSON line array in newJsonArray and starts SaveVoucherData. That task posts the array
 * with session values from ApplicationClass and reports the server's answer. The voucher date
 * starts as today and is changed through the inner DatePickerActivity.
 */
package jalvetix.zipbook.ui;

import jalvetix.zipbook.database.PreferenceHelper;
import jalvetix.zipbook.http_helper.MySwitch;
import jalvetix.zipbook.http_helper.PostParseGet;
import jalvetix.zipbook.http_helper.TagValues;
import jalvetix.zipbook.util.ApplicationClass;
import jalvetix.zipbook.util.CustomeDialog;
import jalvetix.zipbooknew.vo.ContactData;
import jalvetix.zipbooknew.vo.Customer;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddAccountVoucherActivity extends FragmentActivity {

	/**
	 * The Sub arrays hold the views of the added rows, indexed from 0 in the order the rows were
	 * added; slot i is sent as line number i+3 on save.
	 */
	private EditText editTextAmount, editTextAmount2, editTextNarration, editTextAmountSub[];
	private TextView mTextViewDate, textViewParticular, textViewParticular2, textViewParticularSub[];
	private MySwitch mySwitch, mySwitch2, mySwitchSub[];
	private Button mButtonSave, mButtonCancel;
	private Dialog pDialog;
	private Intent mIntent;
	private PostParseGet mPostParseGet;
	private PreferenceHelper pref;
	private Customer mCustomer;
	private String strName, strId, strBasicType, strActId1 ="", strActId2 ="", strVdate ="", 
			narration = "", strFirstCrDr, strSecondCrDr,stringActIdList[];

	private LinearLayout mLayoutMain;
	private ImageView mImageViewAdd;
	/**
	 * Count of added rows. It is also the view id of the newest row layout, and the save loop
	 * reads rows 0 to dynamicId-1.
	 */
	private int dynamicId = 0;
	/**
	 * Fixed capacity of the added-row arrays. The add button stops creating rows, and the counter,
	 * one below this value.
	 */
	private int totalSizeLimit = 100;
	/**
	 * Rebuilt on each save that passes the line check, then read by SaveVoucherData when it builds
	 * the post.
	 */
	private JSONArray newJsonArray = null;
	/**
	 * One dialog instance serves every line; each line's click listener replaces its arguments
	 * before showing it.
	 */
	private FragmentDialogCustomerList mFragmentDialogCustomerList;
	/**
	 * Created once and never changed, so the date picker always opens at the date the activity was
	 * created, not the last date chosen.
	 */
	final Calendar c = Calendar.getInstance();
	/**
	 * Becomes true the first time the second amount field gains focus and is never reset; from
	 * then on, leaving the first amount field no longer copies its value.
	 */
	private boolean isSecondTimeFocus = false;
	
	FragmentDialogCustomerList.InterfaceForCustomer1 mInterfaceForCustomer = new FragmentDialogCustomerList.InterfaceForCustomer1() {		
		@Override
		public String setCustomerFirst1(String tablename, boolean istrue,
				String mStringName, String mStringId, String mStringCode,
				String mStringStateid, String mStringCountryid) {
			if(!istrue){
				strActId1 = mStringId;
				textViewParticular.setText(mStringName);
				textViewParticular.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(android.R.drawable.ic_delete), null);
			}else{
				strActId2 = mStringId;
				textViewParticular2.setText(mStringName);
				textViewParticular2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(android.R.drawable.ic_delete), null);
			}
			return mStringName;
		}
		
		@Override
		public String setCustomerAll(String tablename, boolean istrue,
				String mStringName, String mStringId, String mStringCode,
				String mStringStateid, String mStringCountryid, int Viewid) {
			// Viewid is expected to be an added row's index, which that row's click listener
			// passes as the id argument; it must be a valid index of the Sub arrays.
			textViewParticularSub[Viewid].setText(""+mStringName);
			textViewParticularSub[Viewid].setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(android.R.drawable.ic_delete), null);
			stringActIdList[Viewid] = mStringId;
			return mStringName;
		}

		@Override
		public String setContactData1(ContactData.ContactDataList mContactData) {
			return null;
		}
	};

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		// Saved fragments are not restored: the date picker is an inner class that the framework
		// cannot create again.
		super.onCreate(null);
		setContentView(R.layout.add_account_voucherlist_activity);
		mIntent = getIntent();
		// The intent must carry name, id, basictype, FirstCrDr and SecondCrDr; FirstCrDr and
		// SecondCrDr are dereferenced below, so a missing value throws a NullPointerException.
		strName = mIntent.getExtras().getString("name");
		strId =  mIntent.getExtras().getString("id");
		strBasicType = mIntent.getExtras().getString("basictype");
		strFirstCrDr =  mIntent.getExtras().getString("FirstCrDr");
		strSecondCrDr =  mIntent.getExtras().getString("SecondCrDr");
		pref = new PreferenceHelper(AddAccountVoucherActivity.this);
		mPostParseGet = new PostParseGet(AddAccountVoucherActivity.this);
		mCustomer = new Customer();
		// Created with default arguments; each line's click listener sets its own before showing
		// the dialog.
		mFragmentDialogCustomerList = new FragmentDialogCustomerList().newInstance(this,"Customer",false, 0);
		final ActionBar mActionBar = getActionBar();
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.argb(200, 26, 6,113))); 
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);			  
		View v = LayoutInflater.from(AddAccountVoucherActivity.this).inflate(R.layout.custom_actionbar, null);
		final TextView titleTextView = (TextView) v.findViewById(R.id.custom_actionbar_title);
		titleTextView.setText(strName);
		mActionBar.setCustomView(v);
		mTextViewDate = (TextView) findViewById(R.id.add_account_txtVoucherDate);
		textViewParticular = (TextView) findViewById(R.id.add_account_textview_particular_value);
		textViewParticular2 = (TextView) findViewById(R.id.add_account_textview_particular_value2);
		editTextAmount = (EditText) findViewById(R.id.add_account_edittext_amount_value);
		editTextAmount2 = (EditText) findViewById(R.id.add_account_edittext_amount_value2);
				        
        editTextAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ( !hasFocus ){      
                	
                	if(!isSecondTimeFocus)
                		editTextAmount2.setText(editTextAmount.getText().toString());
                	
				}
            }
        });
        
        // Once the user has entered the second amount field, the copy above stops, so their own
        // value there is not overwritten.
        editTextAmount2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ( hasFocus ){    
                	isSecondTimeFocus = true;
				}
            }
        });
		
		mySwitch 	= (MySwitch) findViewById(R.id.add_account_switch);
		mySwitch2 	= (MySwitch) findViewById(R.id.add_account_switch2);
		
		//ON = BAL DR
		
		if(strFirstCrDr.equalsIgnoreCase("DR"))
			mySwitch.setChecked(true);
		if(strFirstCrDr.equalsIgnoreCase("CR"))
			mySwitch.setChecked(false);
		// DRL and CRL fix the side and disable the switch so it cannot be changed; a value other
		// than the four checked leaves the switch in its layout state and enabled.
		if(strFirstCrDr.equalsIgnoreCase("DRL")){
			mySwitch.setChecked(true);
			mySwitch.setEnabled(false);
		}
		if(strFirstCrDr.equalsIgnoreCase("CRL")){
			mySwitch.setChecked(false);
			mySwitch.setEnabled(false);
		}
		// The second line follows the same four-way mapping from SecondCrDr.
		if(strSecondCrDr.equalsIgnoreCase("DR"))
			mySwitch2.setChecked(true);
		if(strSecondCrDr.equalsIgnoreCase("CR"))
			mySwitch2.setChecked(false);
		if(strSecondCrDr.equalsIgnoreCase("DRL")){
			mySwitch2.setChecked(true);
			mySwitch2.setEnabled(false);
		}
		if(strSecondCrDr.equalsIgnoreCase("CRL")){
			mySwitch2.setChecked(false);
			mySwitch2.setEnabled(false);
		}
		
		mImageViewAdd = (ImageView) findViewById(R.id.add_account_imageView_add);
		mLayoutMain = (LinearLayout) findViewById(R.id.add_account_add_layout_child);

		mButtonSave 	= (Button) findViewById(R.id.add_account_btn_save);
		mButtonCancel 	= (Button) findViewById(R.id.add_account_btn_cancel);
		editTextNarration	= (EditText) findViewById(R.id.add_account_edittext_naration_value);
		
      	// Scroll View Child Edit Text Enable
        editTextNarration.setOnTouchListener(new View.OnTouchListener() {			
    		@SuppressLint("ClickableViewAccessibility")
			@Override
    		public boolean onTouch(View v, MotionEvent event) {							
    			// Lets the narration text scroll inside its scrolling parent. The parent is told
    			// not to intercept touches while the finger is down, and ACTION_UP hands control
    			// back. Returning false keeps the EditText's normal touch handling.
    			if (v.getId() == R.id.add_account_edittext_naration_value) {  				
    				v.getParent().requestDisallowInterceptTouchEvent(true);
    				switch (event.getAction() & MotionEvent.ACTION_MASK) {   				    
    					case MotionEvent.ACTION_UP:
    						v.getParent().requestDisallowInterceptTouchEvent(false);
	    					break;
    				}
    			}
    			return false;
    		}
        });
		
		mTextViewDate.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				// The picker opens at the date held in c, not the date currently shown.
				int FromYear = c.get(Calendar.YEAR);
				int FromMonth = c.get(Calendar.MONTH);
				int FromDay = c.get(Calendar.DAY_OF_MONTH);
				// The "from" tag is the only value onDateSet acts on.
				DialogFragment newFragment = new DatePickerActivity("from", FromYear, FromMonth, FromDay);
				newFragment.show(getFragmentManager(), "start_date_picker");
			}
		});

		textViewParticular.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// id is -1 for the fixed lines, while added rows pass their array index; LineNo is
				// 1 for the first fixed line and 2 for the second.
				Bundle b = new Bundle();
				b.putString("Url","Particular");
				b.putBoolean("isSecond", false);
				b.putInt("id", -1);
				b.putString("basictype", strBasicType);
				b.putString(TagValues.LINENO, "1");
				mFragmentDialogCustomerList.setArguments(b);
				mFragmentDialogCustomerList.show(getSupportFragmentManager(), "dialog");
			}
		});

		textViewParticular.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Index 2 of getCompoundDrawables is the right-hand drawable. An ACTION_UP on it
				// clears the name and the icon, and returning true consumes the event so the click
				// listener does not open the dialog. Save then treats the line as empty, because
				// it checks the shown name.
				final int DRAWABLE_RIGHT = 2;
				if(event.getAction() == MotionEvent.ACTION_UP) {
					if(textViewParticular.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
						if(event.getRawX() >= (textViewParticular.getRight() - textViewParticular.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
							textViewParticular.setText("");
							textViewParticular.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
							return true;
						}
					}
				}
				return false;
			}
		});

		textViewParticular2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();
				b.putString("Url","Particular");
				b.putBoolean("isSecond", true);
				b.putInt("id", -1);
				b.putString("basictype", strBasicType);
				b.putString(TagValues.LINENO, "2");
				mFragmentDialogCustomerList.setArguments(b);
				mFragmentDialogCustomerList.show(getSupportFragmentManager(), "dialog");
			}
		});
		
		textViewParticular2.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {   
				// Same clear-button handling as the first line, applied to the second line's view.
				final int DRAWABLE_RIGHT = 2;
				if(event.getAction() == MotionEvent.ACTION_UP) {
					if(textViewParticular2.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
						if(event.getRawX() >= (textViewParticular2.getRight() - textViewParticular2.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
							textViewParticular2.setText("");
							textViewParticular2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
							return true;
						}
					}
				}
				return false;
			}
		});
		
		// Allocated once with totalSizeLimit slots; added rows fill them from index 0.
		textViewParticularSub = new TextView[totalSizeLimit];
		editTextAmountSub = new EditText[totalSizeLimit];
		mySwitchSub = new MySwitch[totalSizeLimit];
		stringActIdList = new String[totalSizeLimit];

		mImageViewAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The counter is increased only while it stays below the limit. Added rows
				// therefore use indices 0 to 98 of the sub arrays, and taps after that add no row.
				if(dynamicId + 1 < totalSizeLimit){
					dynamicId = dynamicId + 1;
					View subView = LayoutInflater.from(AddAccountVoucherActivity.this).inflate(R.layout.sub_add_account_voucherlist_item, null);

					// The row layout's id is the running count, so the first added row gets id 1.
					subView.setId(dynamicId);

					textViewParticularSub[dynamicId-1] = (TextView) subView.findViewById(R.id.sub_add_account_textview_particular_value);
					textViewParticularSub[dynamicId-1].setId(dynamicId-1);
					editTextAmountSub[dynamicId-1] = (EditText) subView.findViewById(R.id.sub_add_account_edittext_amount_value);
					mySwitchSub[dynamicId-1] = (MySwitch) subView.findViewById(R.id.sub_add_account_switch);
					textViewParticularSub[dynamicId-1].setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							Bundle b = new Bundle();
							b.putString("Url","Particular");
							b.putBoolean("isSecond", true);
							b.putInt("id", v.getId());
							b.putString("basictype", strBasicType);
							b.putString(TagValues.LINENO, ""+(v.getId()+3));
							mFragmentDialogCustomerList.setArguments(b);
							mFragmentDialogCustomerList	.show(getSupportFragmentManager(), "dialog");
						}
					});

					textViewParticularSub[dynamicId-1].setOnTouchListener(new View.OnTouchListener() {
						@SuppressLint("ClickableViewAccessibility")
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							final int DRAWABLE_RIGHT = 2;
							if(event.getAction() == MotionEvent.ACTION_UP) {
								// Reads the tapped view rather than a field, so the same listener
								// logic works for every added row.
								if(v != null && ((TextView)v).getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
									if(event.getRawX() >= (v.getRight() - ((TextView)v).getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
										((TextView)v).setText("");
										((TextView)v).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
										return true;
									}
								}
							}
							return false;
						}
					});

					// Rows are only appended to mLayoutMain in order; none are ever removed.
					mLayoutMain.addView(subView);
				}
			}
		});

		mButtonSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				BigDecimal total = BigDecimal.ZERO;
				strVdate = mTextViewDate.getText().toString();
				// The date is normally filled with today's date at the end of onCreate, so this
				// fires only if the shown text is empty.
				if(strVdate.equalsIgnoreCase("")){
					CustomeDialog.dispDialog(AddAccountVoucherActivity.this, "Please enter voucher date");
				}else{
					narration 		= editTextNarration.getText().toString();
					String strParticular = textViewParticular.getText().toString();
					String strParticular2 = textViewParticular2.getText().toString();
					String strAmount = editTextAmount.getText().toString();
					String strAmount2 = editTextAmount2.getText().toString();

					// flag ends false when at least one fixed line has both a name and an amount.
					// Both empty leaves it true and shows the account-details message; one filled
					// line is enough to go on.
					boolean flag = true;
					if(strParticular.equalsIgnoreCase("") || strAmount.equalsIgnoreCase("")){
						flag = true;					
					}
					else{
						flag = false;
						if(mySwitch.isChecked())
							total = total.subtract(new BigDecimal(strAmount));
						else
							total = total.add(new BigDecimal(strAmount));
					}
					if(strParticular2.equalsIgnoreCase("") || strAmount2.equalsIgnoreCase("")){
						if(flag)
							flag = true;
						else
							flag = false;
					}
					else{
						flag = false;
						if(mySwitch2.isChecked())
							total = total.subtract(new BigDecimal(strAmount2));
						else
							total = total.add(new BigDecimal(strAmount2));

					}
					// Both fixed lines are put into the array whenever flag is false, including
					// one left empty.
					if(!flag){
						newJsonArray = new JSONArray();
						JSONObject jsonObject1 = new JSONObject();
						try {
							jsonObject1.put("AccId",strActId1);
							jsonObject1.put("AccName",strParticular);
							jsonObject1.put("FCAmount",0);
							// Amount is sent as text with a leading minus for debit lines,
							// matching the sign used in total, and DrpCrDr repeats the side as Dr
							// or Cr.
							jsonObject1.put("Amount",mySwitch.isChecked() ? "-"+strAmount : strAmount);
							jsonObject1.put("DrpCrDr",mySwitch.isChecked() ? "Dr" : "Cr");
							jsonObject1.put("Remarks","");
							jsonObject1.put("LineNo",1);
							newJsonArray.put(jsonObject1);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						JSONObject jsonObject2 = new JSONObject();
						try {
							jsonObject2.put("AccId", strActId2);
							jsonObject2.put("AccName",strParticular2);
							jsonObject2.put("FCAmount",0);
							jsonObject2.put("Amount",mySwitch2.isChecked() ? "-"+strAmount2 : strAmount2);
							jsonObject2.put("DrpCrDr",mySwitch2.isChecked() ? "Dr" : "Cr");
							jsonObject2.put("Remarks","");
							jsonObject2.put("LineNo",2);
							newJsonArray.put(jsonObject2);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						// dynamicId never reaches totalSizeLimit, so this test only requires at
						// least one added row. Rows with no account name are skipped, and a named
						// row with an empty amount counts and is sent as 0.
						if(dynamicId > 0 && dynamicId < totalSizeLimit){

							for (int i = 0; i < dynamicId; i++) {
								
									String particular = textViewParticularSub[i].getText().toString();
								String amount = editTextAmountSub[i].getText().toString();
								String DrOrCr = mySwitchSub[i].isChecked() ? "Dr" : "Cr"; 
								if(!particular.equalsIgnoreCase("")){
									amount = amount.equalsIgnoreCase("") ? "0": amount;
									if(mySwitchSub[i].isChecked())
										total = total.subtract(new BigDecimal(amount));
									else
										total = total.add(new BigDecimal(amount));

									JSONObject jsonObject = new JSONObject();
									try {
										jsonObject.put("AccId",stringActIdList[i]);
										jsonObject.put("AccName",particular);
										jsonObject.put("FCAmount",0);
										jsonObject.put("Amount",mySwitchSub[i].isChecked() ? "-"+amount : amount);
										jsonObject.put("DrpCrDr",DrOrCr);
										jsonObject.put("Remarks","");
										// The line number matches the LineNo the row's dialog was
										// opened with, index + 3.
										jsonObject.put("LineNo",i+3);
									} catch (JSONException e) {
										e.printStackTrace();
									}
									newJsonArray.put(jsonObject);
								}
							}
						}

						// signum ignores scale, so a total of 0.00 from -100.00 + 100 counts as
						// balanced, where equals(BigDecimal.ZERO) would not.
						if(total.signum() != 0){
							CustomeDialog.dispDialog(AddAccountVoucherActivity.this, "Total debit and total credit amount must be same");
						}
						else{
							callWebservice();
						}
					}else{
						CustomeDialog.dispDialog(AddAccountVoucherActivity.this, "Please enter accounts details");
					}
				}
			}
		});

		mButtonCancel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		SimpleDateFormat formatterDD = new SimpleDateFormat( "dd/MM/yyyy", Locale.US);
		Date currentdate = new Date(c.getTime().getTime());
		String currentDate = formatterDD.format(currentdate);
		mTextViewDate.setText(""+currentDate);
		mFragmentDialogCustomerList.setinterfaceValue(mInterfaceForCustomer);
	}

	public void callWebservice() {
		// The task is started only when check_Internet reports a connection; otherwise the user
		// gets a message and nothing is posted.
		if(mPostParseGet.check_Internet(AddAccountVoucherActivity.this)){
			try {
				new SaveVoucherData().execute();
			} catch (NullPointerException e) {
			}
		}
		else
			CustomeDialog.dispDialog(AddAccountVoucherActivity.this, "Internet not available");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The up button behaves like back, with the same slide animation.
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
		overridePendingTransition(R.anim.left_right, R.anim.left_right2);
	}
	
	@SuppressLint("NewApi")
	public class DatePickerActivity extends DialogFragment implements DatePickerDialog.OnDateSetListener {
		/**
		 * Values arrive through the constructor rather than fragment arguments, so they exist only
		 * in this instance.
		 */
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
			// The dialog opens at the constructor's date and reports the choice back to onDateSet
			// in this fragment.
			return new DatePickerDialog(AddAccountVoucherActivity.this, DatePickerActivity.this, startYear, startMonth, startDay);
		}

		@SuppressLint("SimpleDateFormat")
		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			if(fromOrto.equalsIgnoreCase("from")){
				// The picker's month is zero-based, hence +1. Output is dd/MM/yyyy, the same
				// pattern used for the initial date, so day 5 of month 0 shows as 05/01/ followed
				// by the year.
				mTextViewDate.setText(String.format("%02d", day)+"/"+(String.format("%02d", month+1))+"/"+year);				
			}
		}
	}

	private class SaveVoucherData extends AsyncTask<Void, Void, Void> {

		public SaveVoucherData(){

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// A non-cancelable progress dialog blocks input while the post runs; it is kept in
			// pDialog so onPostExecute can dismiss it.
			pDialog = new Dialog(AddAccountVoucherActivity.this);
			pDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pDialog.setContentView(R.layout.dailog_progressbar);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// The post carries fixed API values from TagValues and session values from
			// ApplicationClass, then the voucher header, and the lines as JSON in TransData. The
			// header LineNo is "0", and strBasicType is sent as both BasicType and
			// VoucherTypeCode.
			final List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			postParameters.add(new BasicNameValuePair(TagValues.APIKEY, TagValues.Api_APIKey));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTIDAPI, TagValues.Api_TenantIdAPI));
			postParameters.add(new BasicNameValuePair(TagValues.USERID, TagValues.Api_UserId));
			postParameters.add(new BasicNameValuePair(TagValues.PASSWORD, TagValues.Api_PassWord));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTIDCLIENT, ApplicationClass.getmStringTenantId()));
			postParameters.add(new BasicNameValuePair(TagValues.CHECKFORCLIENT, TagValues.Api_CheckForClient));

			postParameters.add(new BasicNameValuePair(TagValues.ISADMIN, ApplicationClass.getmStringIsAdmin()));
			postParameters.add(new BasicNameValuePair(TagValues.ACCNAME, ""));

			postParameters.add(new BasicNameValuePair(TagValues.TENANTID, ApplicationClass.getmStringTenantId()));
			postParameters.add(new BasicNameValuePair(TagValues.OPUSERID, ApplicationClass.getmStringOpUserId()));

			postParameters.add(new BasicNameValuePair(TagValues.LINENO, "0"));
			postParameters.add(new BasicNameValuePair("BasicType", strBasicType));
			postParameters.add(new BasicNameValuePair("VoucherTypId", strId));
			postParameters.add(new BasicNameValuePair("VoucherTypeCode", strBasicType));
			postParameters.add(new BasicNameValuePair("VDate", strVdate));
			postParameters.add(new BasicNameValuePair("Naration", narration));
			postParameters.add(new BasicNameValuePair("YearKey", ApplicationClass.getmStringYearKey()));
			postParameters.add(new BasicNameValuePair("CurrencyId", ApplicationClass.getmStringCurrencyId()));
			postParameters.add(new BasicNameValuePair("FyfDate", ApplicationClass.getmStringFyFrom()));
			postParameters.add(new BasicNameValuePair("FytDate", ApplicationClass.getmStringFyTo()));

			postParameters.add(new BasicNameValuePair("TransData", newJsonArray.toString()));

			// The parsed response replaces mCustomer; the error flags that httpPostData sets on
			// mPostParseGet are read in onPostExecute on the main thread.
			mCustomer = (Customer) mPostParseGet.httpPostData(TagValues.CREATEACCOUNTVOUCHER, mCustomer,postParameters);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (pDialog.isShowing()) {
				pDialog.dismiss();
			}

			// The flags are checked in order and only the first one set is reported.
			if(mPostParseGet.isNetError){
				CustomeDialog.dispDialog(AddAccountVoucherActivity.this,"Internet Error !"); 
			}
			else if(mPostParseGet.isConnectionTimeError){
				CustomeDialog.dispDialog(AddAccountVoucherActivity.this,"Connection Timed Out !");
			}
			else if(mPostParseGet.isOtherError){
				CustomeDialog.dispDialog(AddAccountVoucherActivity.this,"Response Error !");
			}
			else if(mPostParseGet.isDataError){
				CustomeDialog.dispDialog(AddAccountVoucherActivity.this,"Data Not Found !");
			}
			else{
				if(mCustomer!=null){
					try {
						// A null, empty or "1" response code counts as failure and shows the
						// server message, or "posted fail" when it is empty. Any other code counts
						// as success and shows the voucher number. A null message or other
						// exception falls to the data-not-found message.
						if (mCustomer.getResponseCode() == null || mCustomer.getResponseCode().equalsIgnoreCase("") || mCustomer.getResponseCode().equalsIgnoreCase("1")) {
							CustomeDialog.dispDialog(AddAccountVoucherActivity.this, mCustomer.getResponseMsg().toString().equalsIgnoreCase("") ? "posted fail" : mCustomer.getResponseMsg().toString());
						}else{
							CustomeDialog.dispDialog(AddAccountVoucherActivity.this, "Voucher No. "+mCustomer.getVoucherNo()+" posted successfully.");
							final Dialog Alert_Dialog = new Dialog(AddAccountVoucherActivity.this);
							Alert_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							Alert_Dialog.setContentView(R.layout.dailog_error);
							((TextView) Alert_Dialog.findViewById(R.id.txtMessage)).setText("Voucher No. "+mCustomer.getVoucherNo()+" posted successfully.");
							Alert_Dialog.show();
							Button ok = (Button) Alert_Dialog.findViewById(R.id.ok);
							ok.setOnClickListener(new View.OnClickListener() {								
								@Override
								public void onClick(View v) {
									Alert_Dialog.cancel();
									// Closing the success dialog also leaves the screen, so the
									// same voucher is not posted twice from this form.
									onBackPressed();
								}
							});
						}
					} catch (Exception e) {
						CustomeDialog.dispDialog(AddAccountVoucherActivity.this,getResources().getString(R.string.data_not_found));
					} 
				}else{
					CustomeDialog.dispDialog(AddAccountVoucherActivity.this,getResources().getString(R.string.data_not_found));
				}
			}
		}
	}
}
