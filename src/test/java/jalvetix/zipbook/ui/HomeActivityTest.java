/*
 * Tests the home screen after sign-in. Follow-up counts come from the seed (2 today, 1 upcoming, 1
 * overdue), and each count's tile opens a list with matching titles. The panel survives a rotation
 * and is hidden once every follow-up is closed. Every menu tile starts its screen with the right
 * title, and back and logout both ask before the screen finishes.
 */
package jalvetix.zipbook.ui;

import static jalvetix.zipbook.ui.Api.dialog;
import static jalvetix.zipbook.ui.Api.dialogText;
import static jalvetix.zipbook.ui.Api.follow;
import static jalvetix.zipbook.ui.Api.signIn;
import static jalvetix.zipbook.ui.Api.tap;
import static jalvetix.zipbook.ui.Api.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.jalvetix.zipbookspro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends ScreenTest {

	/**
	 * Each loop pass taps one tile and follows its intent right away; follow removes the intent it
	 * returns, so the next pass sees only the next screen.
	 */
	@Test
	public void showsTheFollowUpCountsAndListsEachPeriod() throws Exception {
		HomeActivity home = signIn("one@example.com", "secret1");
		assertEquals(View.VISIBLE, home.findViewById(R.id.llFollowuPs).getVisibility());
		assertEquals("2", text(home, R.id.home_activity_textView_today));
		assertEquals("1", text(home, R.id.home_activity_textView_upcoming));
		assertEquals("1", text(home, R.id.home_activity_textView_overdue));

		int[] tiles = {R.id.llFollowuPs_sub_today, R.id.llFollowuPs_sub_upcoming, R.id.llFollowuPs_sub_overdue};
		String[][] titles = {{"Call about prices", "Meet purchase head"}, {"Send quotation"}, {"Confirm delivery"}};
		for (int i = 0; i < tiles.length; i++) {
			tap(home, tiles[i]);
			DetailTodayActivity list = follow(home, DetailTodayActivity.class);
			ListView rows = (ListView) list.findViewById(R.id.detail_activity_listView);
			// The row counts equal the home counts above: 2, 1 and 1.
			assertEquals(titles[i].length, rows.getAdapter().getCount());
			for (int r = 0; r < titles[i].length; r++) {
				// A fresh row view is built from the adapter for each position to read its title
				// text.
				View row = rows.getAdapter().getView(r, null, rows);
				assertEquals(titles[i][r], Api.text(row, R.id.txtMessage_label_textview));
			}
		}
	}

	@Test
	public void keepsTheFollowUpPanelWhenTurned() throws Exception {
		signIn("one@example.com", "secret1");
		Activity home = Api.rotate();
		assertEquals(View.VISIBLE, home.findViewById(R.id.llFollowuPs).getVisibility());
		assertEquals("2", text(home, R.id.home_activity_textView_today));
	}

	/**
	 * Closing follow-ups 1 to 4 on the server covers all 2+1+1 seeded ones before sign-in, so
	 * every count is zero and the panel is GONE.
	 */
	@Test
	public void hidesTheFollowUpPanelWhenNothingIsDue() throws Exception {
		for (int id = 1; id <= 4; id++) Api.post("DashboardCRM/ClosingNote", "FollowupUpdateId=" + id);
		HomeActivity home = signIn("one@example.com", "secret1");
		assertEquals(View.GONE, home.findViewById(R.id.llFollowuPs).getVisibility());
	}

	@Test
	public void tilesOpenEveryMenu() throws Exception {
		HomeActivity home = signIn("one@example.com", "secret1");
		// Each entry holds a tile id, the screen class it must start, and the string resource
		// expected as that screen's title extra.
		Object[][] tiles = {{R.id.llAccounts, DetailAccountReportActivity.class, R.string.account},
				{R.id.llSales, DetailSalesReportActivity.class, R.string.sales},
				{R.id.llPurchase, DetailPurchaseReportActivity.class, R.string.purchase},
				{R.id.llInventory, DetailInventoryReportActivity.class, R.string.inventory},
				{R.id.llCrm, DetailCrmActivity.class, R.string.crm},
				{R.id.llAccountVoucher, AccountVoucherActivity.class, R.string.account_voucher}};
		for (Object[] t : tiles) {
			tap(home, (Integer) t[0]);
			// The cast from Object to Class<Activity> cannot be checked at run time, hence the
			// suppression.
			@SuppressWarnings("unchecked")
			Activity menu = follow(home, (Class<Activity>) t[1]);
			assertEquals(home.getString((Integer) t[2]), menu.getIntent().getStringExtra("title"));
		}
	}

	@Test
	public void logoutAndBackAskFirst() throws Exception {
		HomeActivity home = signIn("one@example.com", "secret1");
		home.onBackPressed();
		assertEquals(home.getString(R.string.exit_session), dialogText());
		tap(dialog(), R.id.cancel);
		assertFalse(home.isFinishing());
		tap(home, R.id.llLogout);
		assertEquals(home.getString(R.string.logout_dialog), dialogText());
		tap(dialog(), R.id.ok);
		assertTrue(home.isFinishing());
	}
}
