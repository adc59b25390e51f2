package jalvetix.zipbook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.CheckBox;
import android.widget.EditText;

import com.jalvetix.zipbookspro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Before
	public void setUp() throws Exception {
		Api.start();
	}

	@After
	public void tearDown() {
		Api.stop();
	}

	@Test
	public void startsAndAsksForThePassword() throws Exception {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		Api.settle();
		assertNotNull(a.findViewById(R.id.fragment_login_button_exit));
		assertNotNull((CheckBox) a.findViewById(R.id.checkBox_remeber));
		EditText email = (EditText) a.findViewById(R.id.fragment_login_editText_email_id);
		EditText password = (EditText) a.findViewById(R.id.fragment_login_editText_password);
		email.setText("one@example.com");
		a.findViewById(R.id.fragment_login_button_login).performClick();
		assertEquals(a.getString(R.string.enter_password), password.getError().toString());
	}
}
