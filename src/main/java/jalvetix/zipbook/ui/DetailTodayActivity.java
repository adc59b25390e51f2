/*
 * Shows the follow-ups of one bucket (today, upcoming or overdue, chosen by the "title" extra) and
 * lets the user close one and optionally schedule the next. Every server call runs through a fresh
 * getInitialData task. Its method name picks the extra POST fields, how the response is copied
 * into mArrayListFirstName, and what onPostExecute does next. Ticking a row stores its ids, and a
 * successful closing-note save leads to CreateConfirmDialog. That dialog's next-followup form
 * loads the type list into the spinner and posts the new follow-up, and success or cancel reloads
 * the list. The ids, chosen type, title and date are activity fields shared by the dialogs and the
 * task.
 */
package jalvetix.zipbook.ui;

import jalvetix.zipbook.http_helper.PostParseGet;
import jalvetix.zipbook.http_helper.TagValues;
import jalvetix.zipbook.util.ApplicationClass;
import jalvetix.zipbook.util.CustomeDialog;
import jalvetix.zipbooknew.vo.ListTodayData;

import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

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

public class DetailTodayActivity extends Activity {
	private ListView mListView;
	private CustomListAdapter mCustomListAdapter;
	/**
	 * Follow-up and lead ids of the row last ticked; doInBackground reads them for the
	 * closing-note and next-followup posts.
	 */
	String strFollowUpdateId = "";
	String strFollowType = "";
	/**
	 * Id of the chosen follow-up type; it is empty while the spinner shows its placeholder, and an
	 * empty value blocks the next-followup save.
	 */
	String strFollowTypeId = "";
	String strId = "";
	/**
	 * Title and due text of the next follow-up, copied from its dialog just before that post.
	 */
	String strTitle = "";
	String strDate = "";

	private Intent mIntent;
	private String mStringTitle = "";

	private PostParseGet mPostParseGet;
	private ListTodayData mListTodayData;
	/**
	 * Rows parsed from the latest response. Each task rebuilds it, the two save methods leave it
	 * empty, and onPostExecute hands it to the list adapter or to the spinner.
	 */
	private ArrayList<ListTodayData.SubDataList> mArrayListFirstName;
	private ArrayAdapter<String> mAdapter;
	/**
	 * Spinner labels and their ids, kept index-aligned, with a placeholder label and an empty id
	 * at index 0.
	 */
	private ArrayList<String> mArrayListType;
	private ArrayList<String> mArrayListTypeId;
	/**
	 * Views of the currently open next-followup dialog; the date picker and the type-list task
	 * write into them.
	 */
	TextView mTextViewDueon;
	Spinner mSpinnerType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Saved fragments are not restored: the due-date picker is an inner class that the
		// framework cannot create again, and the follow-up dialog it fills ends with this screen.
		super.onCreate(null);
		setContentView(R.layout.detail_today_activity);

		mIntent = getIntent();
		// The extra must be present, since getExtras() returns null when the intent has no extras.
		// The same title labels the action bar and, compared with the today, upcoming and overdue
		// strings, decides which server list is shown.
		mStringTitle = mIntent.getExtras().getString("title");
		
