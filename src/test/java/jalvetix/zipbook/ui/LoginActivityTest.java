/*
 * Tests sign-in against the seeded server. Each test starts from a freshly launched LoginActivity.
 * The tests cover signing in to one company or choosing one of several, the failure messages, and
 * the Remember box, which stores the sign-in encoded in shared preferences. They also cover
 * downloading the report stylesheet, and exit and back asking before the screen closes.
 */
package jalvetix.zipbook.ui;

import static jalvetix.zipbook.ui.Api.dialog;
import static jalvetix.zipbook.ui.Api.dialogText;
import static jalvetix.zipbook.ui.Api.launch;
import static jalvetix.zipbook.ui.Api.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.jalvetix.zipbookspro.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import jalvetix.zipbook.http_helper.TagValues;
import jalvetix.zipbook.util.ApplicationClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ScreenTest {
	private LoginActivity a;

	@Before
	public void open() throws Exception {
		a = launch(LoginActivity.class, null);
	}

	private void type(LoginActivity a, String email, String password) {
		((EditText) a.findViewById(R.id.fragment_login_editText_email_id)).setText(email);
		((EditText) a.findViewById(R.id.fragment_login_editText_password)).setText(password);
	}

	/**
	 * A successful sign-in starts HomeActivity and stores tenant 11, user 501, year key 2627 and
	 * the password in ApplicationClass.
	 */
	@Test
	public void signsInToTheOnlyCompany() throws Exception {
		type(a, "one@example.com", "secret1");
		tap(a, R.id.fragment_login_button_login);
		assertEquals(HomeActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals("11", ApplicationClass.getmStringTenantId());
		assertEquals("501", ApplicationClass.getmStringLoginUserId());
		assertEquals("2627", ApplicationClass.getmStringYearKey());
		assertEquals("secret1", ApplicationClass.getmStringPassWord());
	}

	@Test
	public void refusesAWrongPasswordABadEmailAndAnEmptyPassword() throws Exception {
		// The wrong password reaches the server and gets its refusal message. The address with no
		// @ is refused on the device. The empty password sets an error on its field without any
		// dialog.
		type(a, "one@example.com", "wrong");
		tap(a, R.id.fragment_login_button_login);
		assertEquals(a.getString(R.string.valid_email_or_pass), dialogText());
		type(a, "one.example.com", "secret1");
		tap(a, R.id.fragment_login_button_login);
		assertEquals(a.getString(R.string.valid_email), dialogText());
		type(a, "one@example.com", "");
		tap(a, R.id.fragment_login_button_login);
		assertEquals(a.getString(R.string.enter_password),
				((EditText) a.findViewById(R.id.fragment_login_editText_password)).getError().toString());
		// None of the three attempts started a screen.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void choosesOneOfSeveralCompanies() throws Exception {
		// This account belongs to two companies, so the app lists them in a dialog instead of
		// going straight to the home screen.
		type(a, "two@example.com", "secret2");
		tap(a, R.id.fragment_login_button_login);
		Dialog list = dialog();
		ListView companies = (ListView) list.findViewById(R.id.multiple_tenant_company_listView);
		assertEquals(2, companies.getAdapter().getCount());
		assertEquals("Beta Stores", companies.getAdapter().getItem(1));
		// Cancel closes the list without starting a screen, and the next login tap asks the server
		// again and shows a new list.
		tap(list, R.id.multiple_tenant_company_button_cancel);
		assertFalse(list.isShowing());
		assertNull(shadowOf(a).getNextStartedActivity());

		tap(a, R.id.fragment_login_button_login);
		list = dialog();
		companies = (ListView) list.findViewById(R.id.multiple_tenant_company_listView);
		// Position 1 selects the second company; the view argument may be null because only the
		// position and id are used here.
		companies.performItemClick(null, 1, 1);
		assertEquals(HomeActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertFalse(list.isShowing());
		assertEquals("12", ApplicationClass.getmStringTenantId());
		assertEquals("503", ApplicationClass.getmStringLoginUserId());
		// Both financial-year dates are 10 characters, the length of a dd/MM/yyyy date.
		assertEquals(10, ApplicationClass.getmStringFyFrom().length());
		assertEquals(10, ApplicationClass.getmStringFyTo().length());
	}

	@Test
	public void remembersTheSignInEncryptedAndForgetsItWhenUnchecked() throws Exception {
		type(a, "one@example.com", "secret1");
		((CheckBox) a.findViewById(R.id.checkBox_remeber)).setChecked(true);
		tap(a, R.id.fragment_login_button_login);
		// The stored values must be set but must not contain the plain email or password.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
		assertFalse(prefs.getString("UserId", "").isEmpty());
		assertFalse(prefs.getString("UserId", "").contains("one@example.com"));
		assertFalse(prefs.getString("Password", "").contains("secret1"));

		// A new launch reads the stored values back, fills both fields and checks the box again.
		LoginActivity next = launch(LoginActivity.class, null);
		assertEquals("one@example.com", Api.text(next, R.id.fragment_login_editText_email_id));
		assertEquals("secret1", Api.text(next, R.id.fragment_login_editText_password));
		assertTrue(((CheckBox) next.findViewById(R.id.checkBox_remeber)).isChecked());

		((CheckBox) next.findViewById(R.id.checkBox_remeber)).setChecked(false);
		// Signing in with the box unchecked removes the stored values, so the third launch starts
		// with empty fields.
		tap(next, R.id.fragment_login_button_login);
		LoginActivity third = launch(LoginActivity.class, null);
		assertEquals("", Api.text(third, R.id.fragment_login_editText_email_id));
		assertEquals("", Api.text(third, R.id.fragment_login_editText_password));
	}

	@Test
	public void downloadsTheReportStylesheetWhenItIsMissing() throws Exception {
		File css = new File(TagValues.CSS_PATH, TagValues.CSS_FILE);
		// Deleting the file makes the next launch download it from DOWNLOAD_CSS; the download is
		// finished once launch returns, since launch settles.
		css.delete();
		launch(LoginActivity.class, null);
		assertTrue(new String(Files.readAllBytes(css.toPath()), "UTF-8").contains("table{"));
	}

	@Test
	public void reportsAStylesheetCutOffMidway() throws Exception {
		new File(TagValues.CSS_PATH, TagValues.CSS_FILE).delete();
		try (final ServerSocket s = new ServerSocket(0)) {
			new Thread(() -> {
				try {
					// Each connection is handled in turn: the request headers are read up to the
					// blank line, and the reply is then written.
					while (true) try (Socket c = s.accept()) {
						BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream()));
						for (String l = in.readLine(); l != null && !l.isEmpty(); l = in.readLine()) ;
						// The reply announces a chunk of 0x100 (256) bytes but sends only 6, and
						// the socket closes when the try block ends, so the download breaks off
						// partway through.
						c.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n100\r\ntable{".getBytes());
					}
				} catch (IOException closed) {
				}
			}).start();
			// The activity is launched inside the try block, so the server still accepts while the
			// download runs. Closing the socket afterwards makes accept() throw, which ends the
			// thread.
			TagValues.DOWNLOAD_CSS = "http://127.0.0.1:" + s.getLocalPort() + "/web-style.css";
			launch(LoginActivity.class, null);
		}
		assertEquals("CSS file not available", dialogText());
	}

	@Test
	public void exitAsksFirstAndCancelKeepsTheScreen() throws Exception {
		tap(a, R.id.fragment_login_button_exit);
		assertEquals(a.getString(R.string.exit_dialog), dialogText());
		tap(dialog(), R.id.cancel);
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertEquals(a.getString(R.string.exit_dialog), dialogText());
		tap(dialog(), R.id.ok);
		assertTrue(a.isFinishing());
	}
}
