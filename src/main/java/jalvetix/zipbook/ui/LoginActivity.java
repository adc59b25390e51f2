/*
 * Runs the sign-in screen: it fills the email and password fields from decrypted preference
 * values, downloads a CSS file on first start when external storage is present, and on Login
 * checks the input and posts the credentials from the background GetLogIn task. onPostExecute
 * reads the error flags on the shared mPostParseGet and the TenantsDataLogin response, then calls
 * GoHomeScreen. GoHomeScreen either opens HomeActivity directly for a single tenant or shows a
 * company picker whose SelectCompanyClickListener does so. Both routes copy the chosen tenant's
 * session values into static ApplicationClass setters before HomeActivity starts. The remember
 * flag is saved on click and read back in GoHomeScreen, which then encrypts and stores the
 * credentials or blanks them.
 */
package jalvetix.zipbook.ui;

import jalvetix.zipbook.database.PreferenceHelper;
import jalvetix.zipbook.http_helper.PostParseGet;
import jalvetix.zipbook.http_helper.TagValues;
import jalvetix.zipbook.util.ApplicationClass;
import jalvetix.zipbook.util.CustomeDialog;
import jalvetix.zipbooknew.vo.TenantsDataLogin;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginActivity extends Activity {


	private EditText mEditTextEmailId, mEditTextPassword;
	private TextView mTextViewMsg, mTextViewExit, mTextViewLogin;

	/**
	 * Email and password are copied here on Login click and later read by the background task,
	 * GoHomeScreen and the tenant picker; mStringCount holds the server's tenant count as text.
	 */
	private String mStringEmail = "", mStringPass = "", mStringCount = "";
	private PreferenceHelper pref;
	private PostParseGet mPostParseGet;
	private Dialog pDialogLogin;
	private CheckBox mCheckBoxRemeber;
	/**
	 * Passed to httpPostData and replaced by whatever it returns; onPostExecute checks it for null
	 * before use.
	 */
	private TenantsDataLogin mTenantsData;
	private Dialog Alert_Dialog;
	/**
	 * Filled together by GoHomeScreen, so index i of both arrays refers to the same tenant, and
	 * the picker's item position indexes the tenant-id array.
	 */
	private String[] mStringCompanyList;
	private String[] mStringTenantIdList;

	/**
	 * Seed for getKey; encrypt and decrypt must use the same seed, or credentials saved earlier
	 * cannot be read back.
	 */
	private String SecreteKey = "Vajsi";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		pref = new PreferenceHelper(this);
		mPostParseGet = new PostParseGet(this);
		mTenantsData = new TenantsDataLogin();
		ActionBar mActionBar = getActionBar();
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.argb(200, 26, 6, 113)));
		mActionBar.setDisplayShowTitleEnabled(false);
		mTextViewLogin = (TextView) findViewById(R.id.fragment_login_button_login);
		mTextViewExit = (TextView) findViewById(R.id.fragment_login_button_exit);
		mEditTextEmailId = (EditText) findViewById(R.id.fragment_login_editText_email_id);
		mEditTextPassword = (EditText) findViewById(R.id.fragment_login_editText_password);
		mCheckBoxRemeber = (CheckBox) findViewById(R.id.checkBox_remeber);
		mTextViewMsg = (TextView) findViewById(R.id.fragment_login_button_login_msg);
		mTextViewMsg.setMovementMethod(LinkMovementMethod.getInstance());

		// Saved values are the Base64 text written by GoHomeScreen; decrypt returns null on any
		// failure instead of throwing.
		if (pref.getUserId() != null && !pref.getUserId().equalsIgnoreCase("")) {
			String dectyptedEmailId = decrypt(pref.getUserId());
			mEditTextEmailId.setText(dectyptedEmailId);
		}

		if (pref.getPassword() != null && !pref.getPassword().equalsIgnoreCase("")) {
			String dectyptedPassword = decrypt(pref.getPassword());
			mEditTextPassword.setText(dectyptedPassword);
		}

		// getIsRemeber is dereferenced without a null check, so the preference helper has to
		// return a non-null string here.
		if (pref.getIsRemeber().equalsIgnoreCase("true")) {
			mCheckBoxRemeber.setChecked(true);
		} else {
			mCheckBoxRemeber.setChecked(false);
		}

		// The CSS download runs only when external storage is present and the file is missing;
		// GetLogIn(true) reuses the login task and its progress dialog but skips the login post.
		if (TagValues.isSDPresent) {
			File cssFile = new File(TagValues.CSS_PATH.toString()+"/"+TagValues.CSS_FILE.toString());
			if (!cssFile.exists()) {
				if (mPostParseGet.check_Internet(LoginActivity.this)) {
					try {
						new GetLogIn(true).execute();
					} catch (NullPointerException ne) {
					}
				} else {
					CustomeDialog.dispDialog(LoginActivity.this, "Internet not available");
				}
			}
		} else {
			CustomeDialog.dispDialog(LoginActivity.this, "External SDCard not present");
		}

		mTextViewLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The field text is copied into members before the task starts because
				// doInBackground reads these members off the UI thread.
				mStringEmail = mEditTextEmailId.getText().toString();
				mStringPass = mEditTextPassword.getText().toString();

				if (!mStringEmail.equalsIgnoreCase("") && !mStringPass.equalsIgnoreCase("")) {
					if (CustomeDialog.isEmailValid(mStringEmail)) {
						if (mPostParseGet.check_Internet(LoginActivity.this)) {
							try {
								// The remember choice is saved before the request, so
								// GoHomeScreen, which reads it back from preferences, sees the
								// current checkbox state.
								if (mCheckBoxRemeber.isChecked()) {
									pref.setIsRemeber("true");
								} else {
									pref.setIsRemeber("false");
								}
								new GetLogIn(false).execute();
							} catch (NullPointerException ne) {
							}
						} else {
							CustomeDialog.dispDialog(LoginActivity.this, "Internet not available");
						}
					} else {
						mEditTextEmailId.setError(getResources().getString(R.string.valid_email));
						CustomeDialog.dispDialog(LoginActivity.this,
								getResources().getString(R.string.valid_email));
					}
				} else {
					// Each empty field is checked on its own, so both get an error marker when
					// both are empty.
					if (mStringEmail.equalsIgnoreCase("")) {
						mEditTextEmailId.setError(getResources().getString(R.string.enter_email));
					}
					if (mStringPass.equalsIgnoreCase("")) {
						mEditTextPassword
								.setError(getResources().getString(R.string.enter_password));
					}
				}

			}
		});
		mTextViewExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CustomeDialog.dispDialogCloseActivity(LoginActivity.this, getResources()
						.getString(R.string.exit_dialog));

			}
		});

	}

	/**
	 * Back opens the same confirm-and-close dialog as the Exit button instead of closing at once.
	 */
	@Override
	public void onBackPressed() {
		CustomeDialog.dispDialogCloseActivity(LoginActivity.this,
				getResources().getString(R.string.exit_dialog));
	}

	/**
	 * Runs either the CSS download or the login post, chosen by the constructor flag, behind a
	 * progress dialog that cannot be cancelled.
	 */
	private class GetLogIn extends AsyncTask<Void, Void, Void> {

		boolean isDownloadCss = false;
		/**
		 * Set only on the download path; the login path leaves it false, and onPostExecute reads
		 * it only when isDownloadCss is true.
		 */
		boolean isDownloadCssSuccess = false;

		public GetLogIn(boolean b) {
			this.isDownloadCss = b;
		}

		protected void onPreExecute() {
			super.onPreExecute();
			pDialogLogin = new Dialog(LoginActivity.this);
			pDialogLogin.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pDialogLogin.setContentView(R.layout.dailog_progressbar);
			pDialogLogin.setCancelable(false);
			pDialogLogin.show();

		}

		protected Void doInBackground(Void... arg0) {

			// The API key and tenant parameters are constant and only user id and password vary;
			// the list is built on both paths but sent only by the login post.
			List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			postParameters.add(new BasicNameValuePair(TagValues.APIKEY, TagValues.Api_APIKey));
			postParameters.add(new BasicNameValuePair(TagValues.TENANTIDAPI,
					TagValues.Api_TenantIdAPI));
			postParameters.add(new BasicNameValuePair(TagValues.USERID, mStringEmail));
			postParameters.add(new BasicNameValuePair(TagValues.PASSWORD, mStringPass));

			if (isDownloadCss) {
				isDownloadCssSuccess = mPostParseGet.httpDownloaCss(TagValues.DOWNLOAD_CSS);
			} else {
				mTenantsData = (TenantsDataLogin) mPostParseGet.httpPostData(
						TagValues.LOGIN_METHOD, mTenantsData, postParameters);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (pDialogLogin.isShowing()) {
				pDialogLogin.dismiss();
			}

			// The error flags are tested in a fixed order (network, timeout, other, data), so only
			// the first one that is set is reported and the response is not examined.
			if (mPostParseGet.isNetError) {
				CustomeDialog.dispDialog(LoginActivity.this, "Internet Error !");

			} else if (mPostParseGet.isConnectionTimeError) {
				CustomeDialog.dispDialog(LoginActivity.this, "Connection Timed Out !");

			} else if (mPostParseGet.isOtherError) {
				CustomeDialog.dispDialog(LoginActivity.this, "Response Error !");

			} else if (mPostParseGet.isDataError) {
				CustomeDialog.dispDialog(LoginActivity.this, "Data Not Found !");

			} else if (isDownloadCss) {
				// A successful CSS download shows nothing; only a failure is reported.
				if (!isDownloadCssSuccess) {
					CustomeDialog.dispDialog(LoginActivity.this, "CSS file not available");
				}
			} else if (mTenantsData != null
					&& mTenantsData.getRESPONSECODE().equalsIgnoreCase("0")) {
				// Reached with no error flag set and response code 0; a count that is empty or the
				// literal text null is treated as wrong credentials.
				mStringCount = mTenantsData.getTENANTCOUNT();
				// Any exception from the count check or from GoHomeScreen lands in this catch and
				// shows data not found; for example, a count of "abc" makes Integer.parseInt
				// throw.
				try {
					if (!mStringCount.equalsIgnoreCase("")
							&& !mStringCount.equalsIgnoreCase("null")) {
						GoHomeScreen();
					} else {
						CustomeDialog.dispDialog(LoginActivity.this,
								getResources().getString(R.string.valid_email_or_pass));
					}

				} catch (Exception ne) {
					CustomeDialog.dispDialog(LoginActivity.this,
							getResources().getString(R.string.data_not_found));
				}
			} else {
				CustomeDialog.dispDialog(LoginActivity.this,
						getResources().getString(R.string.data_not_found));
			}
		}

	}

	/**
	 * Called only after a successful login; it saves or clears the credentials according to the
	 * remember flag, then routes on the tenant count.
	 */
	public void GoHomeScreen() {

		// Credentials are stored encrypted, and clearing writes empty strings, which onCreate's
		// checks treat as nothing saved.
		if (pref.getIsRemeber().equalsIgnoreCase("true")) {
			pref.setIsRemeber("true");
			String enctyptedEmail = encrypt(mStringEmail);
			String enctyptedPass = encrypt(mStringPass);
			pref.setUserId(enctyptedEmail);
			pref.setPassword(enctyptedPass);
		} else {
			pref.setIsRemeber("false");
			pref.setUserId("");
			pref.setPassword("");
		}

		// Any trimmed count other than "1" opens the picker: a count of 3 gives three rows built
		// from the first three TENANTS entries, and a count of 0 gives an empty list.
		if (!mStringCount.toString().trim().equalsIgnoreCase("1")) {

			Alert_Dialog = new Dialog(LoginActivity.this);
			Alert_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			Alert_Dialog.setContentView(R.layout.dailog_multiple_tenant_select_company);

			ListView mListViewCompanyList = (ListView) Alert_Dialog
					.findViewById(R.id.multiple_tenant_company_listView);
			// Non-numeric text throws here, and a negative count throws when the arrays are sized;
			// both exceptions propagate to the catch in onPostExecute.
			int count = Integer.parseInt(mStringCount);

			mStringCompanyList = new String[count];
			mStringTenantIdList = new String[count];

			// The loop needs TENANTS to hold at least count entries; with fewer, get throws, and
			// that also ends in onPostExecute's catch.
			for (int i = 0; i < count; i++) {
				mStringCompanyList[i] = mTenantsData.getTENANTS().get(i).getTENANTNAME();
				mStringTenantIdList[i] = mTenantsData.getTENANTS().get(i).getTENANTID();
			}

			mListViewCompanyList.setAdapter(new ArrayAdapter<String>(this,
					android.R.layout.simple_dropdown_item_1line, mStringCompanyList));
			mListViewCompanyList.setOnItemClickListener(new SelectCompanyClickListener());
			Alert_Dialog.setCancelable(true);
			Alert_Dialog.show();

			Button mButtonCancel = (Button) Alert_Dialog
					.findViewById(R.id.multiple_tenant_company_button_cancel);
			mButtonCancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Alert_Dialog.cancel();

				}
			});
		} else {
			// With exactly one tenant, the top-level response fields are used directly and the
			// financial-year strings are passed on untrimmed, unlike in the picker path.
			System.out.println("-----fromdate 1" + mTenantsData.getFYFrom());

			String mStringTenantId = mTenantsData.getTENANTID();
			ApplicationClass.setmStringTenantId(mStringTenantId);
			ApplicationClass.setmStringLoginUserId(mTenantsData.getLoginUserId());
			ApplicationClass.setmStringUserName(mTenantsData.getUserName());
			ApplicationClass.setmStringOpUserId(mTenantsData.getOpUserId());
			ApplicationClass.setmStringUsersTableID(mTenantsData.getUsersTableID());
			ApplicationClass.setmStringIsAdmin(mTenantsData.getIsAdmin());
			ApplicationClass.setmStringPassWord(mStringPass);
			ApplicationClass.setmStringFyFrom(mTenantsData.getFYFrom());
			ApplicationClass.setmStringFyTo(mTenantsData.getFYTo());
			ApplicationClass.setmStringYearKey(mTenantsData.getYearKey());
			ApplicationClass.setmStringCurrencyId(mTenantsData.getCurrencyId());

			Intent mIntent = new Intent(LoginActivity.this, HomeActivity.class);
			startActivity(mIntent);
			// The same transition pair is used here and in the picker, so both routes animate
			// alike; this activity is not finished and stays beneath HomeActivity.
			overridePendingTransition(R.anim.right_left2, R.anim.right_left);

		}

	}

	/**
	 * position indexes both mStringTenantIdList and TENANTS; the two match because GoHomeScreen
	 * filled the array from TENANTS in order.
	 */
	public class SelectCompanyClickListener implements AdapterView.OnItemClickListener {

		@SuppressLint("SimpleDateFormat")
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			String mStringTenantId = mStringTenantIdList[position];
			ApplicationClass.setmStringTenantId(mStringTenantId);
			ApplicationClass.setmStringLoginUserId(mTenantsData.getTENANTS().get(position)
					.getLoginUserId());
			ApplicationClass.setmStringUserName(mTenantsData.getTENANTS().get(position)
					.getUserName());
			ApplicationClass
					.setmStringOpUserId(mTenantsData.getTENANTS().get(position).getOpUserId());
			ApplicationClass.setmStringUsersTableID(mTenantsData.getTENANTS().get(position)
					.getUsersTableID());
			ApplicationClass.setmStringIsAdmin(mTenantsData.getTENANTS().get(position)
					.getIsAdmin());
			ApplicationClass.setmStringPassWord(mStringPass);

			// Keep only the date part of the financial year bounds
			String strFyFromFinal, strFyToFinal;
			// A value of 10 or more characters keeps characters 0 to 9, so a 19-character value is
			// cut to its first 10; shorter values and null pass through unchanged.
			if (mTenantsData.getTENANTS().get(position).getFYFrom() != null
					&& mTenantsData.getTENANTS().get(position).getFYFrom().length() > 9) {
				strFyFromFinal = mTenantsData.getTENANTS().get(position).getFYFrom()
						.substring(0, 10);
			} else {
				strFyFromFinal = mTenantsData.getTENANTS().get(position).getFYFrom();
			}
			if (mTenantsData.getTENANTS().get(position).getFYTo() != null
					&& mTenantsData.getTENANTS().get(position).getFYTo().length() > 9) {
				strFyToFinal = mTenantsData.getTENANTS().get(position).getFYTo()
						.substring(0, 10);
			} else {
				strFyToFinal = mTenantsData.getTENANTS().get(position).getFYTo();
			}

			ApplicationClass.setmStringFyFrom(strFyFromFinal);
			ApplicationClass.setmStringFyTo(strFyToFinal);
			ApplicationClass.setmStringYearKey(mTenantsData.getTENANTS().get(position)
					.getYearKey());
			ApplicationClass.setmStringCurrencyId(mTenantsData.getTENANTS().get(position)
					.getCurrencyId());

			Intent mIntent = new Intent(LoginActivity.this, HomeActivity.class);
			startActivity(mIntent);
			overridePendingTransition(R.anim.right_left2, R.anim.right_left);
			// The picker dialog is cancelled only after HomeActivity has been started.
			Alert_Dialog.cancel();

		}

	}

	// Derives the AES key from the SecreteKey seed. A digest gives the same key on every start;
	// a seeded SHA1PRNG does not on current providers, so the saved values could not be read back.
	private byte[] getKey() {
		try {
			// getBytes uses the platform default charset, so the key depends on it; the 32-byte
			// SHA-256 digest is cut to its first 16 bytes, giving a 128-bit AES key.
			byte[] seed = SecreteKey.getBytes();
			byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed), 16);
			return key;
		} catch (NoSuchAlgorithmException e1) {
		}
		// Null is returned only when SHA-256 is unavailable; SecretKeySpec then rejects the null
		// key, and encrypt or decrypt returns null.
		return null;
	}

	private String encrypt(String clearText) {
		Cipher c;
		String encryptedValue = null;
		try {

			SecretKeySpec skeyspec = new SecretKeySpec(getKey(), "AES");
			// The bare "AES" transformation uses the provider's default mode and padding; encrypt
			// and decrypt must ask for the same transformation for stored values to round-trip.
			c = Cipher.getInstance("AES");
			c.init(Cipher.ENCRYPT_MODE, skeyspec);

			byte[] encrypted = c.doFinal(clearText.getBytes("UTF-8"));
			// The same Base64.DEFAULT flag is used in decrypt, so the text stored here decodes
			// back to the same bytes.
			encryptedValue = Base64.encodeToString(encrypted, Base64.DEFAULT);
		} catch (Exception e1) {
		}

		// Any exception leaves the result null, and GoHomeScreen passes that null straight to the
		// preference setters.
		return encryptedValue;
	}

	private String decrypt(String encryptedText) {
		Cipher c;
		byte[] decrypt = null;
		String decryptedValue = null;
		try {
			SecretKeySpec skeyspec = new SecretKeySpec(getKey(), "AES");

			c = Cipher.getInstance("AES");
			c.init(Cipher.DECRYPT_MODE, skeyspec);

			// Expects text produced by encrypt; malformed Base64, a different key or bad padding
			// throws and leaves the result null.
			decrypt = c.doFinal(Base64.decode(encryptedText, Base64.DEFAULT));
			decryptedValue = new String(decrypt, "UTF-8");

		} catch (Exception e) {

		}
		return decryptedValue;

	}
}
