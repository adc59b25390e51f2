/*
 * Robolectric tests of the voucher-type list and the voucher form, each run against the server
 * that ScreenTest starts and stops around it. The private helpers form one path: types opens the
 * type list, form clicks a named type to reach AddAccountVoucherActivity, pick and line fill the
 * two fixed lines, addRow appends another line, and dayBook fetches the posted result as HTML. The
 * posting tests save the form, read the dialog text, then look for whole day-book rows. The last
 * two tests point TagValues.Zipbook_URL at local ports that do not answer.
 */
package jalvetix.zipbook.ui;

import static jalvetix.zipbook.ui.Api.dialogText;
import static jalvetix.zipbook.ui.Api.follow;
import static jalvetix.zipbook.ui.Api.tap;
import static jalvetix.zipbook.ui.Api.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.jalvetix.zipbookspro.R;

import java.net.ServerSocket;

import jalvetix.zipbook.http_helper.MySwitch;
import jalvetix.zipbook.http_helper.TagValues;
import jalvetix.zipbooknew.vo.Customer;
import jalvetix.zipbooknew.vo.DayBookReport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VoucherTest extends ScreenTest {

	private static AccountVoucherActivity types() throws Exception {
		return Api.open(AccountVoucherActivity.class, R.string.account_voucher);
	}

	/** Types in the search box and waits for the list's filter to publish. */
	private static int search(AccountVoucherActivity a, String text, int expected) throws Exception {
		ListView list = (ListView) a.findViewById(R.id.account_voucher_listView);
		((EditText) a.findViewById(R.id.account_voucher_edt_search)).setText(text);
		// The filter publishes later, so this polls instead of checking once: each pass settles,
		// then sleeps 20 ms, for at most 10 seconds. The count is returned rather than asserted
		// here, so a timeout shows the count actually reached.
		for (long end = System.currentTimeMillis() + 10000; list.getAdapter().getCount() != expected
				&& System.currentTimeMillis() < end; Thread.sleep(20))
			Api.settle();
		return list.getAdapter().getCount();
	}

	/** Opens the voucher form of the named type from the voucher types list. */
	private static AddAccountVoucherActivity form(String type) throws Exception {
		AccountVoucherActivity a = types();
		ListView list = (ListView) a.findViewById(R.id.account_voucher_listView);
		// Every item whose name equals type is clicked. The adapter items are
		// Customer.CustomerDataList, so their names can be compared.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (type.equals(((Customer.CustomerDataList) list.getAdapter().getItem(i)).getName()))
				list.performItemClick(null, i, i);
		return follow(a, AddAccountVoucherActivity.class);
	}

	/** Picks the account whose name holds part for a particular field, through the pick-list. */
	private static void pick(AddAccountVoucherActivity a, View field, String part) throws Exception {
		// This always taps the first row of the refreshed pick-list, so part must bring the wanted
		// account to the top.
		tapRow(Api.refresh(Api.picker(a, field), part), 0, R.id.liner_main_layout);
	}

	/** Adds a row and returns it: particular, amount, Dr/Cr switch. */
	private static ViewGroup addRow(AddAccountVoucherActivity a) throws Exception {
		// The new row is taken as the last child of add_account_add_layout_child. Its children are
		// particular (0), amount (1) and the Dr/Cr switch (2).
		tap(a, R.id.add_account_imageView_add);
		ViewGroup rows = (ViewGroup) a.findViewById(R.id.add_account_add_layout_child);
		return (ViewGroup) rows.getChildAt(rows.getChildCount() - 1);
	}

	private static void line(AddAccountVoucherActivity a, int particular, String part, int amount, String value) throws Exception {
		pick(a, a.findViewById(particular), part);
		((EditText) a.findViewById(amount)).setText(value);
	}

	/** The whole day book, as the stand-in renders it. */
	private static String dayBook() throws Exception {
		// Both dates are left empty. The server's date parse then falls back to null, and its date
		// filter lets every voucher through.
		return new Gson().fromJson(Api.post("rptdaybook/post", "VFromDate=&VToDate="), DayBookReport.class)
				.getReportDataString();
	}

	@Test
	public void listsAndSearchesTheVoucherTypes() throws Exception {
		AccountVoucherActivity a = types();
		assertEquals(4, ((ListView) a.findViewById(R.id.account_voucher_listView)).getAdapter().getCount());
		// Matching ignores case: "pAy" and "REC" each match one type, and an empty text brings
		// back all 4.
		assertEquals(3, search(a, "A", 3));
		assertEquals(1, search(a, "pAy", 1));
		assertEquals(4, search(a, "", 4));
		assertEquals(1, search(a, "REC", 1));
	}

	@Test
	public void postsAVoucherOfTwoLinesAndAnAddedRow() throws Exception {
		AddAccountVoucherActivity a = form("Journal");
		// The Journal form opens with the first line on Dr (checked) and the second on Cr, which
		// is why Rent shows as a debit in the day book below.
		assertTrue(((MySwitch) a.findViewById(R.id.add_account_switch)).isChecked());
		assertFalse(((MySwitch) a.findViewById(R.id.add_account_switch2)).isChecked());
		line(a, R.id.add_account_textview_particular_value, "rent", R.id.add_account_edittext_amount_value, "1000");
		line(a, R.id.add_account_textview_particular_value2, "cash", R.id.add_account_edittext_amount_value2, "600");
		ViewGroup row = addRow(a);
		pick(a, row.getChildAt(0), "bank");
		((EditText) row.getChildAt(1)).setText("300");
		tap(a, R.id.add_account_btn_save);
		// Dr 1000 against Cr 600 + 300 = 900 is stopped by the app before posting, because the
		// voucher saved next still gets No. 4.
		assertEquals("Total debit and total credit amount must be same", dialogText());

		((EditText) row.getChildAt(1)).setText("400");
		tap(a, R.id.add_account_btn_save);
		// The number is one past the highest voucher the server holds. It is 4 in every test
		// because each test starts its own server.
		assertEquals("Voucher No. 4 posted successfully.", dialogText());
		String book = dayBook();
		// The cells after the date are voucher number, type, account, debit and credit. The added
		// row's untouched switch leaves it on Cr.
		assertTrue(book.contains("<td>4</td><td>Journal</td><td>Rent</td><td>1000</td><td></td>"));
		assertTrue(book.contains("<td>4</td><td>Journal</td><td>City Bank</td><td></td><td>400</td>"));
	}

	@Test
	public void sendsDrNegativeSkipsUnnamedRowsAndCountsNoAmountAsZero() throws Exception {
		AddAccountVoucherActivity a = form("Journal");
		line(a, R.id.add_account_textview_particular_value, "rent", R.id.add_account_edittext_amount_value, "500");
		line(a, R.id.add_account_textview_particular_value2, "cash", R.id.add_account_edittext_amount_value2, "200");
		ViewGroup named = addRow(a);
		pick(a, named.getChildAt(0), "sales");
		((MySwitch) named.getChildAt(2)).setChecked(false);
		ViewGroup noAmount = addRow(a);
		pick(a, noAmount.getChildAt(0), "bank");
		((EditText) named.getChildAt(1)).setText("300");
		((EditText) addRow(a).getChildAt(1)).setText("999");
		// The voucher balances: Dr 500 = Cr 200 + 300 + 0. The server sums signed amounts and
		// requires zero, and its day book puts a line under Debit only when the amount is
		// negative, so Rent appearing as debit 500 shows it was sent as -500.
		tap(a, R.id.add_account_btn_save);
		assertEquals("Voucher No. 4 posted successfully.", dialogText());
		String book = dayBook();
		assertTrue(book.contains("<td>4</td><td>Journal</td><td>Rent</td><td>500</td><td></td>"));
		assertTrue(book.contains("<td>4</td><td>Journal</td><td>Sales</td><td></td><td>300</td>"));
		// The empty amount was sent as 0. Zero is not negative, so the server prints it in the
		// credit column.
		assertTrue(book.contains("<td>4</td><td>Journal</td><td>City Bank</td><td></td><td>0</td>"));
	}

	@Test
	public void postsAmountsBeyondTheIntegerRange() throws Exception {
		AddAccountVoucherActivity a = form("Journal");
		// 3000000000 is above Integer.MAX_VALUE (2147483647), so an int parse anywhere on the way
		// would fail. The server reads amounts as BigDecimal.
		line(a, R.id.add_account_textview_particular_value, "rent", R.id.add_account_edittext_amount_value, "3000000000");
		line(a, R.id.add_account_textview_particular_value2, "cash", R.id.add_account_edittext_amount_value2, "3000000000");
		tap(a, R.id.add_account_btn_save);
		assertEquals("Voucher No. 4 posted successfully.", dialogText());
	}

	@Test
	public void turningWithTheDatePickerOpenKeepsTheForm() throws Exception {
		AddAccountVoucherActivity a = form("Journal");
		tap(a, R.id.add_account_txtVoucherDate);
		// The screen is rotated while the date picker opened by the tap is still showing.
		Activity turned = Api.rotate();
		assertEquals(Api.text(a, R.id.add_account_txtVoucherDate), Api.text(turned, R.id.add_account_txtVoucherDate));
	}

	@Test
	public void leavingWhileTheTypesLoadEndsTheLoadAndItsProgressDialog() throws Exception {
		// Port 0 asks for any free port. The socket is bound but never answers, so the request for
		// the type list is left waiting.
		try (ServerSocket silent = new ServerSocket(0)) {
			TagValues.Zipbook_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/api/";
			ActivityController<AccountVoucherActivity> c = Robolectric.buildActivity(AccountVoucherActivity.class).setup();
			Dialog progress = Api.dialog();
			// The screen is left while the load is still waiting.
			c.pause().stop().destroy();
			assertFalse(progress.isShowing());
		}
		// After the socket closes, pending work is settled to show that no dialog comes back once
		// the load ends.
		Api.settle();
		assertNull(Api.dialog());
	}

	@Test
	public void reportsNoNetworkAndAServerThatDoesNotAnswer() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// With the shadow's active network set to null, getActiveNetworkInfo returns null, which
		// the app reports as no network.
		shadowOf(cm).setActiveNetworkInfo(null);
		types();
		assertEquals("Internet not available", dialogText());

		shadowOf(cm).setActiveNetworkInfo(network);
		int closed;
		// A free port is taken and closed again at once, so connecting to it is refused rather
		// than left waiting.
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		TagValues.Zipbook_URL = "http://127.0.0.1:" + closed + "/api/";
		types();
		assertEquals("Response Error !", dialogText());
	}
}
