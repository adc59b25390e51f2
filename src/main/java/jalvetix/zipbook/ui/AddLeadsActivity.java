/*
 * Runs the screen that creates a new sales lead and, once the lead is saved, can add a follow-up
 * to it. onCreate wires the form widgets and starts an AddLeadsData task that fetches the stage,
 * source, campaign, follow-up type and user lists. When that task ends, refreshingSpinner shows
 * those lists in the spinners, and the spinner listeners copy the chosen ids into string fields.
 * Save checks the form and runs a second task that posts the lead. On success, the new lead's id
 * is kept and ShowDialogGoToReturn offers a follow-up dialog, which posts through a third task.
 * The form, the dialogs and the background tasks share the string fields and the parallel list
 * fields rather than passing values between them.
 */
package jalvetix.zipbook.ui;

import jalvetix.zipbook.http_helper.PostParseGet;
import jalvetix.zipbook.http_helper.TagValues;
import jalvetix.zipbook.util.ApplicationClass;
import jalvetix.zipbook.util.CustomeDialog;
import jalvetix.zipbooknew.vo.DefaultLeadsData;
import jalvetix.zipbooknew.vo.LeadsUpdateData;
import jalvetix.zipbooknew.vo.ListTodayData;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.app.TimePickerDialog.OnTimeSetListener;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jalvetix.zipbookspro.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * <p>
 * This class is used to create a new lead and optionally a followup for it.
 * </p>
 * 
 */
public class AddLeadsActivity extends FragmentActivity {
	// EditText
	private EditText mEditTextLeadTitel, mEditTextDescription, mEditTextWorth,
			mEditTextProbability, mEditTextContactName, mEditTextPhone,
			mEditTextMobile, mEditTextEmail, mEditTextTitelFollowup,
			mEditTextDescriptionFollowup;
	/**
	 * mStringTitle holds the intent's "title" extra and is shown in the custom action bar view.
	 */
	private String mStringTitle = "", rank = "";

	// TextView
	private TextView mTextViewSave, mTextViewCancel;

	// Intent
	private Intent mIntent;

	// Object
	private PostParseGet mPostParseGet;
	/**
	 * Passed to PostParseGet.httpPostData and replaced by its result; the lead post and the
	 * follow-up post both use this one holder.
	 */
	private LeadsUpdateData mLeadsUpdateData;
	/**
	 * Same as above for the default lists; onPostExecute reads it to decide whether to rebuild the
	 * spinners.
	 */
	private DefaultLeadsData mDefaultLeadsData;
	private ListTodayData mListTodayData;

	// TitleTextView for Getting The Title on Custom ActionBar
	private TextView titleTextView;

	// SeekBar
	private SeekBar mSeekBarProbabiltiy;

	// ArrayList
	private ArrayList<String> mArrayListStage, mArrayListSource,
			mArrayListCampaign, mArrayListType, mArrayListAssignToFollowup,
			mArrayListStageId, mArrayListCampaignId, mArrayListSourceId,
			mArrayListTypeId, mArrayListAssignToIdFollowup,
			mArrayListStageValue;

	// Adpater
	private ArrayAdapter mAdapter;

	// Spinner
	private Spinner mSpinnerStage, mSpinnerSource, mSpinnerCampaign,
			mSpinnerType, mSpinnerAssigntoFollowup;

	// String Values
	private String strLeadNo = "", strId = "", strLeadTitle = "",
			strDescription = "", strWorth = "", strProbability = "",
			strContactName = "", strPhone = "", strMobile = "", strEmail = "",
			strStage = "", strStageId = "", strStageValue = "", strSourceId = "",
			strCampaignId = "";

	// Dialog For next_Folloup
	Dialog mDialogNextFolloup;
	/**
	 * Filled by the follow-up dialog's OK button and read in doInBackground. An empty
	 * strFollowTypeId means the placeholder type is selected.
	 */
	String strTitle = "", strDate = "", strFollowTypeId = "";
	int stateSelectedId = 0, countrySelectedId = 0, stageSelectedId = 0,
			assigntoSelectedId = 0, sourceSelectedId = 0;
	/**
	 * Due-on label inside the follow-up dialog. It is looked up again each time that dialog opens,
	 * so DatePickerActivity always writes into the dialog that is showing, and its text is posted
	 * as the follow-up date.
	 */
	private TextView mTextViewDueon;

