/*
 * Tests the day's follow-up list screen against the seeded server. One test closes a follow-up
 * with a note, gets the confirmation, and is then asked for the next follow-up. That dialog
 * rejects a missing type and saves when a type, title and due date are given. Afterwards the list
 * is reloaded and the server's lists are read back. The other test rotates the screen while the
 * due-date picker is open and checks that the list is rebuilt.
 */
package jalvetix.zipbook.ui;

import static jalvetix.zipbook.ui.Api.dialog;
import static jalvetix.zipbook.ui.Api.dialogText;
import static jalvetix.zipbook.ui.Api.tap;
import static jalvetix.zipbook.ui.Api.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailTodayActivityTest extends ScreenTest {

	/**
	 * The seed has two follow-ups due today; closing the first leaves one on the list.
	 */
	@Test
	public void closesAFollowUpAndPlansTheNext() throws Exception {
		DetailTodayActivity a = Api.open(DetailTodayActivity.class, R.string.today);
		ListView rows = (ListView) a.findViewById(R.id.detail_activity_listView);
		assertEquals(2, rows.getAdapter().getCount());

		tapRow(rows, 0, R.id.checkBox_followups);
		Dialog note = dialog();
		// Checking the box opens a note dialog; its message view carries the dialog title.
		assertEquals("Closing Note", Api.dialogText());
		((EditText) note.findViewById(R.id.note_body)).setText("Prices agreed");
		tap(note, R.id.ok);
		assertTrue(dialogText().startsWith("Follow-up \"Call about prices\" closed."));
		// OK on the confirmation closes it and opens the next-follow-up dialog, which dialog()
		// then returns as the topmost.
		tap(dialog(), R.id.ok);

		Dialog next = dialog();
		Spinner types = (Spinner) next.findViewById(R.id.spinner_type);
		// The type spinner holds 4 entries, and position 2 is the Meeting type chosen below.
		assertEquals(4, types.getAdapter().getCount());
		assertEquals("Meeting", types.getAdapter().getItem(2));
		// Saving with no type chosen brings a message and keeps the form open, so the user can
		// still fix it.
		tap(next, R.id.ok);
		assertEquals("Please Select Followup Type", dialogText());
		assertTrue(next.isShowing());

		types.setSelection(2);
		// Spinner selection reaches the listener through a posted callback, so the looper must run
		// before the form is saved.
		Api.settle();
		((EditText) next.findViewById(R.id.editText_title)).setText("Visit with samples");
		// 86400000 ms is 24 hours, so the due date is tomorrow in the dd/MM/yyyy form the screen
		// parses, followed by a time.
		String tomorrow = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(System.currentTimeMillis() + 86400000L));
		((TextView) next.findViewById(R.id.textview_duedate_textview)).setText(tomorrow + " 10:30");
		tap(next, R.id.ok);
		assertFalse(next.isShowing());
		assertTrue(dialogText().startsWith("Follow-up saved for lead 1"));

		rows = (ListView) a.findViewById(R.id.detail_activity_listView);
		assertEquals(1, rows.getAdapter().getCount());
		// An empty CurrDate asks the server for its lists directly. The new follow-up must appear
		// there under the closed follow-up's lead.
		String lists = Api.post("DashboardCRM/TodayUpcomingOverdueDataList", "CurrDate=");
		assertTrue(lists.contains("\"title\":\"Visit with samples\",\"LeadTitle\":\"Hotel supply contract\""));
	}

	@Test
	public void turningWithTheDueDatePickerOpenReloadsTheList() throws Exception {
		DetailTodayActivity a = Api.open(DetailTodayActivity.class, R.string.today);
		tapRow((ListView) a.findViewById(R.id.detail_activity_listView), 0, R.id.checkBox_followups);
		tap(dialog(), R.id.ok);
		tap(dialog(), R.id.ok);
		tap(dialog(), R.id.textview_duedate_textview);
		// After rotation only one row is left, because the close already reached the server and
		// the new activity reloads the list.
		Activity turned = Api.rotate();
		assertEquals(1, ((ListView) turned.findViewById(R.id.detail_activity_listView)).getAdapter().getCount());
	}
}