		ActionBar mActionBar = getActionBar();
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.argb(200, 26, 6, 113)));
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);

		View v = LayoutInflater.from(this).inflate(R.layout.custom_actionbar, null);
		TextView titleTextView = (TextView) v.findViewById(R.id.custom_actionbar_title);
		titleTextView.setText(mStringTitle);
		mActionBar.setCustomView(v);

		// One PostParseGet serves every request; its error flags are read after each request to
		// choose a message.
		mPostParseGet = new PostParseGet(DetailTodayActivity.this);
		// Starts empty; each request passes it in and replaces it with the returned object.
		mListTodayData = new ListTodayData();

		mListView = (ListView) findViewById(R.id.detail_activity_listView);
		commanMethodToCallListing();
	}

	/***
	 * Actionbar back arrow press
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Uses the superclass back handling and applies the same slide transition as
			// onBackPressed.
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

	/**
	 * Reloads the list by fetching the bucket named by mStringTitle; without a connection it only
	 * shows a message and the current list stays.
	 */
	public void commanMethodToCallListing() {
		if (mPostParseGet.check_Internet((Activity) DetailTodayActivity.this)) {
			try {
				// A new task is built every time, because an AsyncTask instance can be executed
				// only once.
				getInitialData mGetInitialData = new getInitialData(TagValues.COUNT_TODAYUPCOMINGOVERDUEDATALIST_METHOD, mStringTitle);
				mGetInitialData.execute();
			} catch (NullPointerException e) {
			}
		} else {
			CustomeDialog.dispDialog(DetailTodayActivity.this, "Internet not available");
		}
	}

	// confirm dialog
	public void CreateConfirmDialog(String msg) {
		// custom dialog
		final Dialog mDialogConfirmNext = new Dialog(DetailTodayActivity.this);
		mDialogConfirmNext.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialogConfirmNext.setContentView(R.layout.dailog_exit);
		// set the custom dialog text
		TextView txtmessage = (TextView) mDialogConfirmNext.findViewById(R.id.txtMessage);
		// Called after a closing note is saved; msg is the server's reply, followed by the
		// question.
		txtmessage.setText(msg + "\nDo you want to create next followup?");
		// Not cancelable, so the user must choose: ok opens the next-followup form, and cancel
		// reloads the list from the server.
		mDialogConfirmNext.setCancelable(false);
		mDialogConfirmNext.show();
		// ok button: open the next followup dialog
		Button declineButton = (Button) mDialogConfirmNext.findViewById(R.id.ok);
		declineButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Close dialog
				mDialogConfirmNext.cancel();
				// custom dialog
				final Dialog mDialogNextFolloup = new Dialog(DetailTodayActivity.this);
				mDialogNextFolloup.requestWindowFeature(Window.FEATURE_NO_TITLE);
				mDialogNextFolloup.setContentView(R.layout.dailog_next_followups);
				// set the custom dialog text
				TextView txtmessage = (TextView) mDialogNextFolloup.findViewById(R.id.txtMessage);
				txtmessage.setText("Next Followup");
				mDialogNextFolloup.setCancelable(false);
				mDialogNextFolloup.show();

				final EditText mEditTextTitle = (EditText) mDialogNextFolloup.findViewById(R.id.editText_title);
				final EditText mEditTextNextFollowup = (EditText) mDialogNextFolloup.findViewById(R.id.note_body);

				/***
				 * Start DueDate picker
				 */
				mTextViewDueon = (TextView) mDialogNextFolloup.findViewById(R.id.textview_duedate_textview);
				/***
				 * Type spinner
				 */
				mSpinnerType = (Spinner) mDialogNextFolloup.findViewById(R.id.spinner_type);
				// Position 0 is the placeholder, so it clears the type id; any other position
				// indexes the id list that is aligned with the labels.
				mSpinnerType.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
						if (position == 0) {
							strFollowTypeId = "";
						} else {
							strFollowTypeId = mArrayListTypeId.get(position);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

				// Loads follow-up types for this dialog's spinner. onPostExecute sets the adapter
				// on mSpinnerType, which by then points at this dialog.
				if (mPostParseGet.check_Internet((Activity) DetailTodayActivity.this)) {
					try {
						getInitialData mGetInitialData = new getInitialData(TagValues.COUNT_FOLLOWUPTYPELIST_METHOD, "");
						mGetInitialData.execute();
					} catch (NullPointerException e) {
					}
				} else {
					CustomeDialog.dispDialog(DetailTodayActivity.this, "Internet not available");
				}

				mTextViewDueon.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The picker opens on the current date, and its time step starts at the
						// current hour and minute.
						final Calendar c = Calendar.getInstance();
						int FromYear = c.get(Calendar.YEAR);
						int FromMonth = c.get(Calendar.MONTH);
						int FromDay = c.get(Calendar.DAY_OF_MONTH);
						int hour = c.get(Calendar.HOUR_OF_DAY);
						int minute = c.get(Calendar.MINUTE);
						DialogFragment newFragment1 = new DatePickerActivity("from", FromYear, FromMonth, FromDay, hour, minute);
						newFragment1.show(getFragmentManager(), "start_date_picker");
					}
				});
				/***
				 * End for DueDate
				 */

				// ok button: save the next followup
				Button declineButton = (Button) mDialogNextFolloup.findViewById(R.id.ok);
				declineButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Refuses to post until a real type is selected, and the dialog stays
						// open.
						if (strFollowTypeId.equalsIgnoreCase("")) {
							CustomeDialog.dispDialog(DetailTodayActivity.this, "Please Select Followup Type");
						} else {
							// Close dialog
							mDialogNextFolloup.cancel();
							String strNextFollowupDesc = "" + mEditTextNextFollowup.getText().toString();
							strTitle = "" + mEditTextTitle.getText().toString();
							// Whatever text the due-date view holds is sent, so if no date was
							// picked the view's existing text goes out.
							strDate = "" + mTextViewDueon.getText().toString();
							if (mPostParseGet.check_Internet((Activity) DetailTodayActivity.this)) {
								try {
									// Only the description travels as the task text; the other
									// next-followup fields reach the task through activity fields
									// set here and in the checkbox handler.
									getInitialData mGetInitialData = new getInitialData(TagValues.COUNT_CLOSINGNEXTFOLLOWUP_METHOD, strNextFollowupDesc);
									mGetInitialData.execute();
								} catch (NullPointerException e) {
								}
							} else {
								CustomeDialog.dispDialog(DetailTodayActivity.this, "Internet not available");
							}
						}
					}
				});
				// cancel button: close the dialog and reload the list
				Button cancelButton = (Button) mDialogNextFolloup.findViewById(R.id.cancel);
				cancelButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Close dialog
						mDialogNextFolloup.cancel();
						// Reloads the list even though no new follow-up was made, because the
						// closing note was already saved.
						commanMethodToCallListing();
					}
				});
			}
		});
		// cancel button: close the dialog and reload the list
		Button cancelButton = (Button) mDialogConfirmNext.findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Close dialog
				mDialogConfirmNext.cancel();
				commanMethodToCallListing();
			}
		});
	}

	/**
	 * Binds the parsed rows to the list. Each row shows title, lead title and due date, and has a
	 * checkbox that starts the closing flow for that row.
	 */
	public class CustomListAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private List<ListTodayData.SubDataList> filteredData = null;
		ViewHoldermain holder;
		boolean isAgent = false;

		public CustomListAdapter(Activity activity, List<ListTodayData.SubDataList> list) {
			filteredData = list;
			isAgent = false;
		}

		class ViewHoldermain {
			CheckBox mCheckBox;
			TextView mTextViewTitle;
			TextView mTextViewSubTitle;
			TextView mTextViewDueDate;
			LinearLayout mLinearLayoutmain;
		}

		@Override
		public int getCount() {
			return filteredData.size();
		}

		@Override
		public Object getItem(int location) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh holder is made on every call, but it is replaced by the tagged holder when a
			// view is recycled, so only a newly inflated view fills it.
			holder = new ViewHoldermain();
			if (inflater == null) {
				inflater = (LayoutInflater) DetailTodayActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			}
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.row_listview_item_followups_list, null);

				holder.mLinearLayoutmain = (LinearLayout) convertView.findViewById(R.id.liner_main_layout);
				holder.mTextViewTitle = (TextView) convertView.findViewById(R.id.txtMessage_label_textview);
				holder.mTextViewSubTitle = (TextView) convertView.findViewById(R.id.txtMessage_label_textview_subview);
				holder.mTextViewDueDate = (TextView) convertView.findViewById(R.id.txtMessage_label_textview_subview2);
				holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.checkBox_followups);

				convertView.setTag(holder);
			} else {
				holder = (ViewHoldermain) convertView.getTag();
			}

			holder.mTextViewTitle.setText("" + filteredData.get(position).getTitle());
			holder.mTextViewSubTitle.setText("" + filteredData.get(position).getLeadTitle());
			holder.mTextViewDueDate.setText("" + filteredData.get(position).getDueDateString());
			holder.mLinearLayoutmain.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			// The position is stored as text on the checkbox and parsed back on click to index
			// filteredData.
			holder.mCheckBox.setTag("" + position);
			// A row is shown unticked; a recycled checkbox keeps no tick from the row it showed.
			holder.mCheckBox.setChecked(false);
			holder.mCheckBox.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final CheckBox mCheckBoxRow = (CheckBox) v;
					int postions = Integer.parseInt("" + v.getTag());
					// Kept in activity fields because both the closing-note post and a later
					// next-followup post read them.
					strFollowUpdateId = filteredData.get(postions).getFollowUPId();
					strId = filteredData.get(postions).getLeadId();
					// custom dialog
					final Dialog mDialogNote = new Dialog(DetailTodayActivity.this);
					mDialogNote.requestWindowFeature(Window.FEATURE_NO_TITLE);
					mDialogNote.setContentView(R.layout.dailog_closing_followups);
					// set the custom dialog text
					TextView txtmessage = (TextView) mDialogNote.findViewById(R.id.txtMessage);
					txtmessage.setText("Closing Note");
					mDialogNote.setCancelable(false);
					mDialogNote.show();
					final EditText mEditTextNote = (EditText) mDialogNote.findViewById(R.id.note_body);
					// ok button: save the closing note
					Button declineButton = (Button) mDialogNote.findViewById(R.id.ok);
					declineButton.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Close dialog
							mDialogNote.cancel();
							// The note is passed as the task text; an empty note is still posted.
							String strText = "" + mEditTextNote.getText().toString();

							if (mPostParseGet.check_Internet((Activity) DetailTodayActivity.this)) {
								try {
									getInitialData mGetInitialData = new getInitialData(TagValues.SAVE_CLOSINGNOTE_METHOD, strText);
									mGetInitialData.execute();
								} catch (NullPointerException e) {
								}
							} else {
								CustomeDialog.dispDialog(DetailTodayActivity.this, "Internet not available");
							}
						}
					});
					// cancel button: close the dialog and untick the row
					Button cancelButton = (Button) mDialogNote.findViewById(R.id.cancel);
					cancelButton.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Close dialog
							mDialogNote.cancel();
							// Cancelling unticks the row, because the click that opened this
							// dialog had already ticked it.
							mCheckBoxRow.setChecked(false);
						}
					});
				}
			});
			return convertView;
		}
	}

	/**
	 * this class is for download data from other thread
	 * */
	public class getInitialData extends AsyncTask<Void, Void, Void> {
		/**
		 * Progress dialog shown from onPreExecute to onPostExecute; it is not cancelable, so the
		 * screen is blocked while the request runs.
		 */
		private Dialog pDialog;
		boolean isFirstAct = false;
		String strUrl = "";
		String strText = "";

		/**
		 * URL is the server method name and selects the branch in both the background and
		 * post-execute steps. Text is the bucket name, the closing note or the new description,
		 * depending on the method.
		 */
		public getInitialData(String URL, String text) {
			strText = text;
			strUrl = URL;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new Dialog(DetailTodayActivity.this);
			pDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pDialog.setContentView(R.layout.dailog_progressbar);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			ArrayList<NameValuePair> postParameters = new ArrayList<NameValuePair>();

			// Today's date as two-digit day, two-digit month and four-digit year separated by
			// slashes; Locale.US fixes the digit style.
			DateFormat formatterDD = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
			Calendar c = Calendar.getInstance();
			Date currentdate = new Date(c.getTime().getTime());
			String currentDate = formatterDD.format(currentdate);

			// These eleven fields go with every method; the branches below add fields only for the
			// two save methods.
			postParameters.add(new BasicNameValuePair(TagValues.APIKEY, TagValues.Api_APIKey));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTIDAPI, TagValues.Api_TenantIdAPI));
			postParameters.add(new BasicNameValuePair(TagValues.USERID, TagValues.Api_UserId));
			postParameters.add(new BasicNameValuePair(TagValues.PASSWORD, TagValues.Api_PassWord));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTIDCLIENT, ApplicationClass.getmStringTenantId()));
			postParameters.add(new BasicNameValuePair(TagValues.CHECKFORCLIENT, TagValues.Api_CheckForClient));
			postParameters.add(new BasicNameValuePair(TagValues.LOGINUSERID, ApplicationClass.getmStringLoginUserId()));
			postParameters.add(new BasicNameValuePair(TagValues.ISADMIN, ApplicationClass.getmStringIsAdmin()));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTID, ApplicationClass.getmStringTenantId()));
			postParameters.add(new BasicNameValuePair(TagValues.CURRDATE, currentDate));
			postParameters.add(new BasicNameValuePair(TagValues.USERTABLEID, ApplicationClass.getmStringUsersTableID()));
			// The closing-note save marks the follow-up named by strFollowUpdateId as completed,
			// with the note as its description.
			if (strUrl.equalsIgnoreCase(TagValues.SAVE_CLOSINGNOTE_METHOD)) {
				postParameters.add(new BasicNameValuePair(TagValues.ISCOMPLETED, "true"));
				postParameters.add(new BasicNameValuePair(TagValues.FOLLOWUPUPDATEID, strFollowUpdateId));
				postParameters.add(new BasicNameValuePair(TagValues.NOTEPOPUPDESCRIPTION, strText));
			} else if (strUrl.equalsIgnoreCase(TagValues.COUNT_CLOSINGNEXTFOLLOWUP_METHOD)) {
				// The next-followup save attaches the new follow-up to lead strId with the chosen
				// type, title, description and date.
				postParameters.add(new BasicNameValuePair(TagValues.ISFOLLOWUPCHK, "true"));
				postParameters.add(new BasicNameValuePair(TagValues.Id, strId));
				postParameters.add(new BasicNameValuePair(TagValues.FOLLOWUPTYPEPOPUPID, strFollowTypeId));
				postParameters.add(new BasicNameValuePair(TagValues.FOLLOWUPPOPUPTITLE, strTitle));
				postParameters.add(new BasicNameValuePair(TagValues.FOLLOWUPPOPUPDESCRIPTION, strText));
				postParameters.add(new BasicNameValuePair(TagValues.FOLLOWUPPOPUPDATE, strDate));
			}

			// The returned object replaces mListTodayData, so onPostExecute reads this call's
			// response.
			mListTodayData = (ListTodayData) mPostParseGet.httpPostData(strUrl, mListTodayData, postParameters);
			// Parsing happens only when httpPostData left all four error flags false;
			// onPostExecute reads the same flags to pick its message.
			if (mPostParseGet.isNetError == false && mPostParseGet.isConnectionTimeError == false && mPostParseGet.isOtherError == false && mPostParseGet.isDataError == false) {
				if (mListTodayData != null) {
					// Rebuilt each time so rows from an earlier response never mix in.
					mArrayListFirstName = new ArrayList<ListTodayData.SubDataList>();
					if (strUrl.equalsIgnoreCase(TagValues.SAVE_CLOSINGNOTE_METHOD) || strUrl.equalsIgnoreCase(TagValues.COUNT_CLOSINGNEXTFOLLOWUP_METHOD)) {
						// save responses carry no list to parse
					} else if (strUrl.equalsIgnoreCase(TagValues.COUNT_FOLLOWUPTYPELIST_METHOD)) {
						// Only id and name are copied; they become the spinner entries.
						if (mListTodayData.getDtCRMFollowup() != null && mListTodayData.getDtCRMFollowup().size() > 0) {
							for (int i = 0; i < mListTodayData.getDtCRMFollowup().size(); i++) {
								ListTodayData.SubDataList newVoucherDataList = new ListTodayData.SubDataList();
								newVoucherDataList.setId(mListTodayData.getDtCRMFollowup().get(i).getId());
								newVoucherDataList.setName(mListTodayData.getDtCRMFollowup().get(i).getName());
								mArrayListFirstName.add(newVoucherDataList);
							}
						}
					} else {
						// Here strText is the screen title. It is matched case-insensitively
						// against the three bucket strings, and with no match the list stays
						// empty.
						if (strText.equalsIgnoreCase(getString(R.string.today))) {
							if (mListTodayData.getTodayData() != null && mListTodayData.getTodayData().size() > 0) {
								for (int i = 0; i < mListTodayData.getTodayData().size(); i++) {
									ListTodayData.SubDataList newVoucherDataList = new ListTodayData.SubDataList();
									newVoucherDataList.setLeadTitle(mListTodayData.getTodayData().get(i).getLeadTitle());
									newVoucherDataList.setTitle(mListTodayData.getTodayData().get(i).getTitle());
									newVoucherDataList.setDueDateString(mListTodayData.getTodayData().get(i).getDueDateString());
									newVoucherDataList.setFollowUPId(mListTodayData.getTodayData().get(i).getFollowUPId());
									newVoucherDataList.setLeadId(mListTodayData.getTodayData().get(i).getLeadId());
									mArrayListFirstName.add(newVoucherDataList);
								}
							}
						} else if (strText.equalsIgnoreCase(getString(R.string.upcoming))) {
							if (mListTodayData.getUpComingData() != null && mListTodayData.getUpComingData().size() > 0) {
								for (int i = 0; i < mListTodayData.getUpComingData().size(); i++) {
									ListTodayData.SubDataList newVoucherDataList = new ListTodayData.SubDataList();
									newVoucherDataList.setLeadTitle(mListTodayData.getUpComingData().get(i).getLeadTitle());
									newVoucherDataList.setTitle(mListTodayData.getUpComingData().get(i).getTitle());
									newVoucherDataList.setDueDateString(mListTodayData.getUpComingData().get(i).getDueDateString());
									newVoucherDataList.setFollowUPId(mListTodayData.getUpComingData().get(i).getFollowUPId());
									newVoucherDataList.setLeadId(mListTodayData.getUpComingData().get(i).getLeadId());
									mArrayListFirstName.add(newVoucherDataList);
								}
							}
						} else if (strText.equalsIgnoreCase(getString(R.string.overdue))) {
							if (mListTodayData.getOverDueData() != null && mListTodayData.getOverDueData().size() > 0) {
								for (int i = 0; i < mListTodayData.getOverDueData().size(); i++) {
									ListTodayData.SubDataList newVoucherDataList = new ListTodayData.SubDataList();
									newVoucherDataList.setLeadTitle(mListTodayData.getOverDueData().get(i).getLeadTitle());
									newVoucherDataList.setTitle(mListTodayData.getOverDueData().get(i).getTitle());
									newVoucherDataList.setDueDateString(mListTodayData.getOverDueData().get(i).getDueDateString());
									newVoucherDataList.setFollowUPId(mListTodayData.getOverDueData().get(i).getFollowUPId());
									newVoucherDataList.setLeadId(mListTodayData.getOverDueData().get(i).getLeadId());
									mArrayListFirstName.add(newVoucherDataList);
								}
							}
						}
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The progress dialog is dismissed first, whatever the outcome.
			if (pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// Errors are checked in this order, and only the first flag that is set is reported.
			if (mPostParseGet.isNetError) {
				CustomeDialog.dispDialog(DetailTodayActivity.this, "Internet Error !");
			} else if (mPostParseGet.isConnectionTimeError) {
				CustomeDialog.dispDialog(DetailTodayActivity.this, "Connection Timed Out !");
			} else if (mPostParseGet.isOtherError) {
				CustomeDialog.dispDialog(DetailTodayActivity.this, "Response Error !");
			} else if (mPostParseGet.isDataError) {
				CustomeDialog.dispDialog(DetailTodayActivity.this, "Data Not Found !");
			} else {
				if (strUrl.equalsIgnoreCase(TagValues.SAVE_CLOSINGNOTE_METHOD)) {
					// A message type of Success, in any case, moves on to the next-followup
					// question; any other type only shows the server message.
					if (mListTodayData.getStrMessageType() != null && mListTodayData.getStrMessageType().equalsIgnoreCase("Success")) {
						CreateConfirmDialog("" + mListTodayData.getStrMessage().toString());
					} else {
						CustomeDialog.dispDialog(DetailTodayActivity.this, "" + mListTodayData.getStrMessage());
					}
				} else if (strUrl.equalsIgnoreCase(TagValues.COUNT_CLOSINGNEXTFOLLOWUP_METHOD)) {
					if (mListTodayData.getStrMessageType() != null && mListTodayData.getStrMessageType().equalsIgnoreCase("Success")) {
						CustomeDialog.dispDialog(DetailTodayActivity.this, "" + mListTodayData.getStrMessage());
						// The list reloads only after a successful next-followup save.
						commanMethodToCallListing();
					} else {
						CustomeDialog.dispDialog(DetailTodayActivity.this, "" + mListTodayData.getStrMessage());
					}
				} else if (strUrl.equalsIgnoreCase(TagValues.COUNT_FOLLOWUPTYPELIST_METHOD)) {
					if (mListTodayData == null) {
						CustomeDialog.dispDialog(DetailTodayActivity.this, getResources().getString(R.string.data_not_found));
					}
					if (mArrayListFirstName != null) {
						mArrayListType = new ArrayList<String>();
						mArrayListTypeId = new ArrayList<String>();
						// The placeholder sits at index 0 with an empty id, so a spinner position
						// indexes both lists directly; for example, with types A and B, position 2
						// maps to B's id.
						mArrayListType.add("-- Select --");
						mArrayListTypeId.add("");
						if (mArrayListFirstName != null && mArrayListFirstName.size() > 0) {
							for (int i = 0; i < mArrayListFirstName.size(); i++) {
								mArrayListType.add(mArrayListFirstName.get(i).getName());
								mArrayListTypeId.add(mArrayListFirstName.get(i).getId());
							}
						}
						mAdapter = new ArrayAdapter<String>(DetailTodayActivity.this, android.R.layout.simple_spinner_dropdown_item, mArrayListType);
						mSpinnerType.setAdapter(mAdapter);
					}
				} else {
					if (mListTodayData == null) {
						CustomeDialog.dispDialog(DetailTodayActivity.this, getResources().getString(R.string.data_not_found));
					}
					if (mArrayListFirstName != null) {
						// Each reload replaces the old adapter with a new one.
						mCustomListAdapter = new CustomListAdapter(DetailTodayActivity.this, mArrayListFirstName);
						mListView.setAdapter(mCustomListAdapter);
					}
				}
			}
		}
	}

	/**
	 * Dialog fragment for the due date. After a date is chosen it opens a time picker, and both
	 * steps write into mTextViewDueon.
	 */
	public class DatePickerActivity extends DialogFragment implements DatePickerDialog.OnDateSetListener {
		String fromOrto = "";
		int startYear = 1900;
		int startMonth = 1;
		int startDay = 1;

		int hour = 1;
		int minut = 1;

		/**
		 * month is 0-based, as Calendar gives it; hour and minute seed the time picker.
		 */
		public DatePickerActivity(String fromto, int year, int month, int day, int hour, int minute) {
			fromOrto = fromto;
			startYear = year;
			startMonth = month;
			startDay = day;
			this.hour = hour;
			this.minut = minute;
		}

		public Dialog onCreateDialog(Bundle savedInstanceState) {
			Calendar c = Calendar.getInstance();

			c.set(startYear, startMonth, startDay);
			c.set(Calendar.HOUR_OF_DAY, hour);
			c.set(Calendar.MINUTE, minut);

			// The picker opens on the stored date and reports back to onDateSet on this fragment.
			DatePickerDialog dialog = new DatePickerDialog(DetailTodayActivity.this, this, startYear, startMonth, startDay);
			return dialog;

		}

		public void onDateSet(DatePicker view, final int year, final int month, final int day) {
			// The time step appends hour and minute as plain integers to the date already written;
			// for example, 14 and 30 give " 14:30".
			TimePickerDialog timePickerDialog = new TimePickerDialog(DetailTodayActivity.this, new TimePickerDialog.OnTimeSetListener() {
				public void onTimeSet(TimePicker view, int h, int min) {
					String newDateTime = mTextViewDueon.getText().toString();
					mTextViewDueon.setText(newDateTime + " " + h + ":" + min);
				}
			}, hour, minut, true);
			timePickerDialog.show();
			// show() does not block, so this date text is in place before the user picks a time.
			// month + 1 turns the 0-based month into 1 to 12, so day 5 and month 2 give 05/03/
			// followed by the year.
			mTextViewDueon.setText((String.format("%02d", day)) + "/" + (String.format("%02d", month + 1)) + "/" + year);
		}
	}
}