	/**
	 * Creates Add Leads Activity with all the creation necessities.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Saved fragments are not restored: the due-date picker is an inner class that the
		// framework cannot create again, and the follow-up dialog it fills ends with this screen.
		super.onCreate(null);

		// The layout must be set before any findViewById below, or those lookups return null.
		setContentView(R.layout.create_leads);

		// Object Initialization
		mPostParseGet = new PostParseGet(this);
		// Each response holder is created once here and handed to PostParseGet, which returns the
		// object used from then on.
		mLeadsUpdateData = new LeadsUpdateData();
		mDefaultLeadsData = new DefaultLeadsData();
		mListTodayData = new ListTodayData();

		// ArrayList Initialization
		mArrayListStage = new ArrayList<String>();
		mArrayListSource = new ArrayList<String>();
		mArrayListCampaign = new ArrayList<String>();
		mArrayListType = new ArrayList<String>();
		mArrayListAssignToFollowup = new ArrayList<String>();
		mArrayListStageId = new ArrayList<String>();
		mArrayListCampaignId = new ArrayList<String>();
		mArrayListSourceId = new ArrayList<String>();
		mArrayListTypeId = new ArrayList<String>();
		mArrayListAssignToIdFollowup = new ArrayList<String>();
		mArrayListStageValue=new ArrayList<String>();

		// get intent
		mIntent = getIntent();
		// The launching intent must carry extras with a "title" entry; with no extras, getExtras()
		// returns null and this line throws.
		mStringTitle = mIntent.getExtras().getString("title");

		// ActionBar
		ActionBar mActionBar = getActionBar();
		// Alpha 200 of 255 makes the action bar background partly see-through.
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.argb(200, 26,
				6, 113)));

		// ActionBar Show
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);

		// Inflated with no parent because setCustomView below attaches it to the action bar.
		View v = LayoutInflater.from(this).inflate(R.layout.custom_actionbar,
				null);
		titleTextView = (TextView) v.findViewById(R.id.custom_actionbar_title);
		titleTextView.setText(mStringTitle);
		mActionBar.setCustomView(v);

		// EditText initialization
		mEditTextLeadTitel = (EditText) findViewById(R.id.add_leads_edittext_lead_title);
		mEditTextDescription = (EditText) findViewById(R.id.add_leads_edittext_description);
		mEditTextWorth = (EditText) findViewById(R.id.add_leads_edittext_worth);
		mEditTextProbability = (EditText) findViewById(R.id.add_leads_edittext_probability_value);
		mEditTextContactName = (EditText) findViewById(R.id.add_leads_edittext_contactname);
		mEditTextPhone = (EditText) findViewById(R.id.add_leads_edittext_phone);
		mEditTextMobile = (EditText) findViewById(R.id.add_leads_edittext_mobile);
		mEditTextEmail = (EditText) findViewById(R.id.add_leads_edittext_email);

		// TextView Creation
		mTextViewSave = (TextView) findViewById(R.id.add_leads_btnSave);
		mTextViewCancel = (TextView) findViewById(R.id.add_leads_btnCancel);

		// SeekBar
		mSeekBarProbabiltiy = (SeekBar) findViewById(R.id.add_leads_seekBar_probability);

		// Spinner
		mSpinnerStage = (Spinner) findViewById(R.id.add_leads_spinner_stage);
		mSpinnerSource = (Spinner) findViewById(R.id.add_leads_spinner_source);
		mSpinnerCampaign = (Spinner) findViewById(R.id.add_leads_spinner_campaign);

		// The stage name, id and confidence lists are built in step with a placeholder at index 0,
		// so one position indexes all three. The placeholder's empty confidence becomes 0. For
		// example, a stage whose confidence is "40" sets the seek bar to 40, and the seek bar
		// listener then writes "40" into the probability field.
		mSpinnerStage
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Integer.parseInt below throws if a server confidence value is not all
						// digits.
						strStage = mArrayListStage.get(position);
						strStageId = mArrayListStageId.get(position);
						strStageValue = mArrayListStageValue.get(position);
						if(strStageValue.equalsIgnoreCase(""))
							strStageValue="0";
						int progress=Integer.parseInt(strStageValue);
						mSeekBarProbabiltiy.setProgress(progress);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		// Index 0 is the placeholder, so choosing it leaves strCampaignId as the empty string.
		mSpinnerCampaign
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						strCampaignId = mArrayListCampaignId.get(position);

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		// Same position-to-id mapping as campaign; the placeholder gives an empty source id.
		mSpinnerSource
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						strSourceId = mArrayListSourceId.get(position);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		// Keeps the seek bar in step with the typed probability; together with the seek bar
		// listener, each widget mirrors the other.
		mEditTextProbability.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Strips every non-digit character, so "4a5" is read as "45".
				String strvalue = s.toString().replaceAll("[^0-9]", "");
				int progressChanged=0;
				if (!strvalue.trim().equalsIgnoreCase("")) {
					// Drop the last digit when the value goes above 100
					if (strvalue.trim().length() > 2) {
						int valueNumber= 0;
						valueNumber=Integer.parseInt(strvalue);
						if(valueNumber>100){
						mEditTextProbability.setText(strvalue.substring(0,
								strvalue.trim().length() - 1));
						
						mEditTextProbability.setSelection(mEditTextProbability
								.getText().length());
					}
					}
					// The value is clamped to 100 just below, so 150 still moves the seek bar to
					// 100. A digit string longer than int range makes parseInt throw.
					progressChanged = Integer.parseInt(strvalue);
					if (progressChanged > 100) {
				progressChanged=100;	
				}
				}
					// Empty or all-non-digit text leaves progressChanged at 0, so clearing the
					// field moves the seek bar to 0.
					mSeekBarProbabiltiy.setProgress(progressChanged);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// SeekBarChangeListener for Probability value section on basis
		// of Seekbar
		mSeekBarProbabiltiy
				.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

					// Last progress reported by the seek bar; only used to build the text below.
					int progressChanged = 0;

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						progressChanged = progress;
						// Writing the text fires the probability TextWatcher, which sets this same
						// progress back on the seek bar.
						mEditTextProbability.setText("" + progressChanged);
						// Moves the caret to the end so further typing appends digits.
						mEditTextProbability.setSelection(mEditTextProbability
								.getText().length());
					}
				});

		// Create execution to made url and execute it

		AddLeadsData mAddLeadsData = new AddLeadsData(
				TagValues.DEFAULT_LEADS_DATA_LIST, "");
		// The default lists are loaded first; the stage check on save and the follow-up type
		// spinner depend on the lists this task fills.
		mAddLeadsData.execute();

		// /Click Listener on TextViewSave
		mTextViewSave.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Copies the widget text into the string fields first, because doInBackground
				// builds the request from those fields, not from the widgets.
				getAllStringvalue();

				// Title Check
				if (!strLeadTitle.equalsIgnoreCase("")) {
					// Stage Check: the placeholder entry has an empty id

					if (!strStageId.equalsIgnoreCase("")) {
						// Contact Name Check-
						if (!strContactName.equalsIgnoreCase("")) {
							// Phone,Mobile,Email Check
							if (!strEmail.equalsIgnoreCase("")
									|| !strPhone.equalsIgnoreCase("")
									|| !strMobile.equalsIgnoreCase("")) {
								// Checks run in order: title, stage, contact name, then at least
								// one of email, phone or mobile. A new task is created for each
								// save because an AsyncTask instance can be executed only once.
								AddLeadsData mAddLeadsData = new AddLeadsData(
										TagValues.ADD_LEADS, "");
								mAddLeadsData.execute();
							}// Phone,Mobile,Email Check
							else {
								CustomeDialog.dispDialog(AddLeadsActivity.this,
										"Please Enter Phone or Mobile or Email");
							}
						}// Contact Check
						else {
							CustomeDialog.dispDialog(AddLeadsActivity.this,
									"Please Enter Contact Name");
						}
					}// Stage Check
					else {
						CustomeDialog.dispDialog(AddLeadsActivity.this,
								"Please Select Stage");
					}

				}// Title Check
				else {
					CustomeDialog.dispDialog(AddLeadsActivity.this,
							"Please Enter Title");
				}

			}
		});// Click Listerner SaveBtn

		// / Click On Cancel TextView
		mTextViewCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel Dialog
				CustomeDialog.dispDialogCloseActivity(
						AddLeadsActivity.this,
						AddLeadsActivity.this
								.getResources()
								.getString(R.string.exit_without_save_dialog));
			}
		});

	} // onCreate Complete here

	/**
	 * refreshingSpinner() for refresh Spinner Stage,Source,Campaign
	 */
	private void refreshingSpinner() {
		// Spinner-Stage
		mAdapter = new ArrayAdapter<String>(AddLeadsActivity.this,
				android.R.layout.simple_dropdown_item_1line, mArrayListStage);
		// refreshingSpinner builds fresh adapters because doInBackground assigns new list objects,
		// and an adapter built over the old lists would not see them. The one mAdapter field is
		// reused for each spinner.
		mSpinnerStage.setAdapter(mAdapter);

		// Spinner-Source
		mAdapter = new ArrayAdapter<String>(AddLeadsActivity.this,
				android.R.layout.simple_dropdown_item_1line, mArrayListSource);
		mSpinnerSource.setAdapter(mAdapter);

		// Spinner-Campaign
		mAdapter = new ArrayAdapter<String>(AddLeadsActivity.this,
				android.R.layout.simple_dropdown_item_1line, mArrayListCampaign);
		mSpinnerCampaign.setAdapter(mAdapter);
	}

