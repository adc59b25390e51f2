/*
 * Tests the lead form opened from the CRM menu. Each test starts from that form, with its stage,
 * source and campaign lists loaded from the server. The tests cover the order of checks before
 * saving a lead, creating a follow-up for the saved lead, failing to load lists, rotating with a
 * picker open, and keeping the probability field and bar in step.
 */
package jalvetix.zipbook.ui;

import static jalvetix.zipbook.ui.Api.dialog;
import static jalvetix.zipbook.ui.Api.dialogText;
import static jalvetix.zipbook.ui.Api.follow;
import static jalvetix.zipbook.ui.Api.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

import java.net.ServerSocket;

import jalvetix.zipbook.http_helper.TagValues;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeadsTest extends ScreenTest {
	private AddLeadsActivity a;

	/**
	 * The form is reached the way a user reaches it: open the CRM menu, tap Leads, and follow the
	 * started intent.
	 */
	@Before
	public void open() throws Exception {
		DetailCrmActivity crm = Api.open(DetailCrmActivity.class, R.string.crm);
		tap(crm, R.id.detail_crm_activity_textView_leads);
		a = follow(crm, AddLeadsActivity.class);
	}

	private void type(int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * Spinner selection reaches the form's listener through a posted callback; settle runs it so
	 * dependent fields such as probability are filled.
	 */
	private void select(Spinner s, int position) throws Exception {
		s.setSelection(position);
		Api.settle();
	}

	@Test
	public void createsALeadAndItsFollowUp() throws Exception {
		Spinner stage = (Spinner) a.findViewById(R.id.add_leads_spinner_stage);
		// 5, 4 and 3 are the entry counts of the stage, source and campaign spinners loaded from
		// the seed.
		assertEquals(5, stage.getAdapter().getCount());
		assertEquals(4, ((Spinner) a.findViewById(R.id.add_leads_spinner_source)).getAdapter().getCount());
		assertEquals(3, ((Spinner) a.findViewById(R.id.add_leads_spinner_campaign)).getAdapter().getCount());

		// Saving checks the title first, then the stage, then that a phone, mobile or email is
		// given; each step below fills one field and expects the next message.
		tap(a, R.id.add_leads_btnSave);
		assertEquals("Please Enter Title", dialogText());
		type(R.id.add_leads_edittext_lead_title, "School canteen");
		tap(a, R.id.add_leads_btnSave);
		assertEquals("Please Select Stage", dialogText());
		// Choosing stage position 3 fills the probability field with 70, shown in the next
		// assertion.
		select(stage, 3);
		assertEquals("70", Api.text(a, R.id.add_leads_edittext_probability_value));
		select((Spinner) a.findViewById(R.id.add_leads_spinner_source), 2);
		type(R.id.add_leads_edittext_contactname, "Nadia");
		tap(a, R.id.add_leads_btnSave);
		assertEquals("Please Enter Phone or Mobile or Email", dialogText());
		type(R.id.add_leads_edittext_mobile, "9000000001");
		tap(a, R.id.add_leads_btnSave);
		// The next lead number is 4, and a successful save clears the form.
		assertTrue(dialogText().startsWith("Lead No.4 posted successfully."));
		assertEquals("", Api.text(a, R.id.add_leads_edittext_lead_title));

		tap(dialog(), R.id.ok);
		Dialog followup = dialog();
		assertEquals("Create Followup", dialogText());
		// The dialog is not part of the activity's views, so its fields are reached through the
		// dialog itself.
		select((Spinner) followup.findViewById(R.id.spinner_type), 1);
		((EditText) followup.findViewById(R.id.editText_title)).setText("Intro call");
		((TextView) followup.findViewById(R.id.textview_duedate_textview)).setText("01/01/2030 9:5");
		tap(followup, R.id.ok);
		assertEquals("Follow-up saved for lead 4, due 01/01/2030 9:5.", dialogText());
		String lists = Api.post("DashboardCRM/TodayUpcomingOverdueDataList", "CurrDate=");
		assertTrue(lists.contains("\"title\":\"Intro call\",\"LeadTitle\":\"School canteen\",\"LeadId\":\"4\""));
	}

	@Test
	public void asksForAStageWhenTheStagesCouldNotLoad() throws Exception {
		// Binding a ServerSocket to port 0 gets a free port, and closing it at the end of the
		// block leaves nothing listening there, so the relaunched form's requests are refused.
		try (ServerSocket s = new ServerSocket(0)) {
			TagValues.Zipbook_URL = "http://127.0.0.1:" + s.getLocalPort() + "/api/";
		}
		// Relaunching with the old intent keeps the title extra while the lists fail to load; the
		// failure shows as "Response Error !".
		a = Api.launch(AddLeadsActivity.class, a.getIntent());
		assertEquals("Response Error !", dialogText());
		type(R.id.add_leads_edittext_lead_title, "School canteen");
		tap(a, R.id.add_leads_btnSave);
		// With no stages loaded, none can be chosen, so saving still stops at the stage check.
		assertEquals("Please Select Stage", dialogText());
	}

	@Test
	public void turningWithTheDueDatePickerOpenKeepsTheForm() throws Exception {
		type(R.id.add_leads_edittext_lead_title, "School canteen");
		select((Spinner) a.findViewById(R.id.add_leads_spinner_stage), 3);
		type(R.id.add_leads_edittext_contactname, "Nadia");
		type(R.id.add_leads_edittext_mobile, "9000000001");
		// A valid save, then OK on its message, opens the follow-up dialog; the last tap opens
		// that dialog's due-date picker before rotating.
		tap(a, R.id.add_leads_btnSave);
		tap(dialog(), R.id.ok);
		tap(dialog(), R.id.textview_duedate_textview);
		Activity turned = Api.rotate();
		// After rotation the stage spinner again holds all 5 entries.
		assertEquals(5, ((Spinner) turned.findViewById(R.id.add_leads_spinner_stage)).getAdapter().getCount());
	}

	@Test
	public void probabilityFieldAndBarHoldOneValueUpTo100() throws Exception {
		SeekBar bar = (SeekBar) a.findViewById(R.id.add_leads_seekBar_probability);
		type(R.id.add_leads_edittext_probability_value, "55");
		assertEquals(55, bar.getProgress());
		type(R.id.add_leads_edittext_probability_value, "150");
		assertEquals(100, bar.getProgress());
		assertEquals("100", Api.text(a, R.id.add_leads_edittext_probability_value));
		bar.setProgress(30);
		assertEquals("30", Api.text(a, R.id.add_leads_edittext_probability_value));
	}
}