	/**
	 * onOptionsItemSelected(MenuItem item)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's home/up button behaves like Back and plays the same slide animation.
		switch (item.getItemId()) {
		case android.R.id.home:
			// Calls the superclass's onBackPressed directly, so this method applies the animation
			// itself once instead of also going through this class's onBackPressed.
			AddLeadsActivity.super.onBackPressed();
			overridePendingTransition(R.anim.left_right, R.anim.left_right2);
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Must follow the call that finishes the activity so that the slide animation replaces the
		// default exit transition.
		overridePendingTransition(R.anim.left_right, R.anim.left_right2);
	}

	/*
	 * ShowDialogGoToReturn(String strmsg) For Show Dialog
	 */
	private void ShowDialogGoToReturn(String strMsg) {

		// custom dialog
		final Dialog Alert_Dialog = new Dialog(AddLeadsActivity.this);
		// A window feature has to be requested before setContentView, or the platform throws.
		Alert_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Not cancelable, so only its OK or Cancel button closes it; the same holds for the
		// follow-up dialog.
		Alert_Dialog.setCancelable(false);
		Alert_Dialog.setContentView(R.layout.dailog_exit);

		// set the custom dialog components - text, image and button
		TextView text = (TextView) Alert_Dialog.findViewById(R.id.txtMessage);
		text.setText("" + strMsg);
		Alert_Dialog.show();

		// The button with the ok id accepts the offer and builds the follow-up dialog; strId from
		// the lead post is still set at this point.
		Button declineButton = (Button) Alert_Dialog.findViewById(R.id.ok);
		// if ok button is clicked, open the followup dialog
		declineButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Close dialog
				Alert_Dialog.cancel();

				// Dialog for next_Folloup
				mDialogNextFolloup = new Dialog(AddLeadsActivity.this);
				// Built anew each time, so its title, description, type and due-on fields start
				// blank.
				mDialogNextFolloup.requestWindowFeature(Window.FEATURE_NO_TITLE);
				mDialogNextFolloup.setContentView(R.layout.dailog_next_followups);

				TextView text = (TextView) mDialogNextFolloup
						.findViewById(R.id.txtMessage);
				text.setText("Create Followup");
				mDialogNextFolloup.setCancelable(false);
				mDialogNextFolloup.show();

				final EditText mEditTextTitle = (EditText) mDialogNextFolloup
						.findViewById(R.id.editText_title);
				final EditText mEditTextNextFollowup = (EditText) mDialogNextFolloup
						.findViewById(R.id.note_body);
				// Reassigned to this dialog's label so that the date and time pickers write into
				// the dialog now showing.
				mTextViewDueon = (TextView) mDialogNextFolloup
						.findViewById(R.id.textview_duedate_textview);
				mSpinnerType = (Spinner) mDialogNextFolloup
						.findViewById(R.id.spinner_type);
				// The type list carries a placeholder at index 0 followed by the server's
				// follow-up types, with ids in mArrayListTypeId at the same positions.
				mAdapter = new ArrayAdapter(AddLeadsActivity.this,
						android.R.layout.simple_spinner_dropdown_item,
						mArrayListType);
				mSpinnerType.setAdapter(mAdapter);

				mSpinnerType
						.setOnItemSelectedListener(new OnItemSelectedListener() {

							@Override
							public void onItemSelected(AdapterView<?> parent,
									View view, int position, long id) {
								// Position 0 is the placeholder, so it clears the type id and the
								// OK button refuses to post.
								if (position == 0)
									strFollowTypeId = "";
								else
									strFollowTypeId = mArrayListTypeId
											.get(position);

							}

							@Override
							public void onNothingSelected(
									AdapterView<?> parent) {

							}
						});

				mTextViewDueon.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The pickers open at the current date and time.
						Calendar c = Calendar.getInstance();
						int FromYear = c.get(Calendar.YEAR);
						int FromMonth = c.get(Calendar.MONTH);
						int FromDay = c.get(Calendar.DAY_OF_MONTH);
						int hour = c.get(Calendar.HOUR_OF_DAY);
						int minute = c.get(Calendar.MINUTE);

						// The date picker's handler opens a time picker, then the chosen date and
						// time end up in mTextViewDueon.
						DialogFragment dialogFragment = new DatePickerActivity(
								"from", FromYear, FromMonth, FromDay, hour,
								minute);

						dialogFragment.show(getFragmentManager(),
								"start_date_picker");

					}
				});

				// OK needs a follow-up type; the title, description and due date may be empty.
				Button ok = (Button) mDialogNextFolloup.findViewById(R.id.ok);
				// if ok button is clicked, post the followup
				ok.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// An empty type id means the placeholder is still selected; the dialog
						// stays open so the user can choose one.
						if(strFollowTypeId.equalsIgnoreCase("")){
							CustomeDialog.dispDialog(AddLeadsActivity.this, "Please Select Followup Type");
						}
						else{
						// Close dialog
						mDialogNextFolloup.cancel();
						String strNextFollowupDesc = ""
								+ mEditTextNextFollowup.getText().toString();
						strTitle = "" + mEditTextTitle.getText().toString();
						// The date is posted exactly as shown, a two-digit day and month and a
						// four-digit year from onDateSet, then the time without zero padding, so
						// 9:05 appears as 9:5.
						strDate = ""
								+ mTextViewDueon.getText().toString();
						// Check internet
						if (mPostParseGet.check_Internet(AddLeadsActivity.this)) {
							try {
								// The description travels in the task's constructor as strDesc,
								// while the title, date, type and lead id are read from fields.
								AddLeadsData mAddLeadsData = new AddLeadsData(
										TagValues.COUNT_CLOSINGNEXTFOLLOWUP_METHOD,
										strNextFollowupDesc);
								mAddLeadsData.execute();
							} catch (NullPointerException ne) {
							}
						} else {
							// Internet not Present
							CustomeDialog.dispDialog(AddLeadsActivity.this,
									"Internet not available");
						}
						}// Inner Else
					}
				});

				// if button is clicked, close the custom dialog
				Button cancel = (Button) mDialogNextFolloup
						.findViewById(R.id.cancel);
				// Closing the follow-up dialog posts nothing; the lead itself has already been
				// saved.
				cancel.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Close dialog
						mDialogNextFolloup.cancel();
					}
				});

			}
		});

		// Declining closes only the prompt; the saved lead is kept and strId stays set.
		Button cancelButton = (Button) Alert_Dialog.findViewById(R.id.cancel);
		// if cancel button is clicked, close the custom dialog
		cancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Close dialog
				Alert_Dialog.cancel();
			}
		});

	}

	/**
	 * getAllStringvalue()
	 */
	public void getAllStringvalue() {
		// All String value
		strLeadTitle = mEditTextLeadTitel.getText().toString();
		strDescription = mEditTextDescription.getText().toString();
		strWorth = mEditTextWorth.getText().toString();
		strProbability = mEditTextProbability.getText().toString();
		// Only the contact name is null-checked; the other fields are assumed to be in the layout.
		if (mEditTextContactName != null) {
			strContactName = mEditTextContactName.getText().toString();
		}
		strPhone = mEditTextPhone.getText().toString();
		strMobile = mEditTextMobile.getText().toString();
		strEmail = mEditTextEmail.getText().toString();
		// Stores the displayed stage name, not its id; the id comes from the stage listener. The
		// spinner has no item until the default data has loaded.
		strStage = "" + mSpinnerStage.getSelectedItem();

	}

	/**
	 * setAllStringvalueBlank()
	 */
	public void setAllStringvalueBlank() {
		// Clears the lead number and id too; onPostExecute sets them again right after calling
		// this.
		strLeadNo = "";
		strId = "";
		strLeadTitle = "";
		strDescription = "";
		strWorth = "";
		strProbability = "";
		strContactName = "";
		strPhone = "";
		strMobile = "";
		strEmail = "";
		strStage = "";
		strStageId = "";
		strSourceId = "";
		// All String value
		mEditTextLeadTitel.setText("");
		mEditTextDescription.setText("");
		mEditTextWorth.setText("");
		mEditTextProbability.setText("");
		mEditTextContactName.setText("");
		mEditTextPhone.setText("");
		mEditTextMobile.setText("");
		mEditTextEmail.setText("");
		// Returns the stage and source spinners to the placeholder at position 0.
		mSpinnerStage.setSelection(0);
		mSpinnerSource.setSelection(0);
	}

	/**
	 * Turns the contact name, phone, mobile and email fields on or off together.
	 */
	public void ContactEnable(boolean isEnable) {

		mEditTextContactName.setEnabled(isEnable);
		mEditTextPhone.setEnabled(isEnable);
		mEditTextMobile.setEnabled(isEnable);
		mEditTextEmail.setEnabled(isEnable);
	}

	/**
	 * 
	 * <p>
	 * AsyncTask that loads the lead defaults, adds a new lead or creates a
	 * followup
	 * </p>
	 */

	public class AddLeadsData extends AsyncTask<Void, Void, String> {
		/**
		 * Blocking progress dialog shown from onPreExecute until onPostExecute.
		 */
		private Dialog pDialog;
		/**
		 * Chooses both the request kind and the endpoint given to httpPostData: the default lists,
		 * a new lead or a follow-up.
		 */
		String strUrl = "";
		/**
		 * Follow-up description; empty for the other two kinds of request.
		 */
		String strDesc = "";

		/**
		 * The url decides which parameters doInBackground adds and which branch of onPostExecute
		 * runs.
		 */
		public AddLeadsData(String url, String desc) {
			strUrl = url;
			strDesc = desc;

		}

		@Override
		protected void onPreExecute() {
			// Async Execution for pDialog show
			super.onPreExecute();
			// Custom Designdialog
			pDialog = new Dialog(AddLeadsActivity.this);
			// Feature request before setContentView, as the platform requires; not cancelable so
			// the user waits for the response.
			pDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pDialog.setContentView(R.layout.dailog_progressbar);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			// ArrayList
			ArrayList<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			// calender class's instance and get current date ,month and year
			// from calender
			DateFormat formatterDD = new SimpleDateFormat("dd/MM/yyyy",
					Locale.US);
			// get current date time with Calendar()
			Calendar c = Calendar.getInstance();
			// get current date time with Calendar()
			Date currentdate = new Date(c.getTime().getTime());
			// Today's date as dd/MM/yyyy; Locale.US keeps the digits and separators the same on
			// every device locale.
			String currentDate = (formatterDD.format(currentdate));

			// Every request starts with the same parameters: the API key, the tenant and user ids,
			// the admin flag, the login values held by ApplicationClass, and today's date.
			postParameters.add(new BasicNameValuePair(TagValues.APIKEY,
					TagValues.Api_APIKey));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTIDAPI,
					TagValues.Api_TenantIdAPI));
			postParameters.add(new BasicNameValuePair(TagValues.OPUSERID,
					ApplicationClass.getmStringOpUserId()));
			postParameters.add(new BasicNameValuePair(
					TagValues.USERTABLEID, ApplicationClass
							.getmStringUsersTableID()));
			postParameters.add(new BasicNameValuePair(
					TagValues.TENANTIDCLIENT, ApplicationClass
							.getmStringTenantId()));
			postParameters.add(new BasicNameValuePair(
					TagValues.CHECKFORCLIENT,
					TagValues.Api_CheckForClient));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTID, ApplicationClass
					.getmStringTenantId()));
			postParameters.add(new BasicNameValuePair(TagValues.ISADMIN,
					ApplicationClass.getmStringIsAdmin()));
			postParameters.add(new BasicNameValuePair(TagValues.USERID,
					TagValues.Api_UserId));

			// login userId
			postParameters.add(new BasicNameValuePair(TagValues.LOGINUSERID,
					ApplicationClass.getmStringLoginUserId()));

			postParameters.add(new BasicNameValuePair(TagValues.USERNAME,
					ApplicationClass.getmStringUserName()));

			postParameters.add(new BasicNameValuePair(TagValues.PASSWORD,
					ApplicationClass.getmStringPassWord()));
			postParameters.add(new BasicNameValuePair(TagValues.CURRDATE,
					currentDate));

			// The lead fields come from getAllStringvalue, and the stage, source and campaign ids
			// come from the spinner listeners.
			if (strUrl.equalsIgnoreCase(TagValues.ADD_LEADS)) {
				// // lead title
				postParameters.add(new BasicNameValuePair("LeadTitle",
						strLeadTitle));

				// // // lead Description
				postParameters.add(new BasicNameValuePair("Description",
						strDescription));

				// // lead StageId
				postParameters.add(new BasicNameValuePair("LeadStageId",
						strStageId));

				// // lead SourceId
				postParameters.add(new BasicNameValuePair("LeadSourceId",
						strSourceId));
				// // lead Worth
				postParameters
						.add(new BasicNameValuePair("Worth", strWorth));

				// // lead Probability
				postParameters.add(new BasicNameValuePair("Probability",
						strProbability));

				// // lead CampaignId
				postParameters.add(new BasicNameValuePair("CampaignId",
						strCampaignId));

				// // // lead ContactName
				postParameters.add(new BasicNameValuePair("ContactName",
						strContactName));

				// // lead Phone
				postParameters
						.add(new BasicNameValuePair("Phone", strPhone));

				// // lead Mobile
				postParameters
						.add(new BasicNameValuePair("Mobile", strMobile));

				// // lead Email
				postParameters
						.add(new BasicNameValuePair("Email", strEmail));

			}// Next followup
			else if (strUrl
					.equalsIgnoreCase(TagValues.COUNT_CLOSINGNEXTFOLLOWUP_METHOD)) {
				
				// The follow-up is tied to the lead through strId, which the successful lead post
				// set.
				postParameters
				.add(new BasicNameValuePair(
						TagValues.ISFOLLOWUPCHK,
						"true"));
				// strId is empty if no lead has been saved yet on this screen.
				postParameters
						.add(new BasicNameValuePair(
								TagValues.Id,
								strId));
				// Followup type Id
				postParameters
						.add(new BasicNameValuePair(
								TagValues.FOLLOWUPTYPEPOPUPID,
								strFollowTypeId));

				// Followup TitleNextFollowup
				postParameters
						.add(new BasicNameValuePair(
								TagValues.FOLLOWUPPOPUPTITLE,
								strTitle));

				// Followup Description
				postParameters
						.add(new BasicNameValuePair(
								TagValues.FOLLOWUPPOPUPDESCRIPTION,
								strDesc));

				// Followup DUEON
				postParameters
						.add(new BasicNameValuePair(
								TagValues.FOLLOWUPPOPUPDATE,
								strDate));

				
			}

			// Uploading The Data
			// Get Default_Leads_List
			if (strUrl.equalsIgnoreCase(TagValues.DEFAULT_LEADS_DATA_LIST)) {
				// Method For parse json
				mDefaultLeadsData = (DefaultLeadsData) mPostParseGet
						.httpPostData(strUrl, mDefaultLeadsData,
								postParameters);
				// PostParseGet's error flags are checked in this order; the lists are rebuilt only
				// when no flag is set and a response object came back.
				if (mPostParseGet.isNetError) {
					CustomeDialog.dispDialog(AddLeadsActivity.this,
							"Internet Error !");
				} else if (mPostParseGet.isConnectionTimeError) {
					CustomeDialog.dispDialog(AddLeadsActivity.this,
							"Connection Timed Out !");
				} else if (mPostParseGet.isOtherError) {
					CustomeDialog.dispDialog(AddLeadsActivity.this,
							"Response Error !");
				} else if (mPostParseGet.isDataError) {
					CustomeDialog.dispDialog(AddLeadsActivity.this,
							"Data Not Found !");
				} else if (mDefaultLeadsData != null) {
					// Each list is rebuilt only when its table is present and non-empty; otherwise
					// the earlier list, at first the empty one from onCreate, is kept.
					if (mDefaultLeadsData.getDtCRMLeadsource() != null) {
						if (mDefaultLeadsData.getDtCRMLeadsource().size() > 0) {
							// Each rebuilt list gets the select_spinner placeholder at index 0
							// with an empty id. Two server sources A and B thus give names
							// [placeholder, A, B] and ids ["", idA, idB], so a spinner position
							// maps straight to an id.
							mArrayListSource = new ArrayList<String>();
							mArrayListSourceId = new ArrayList<String>();
							mArrayListSource.add(getResources().getString(R.string.select_spinner));
							mArrayListSourceId.add("");
							for (int i = 0; i < mDefaultLeadsData
									.getDtCRMLeadsource().size(); i++) {
								mArrayListSource.add(mDefaultLeadsData
										.getDtCRMLeadsource().get(i).getName());
								mArrayListSourceId.add(mDefaultLeadsData
										.getDtCRMLeadsource().get(i).getId());

							}
						}
					}

					if (mDefaultLeadsData.getDtCRMLeadstage() != null) {
						if (mDefaultLeadsData.getDtCRMLeadstage().size() > 0) {
							mArrayListStage = new ArrayList<String>();
							mArrayListStageId = new ArrayList<String>();
							mArrayListStageValue = new ArrayList<String>();
							mArrayListStage.add(getResources().getString(R.string.select_spinner));
							mArrayListStageId.add("");
							// The placeholder's empty confidence is what the stage listener turns
							// into 0.
							mArrayListStageValue.add("");
							for (int i = 0; i < mDefaultLeadsData
									.getDtCRMLeadstage().size(); i++) {
								mArrayListStage.add(mDefaultLeadsData
										.getDtCRMLeadstage().get(i).getName());
								mArrayListStageId.add(mDefaultLeadsData
										.getDtCRMLeadstage().get(i).getId());
								mArrayListStageValue.add(mDefaultLeadsData
										.getDtCRMLeadstage().get(i)
										.getConfidence());
							}

						}
					}

					if (mDefaultLeadsData.getDtCRMCampaign() != null) {
						if (mDefaultLeadsData.getDtCRMCampaign().size() > 0) {

							mArrayListCampaign = new ArrayList<String>();
							mArrayListCampaignId = new ArrayList<String>();
							mArrayListCampaign.add(getResources().getString(R.string.select_spinner));
							mArrayListCampaignId.add("");
							for (int i = 0; i < mDefaultLeadsData
									.getDtCRMCampaign().size(); i++) {
								mArrayListCampaign.add(mDefaultLeadsData
										.getDtCRMCampaign().get(i).getName());
								mArrayListCampaignId.add(mDefaultLeadsData
										.getDtCRMCampaign().get(i).getId());
							}

						}// inner if
					}// outer if

					// These types feed the type spinner in the follow-up dialog.
					if (mDefaultLeadsData.getDtCRMFollowup() != null) {
						if (mDefaultLeadsData.getDtCRMFollowup().size() > 0) {
							mArrayListType = new ArrayList<String>();
							mArrayListTypeId = new ArrayList<String>();
							mArrayListType.add(getResources().getString(R.string.select_spinner));
							mArrayListTypeId.add("");
							for (int i = 0; i < mDefaultLeadsData
									.getDtCRMFollowup().size(); i++) {
								mArrayListType.add(mDefaultLeadsData
										.getDtCRMFollowup().get(i).getName());
								mArrayListTypeId.add(mDefaultLeadsData
										.getDtCRMFollowup().get(i).getId());
							}

						}// inner if
					}// outer Follwoup

					// The user names and ids are built in the same placeholder-first shape.
					if (mDefaultLeadsData.getDtUserName() != null) {
						if (mDefaultLeadsData.getDtUserName().size() > 0) {

							mArrayListAssignToFollowup = new ArrayList<String>();
							mArrayListAssignToIdFollowup = new ArrayList<String>();
							mArrayListAssignToFollowup.add(getResources().getString(R.string.select_spinner));
							mArrayListAssignToIdFollowup.add("");
							for (int i = 0; i < mDefaultLeadsData
									.getDtUserName().size(); i++) {
								mArrayListAssignToFollowup
										.add(mDefaultLeadsData
												.getDtUserName().get(i)
												.getUserName());
								mArrayListAssignToIdFollowup
										.add(mDefaultLeadsData
												.getDtUserName().get(i)
												.getId());
							}

						}// inner if
					}// outer if

				} // Inner Else

			}
			// Add Leads
			else if (strUrl.equalsIgnoreCase(TagValues.ADD_LEADS)
					|| strUrl
							.equalsIgnoreCase(TagValues.COUNT_CLOSINGNEXTFOLLOWUP_METHOD)) {
				// Method For parse json
				mLeadsUpdateData = (LeadsUpdateData) mPostParseGet
						.httpPostData(strUrl, mLeadsUpdateData,
								postParameters);
			}

			// The result is always null; onPostExecute works from the PostParseGet flags and the
			// response fields instead.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The progress dialog is closed before any message is shown.
			if (pDialog.isShowing()) {
				pDialog.dismiss();
			}

			// Any error flag from PostParseGet takes priority, and its message is shown instead of
			// the result handling below.
			if (mPostParseGet.isNetError) {
				CustomeDialog.dispDialog(AddLeadsActivity.this,
						"Internet Error !");
			} else if (mPostParseGet.isConnectionTimeError) {
				CustomeDialog.dispDialog(AddLeadsActivity.this,
						"Connection Timed Out !");
			} else if (mPostParseGet.isOtherError) {
				CustomeDialog.dispDialog(AddLeadsActivity.this,
						"Response Error !");
			} else if (mPostParseGet.isDataError) {
				CustomeDialog.dispDialog(AddLeadsActivity.this,
						"Data Not Found !");
			}
			// Update Add Leads
			else if (strUrl.equalsIgnoreCase(TagValues.ADD_LEADS)) {
				// A null response, a missing message type or anything other than "Success" all
				// show "Lead posted Fail.".
				if (mLeadsUpdateData != null) {
					if (mLeadsUpdateData.getStrMessageType() != null) {
						if (mLeadsUpdateData.getStrMessageType()
								.equalsIgnoreCase("Success")) {

							// The form is cleared first, so the new lead's number and id stay set
							// for the follow-up the dialog offers.
							setAllStringvalueBlank();
							// Set after the form is blanked, so they survive for the follow-up
							// post.
							strLeadNo = mLeadsUpdateData.getLeadNo();
							strId = mLeadsUpdateData.getId();
							String strMsg = "Lead No." + strLeadNo
									+ " posted successfully.\n"
									+ "Do you want to create Followup";
							// The prompt offers the follow-up dialog for the new lead.
							ShowDialogGoToReturn(strMsg);

						}// msgType Success
						else {
							// This branch is reached only for ADD_LEADS, so the message is always
							// set here.
							String failedmsg = "";
							if (strUrl
									.equalsIgnoreCase(TagValues.ADD_LEADS)) {
								failedmsg = "Lead posted Fail.";
							}

							CustomeDialog.dispDialog(AddLeadsActivity.this,
									failedmsg);
						}
					}// outer MsgType if
					else {
						String failedmsg = "";
						if (strUrl.equalsIgnoreCase(TagValues.ADD_LEADS)) {
							failedmsg = "Lead posted Fail.";
						}

						CustomeDialog.dispDialog(AddLeadsActivity.this,
								failedmsg);
					}
				}// LeadsUpdateData in not null
				else {
					String failedmsg = "";
					if (strUrl.equalsIgnoreCase(TagValues.ADD_LEADS)) {
						failedmsg = "Lead posted Fail.";
					}

					CustomeDialog.dispDialog(AddLeadsActivity.this,
							failedmsg);
				}
			} else if (strUrl
					.equalsIgnoreCase(TagValues.DEFAULT_LEADS_DATA_LIST)
					&& mDefaultLeadsData != null) {
				// Reached only when the default lists loaded without errors; the spinners then
				// show the rebuilt lists.
				refreshingSpinner();
			} else if (strUrl
					.equalsIgnoreCase(TagValues.COUNT_CLOSINGNEXTFOLLOWUP_METHOD)) {

				// The server's message is shown for both the success and the failure of a
				// follow-up post.
				if (mLeadsUpdateData.getStrMessageType() != null) {
					if (mLeadsUpdateData.getStrMessageType().equalsIgnoreCase(
							"Success")) {

						CustomeDialog.dispDialog(
								AddLeadsActivity.this,
								""
										+ mLeadsUpdateData
												.getStrMessage());
					} // MsgType Success check
					else {
						CustomeDialog.dispDialog(
								AddLeadsActivity.this,
								""
										+ mLeadsUpdateData
												.getStrMessage());
					}
				} // msgType not null
				else {
					CustomeDialog.dispDialog(
							AddLeadsActivity.this,
							""
									+ mLeadsUpdateData
											.getStrMessage());
				}

			}// Add ClosingNextFollow (getMsgType)

			// Default list value not loaded
			else {
				// Reached when the default load returned no object, with the data_not_found text,
				// or for a url that is none of the three, with an empty message.
				String failedmsg = "";
				if (strUrl.equalsIgnoreCase(TagValues.DEFAULT_LEADS_DATA_LIST)) {
					failedmsg = getResources().getString(R.string.data_not_found);
				}

				CustomeDialog.dispDialog(AddLeadsActivity.this, failedmsg);
			}

		}
	}

	/**
	 * DatePickerActivity is an inner DialogFragment that shows a date picker starting at the given
	 * values. Choosing a date writes it into mTextViewDueon and opens a 24-hour time picker, whose
	 * choice is appended after the date.
	 */
	public class DatePickerActivity extends DialogFragment implements
	DatePickerDialog.OnDateSetListener {

		String fromOrto = "";
		/**
		 * Placeholders only; the constructor always overwrites the date and time.
		 */
		int startYear = 1900;
		int startMonth = 1;
		int startDay = 1;
		int hour = 1;
		int minut = 1;

		/**
		 * month is zero-based, as Calendar and DatePickerDialog expect.
		 */
		public DatePickerActivity(String fromto, int year, int month, int day,
				int hour, int minute) {
			this.fromOrto = fromto;
			startYear = year;
			startMonth = month;
			startDay = day;
			this.hour = hour;
			this.minut = minute;

		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the given start date as the default date in the picker
			final Calendar c = Calendar.getInstance();

			c.set(startYear, startMonth, startDay);
			c.set(Calendar.HOUR_OF_DAY, hour);
			c.set(Calendar.MINUTE, minut);

			// Create a new instance of DatePickerDialog and return it

			DatePickerDialog dialog = new DatePickerDialog(
					AddLeadsActivity.this, this, startYear, startMonth,
					startDay);

			return dialog;
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {

			// The time picker opens at the hour and minute passed in, and true selects 24-hour
			// mode.
			TimePickerDialog timePickerDialog = new TimePickerDialog(
					AddLeadsActivity.this,

					new OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker view, int hourOfDay,
								int minute) {
							// Runs after the date below has been written, because show() does not
							// wait. The time is appended to the text already there, for example "
							// 14:7".
							String newDateTime = mTextViewDueon.getText().toString();
							mTextViewDueon.setText(newDateTime + " "
									+ hourOfDay + ":" + minute);
						}
					}, hour, minut, true);
			timePickerDialog.show();

			// DatePicker months are zero-based, so 1 is added before printing: month index 0
			// becomes "01", and the day is padded to two digits the same way.
			mTextViewDueon.setText(String
					.format("%02d", day)
					+ "/"
					+ String.format("%02d", (month + 1)) + "/" + year);

		}

	}

}
