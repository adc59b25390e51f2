/*
 * Tests the report screens. rows() finds a menu's entries as clickable TextViews. runAll opens
 * each entry's ReportTab, picks the first name when a name field is shown, and runs the report. It
 * then checks that the HTML passed to the WebView has the entry's title and that the result tab is
 * showing. The other tests cover the criteria checks, the name pick-list, rotation, date
 * comparison and swiping on the pager.
 */
package jalvetix.zipbook.ui;

import static jalvetix.zipbook.ui.Api.dialogText;
import static jalvetix.zipbook.ui.Api.follow;
import static jalvetix.zipbook.ui.Api.picker;
import static jalvetix.zipbook.ui.Api.refresh;
import static jalvetix.zipbook.ui.Api.tap;
import static jalvetix.zipbook.ui.Api.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends ScreenTest {

	/** The menu's rows, in order. */
	private static List<TextView> rows(View v, List<TextView> out) {
		// The tree is walked depth-first in child order, so rows come out in layout order;
		// TextViews without click listeners, such as headings, are left out.
		if (v instanceof TextView && v.hasOnClickListeners()) out.add((TextView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rows(((ViewGroup) v).getChildAt(i), out);
		return out;
	}

	private static void pickFirst(ReportTab r, int field) throws Exception {
		// An empty search loads every name, and the tap on row 0's main layout fills the field
		// with the first one.
		tapRow(refresh(picker(r, r.findViewById(field)), ""), 0, R.id.liner_main_layout);
	}

	private static ReportTab ledgerReport() throws Exception {
		DetailAccountReportActivity m = Api.open(DetailAccountReportActivity.class, R.string.account);
		tap(m, R.id.detail_account_report_activity_textView_ledger_report);
		return follow(m, ReportTab.class);
	}

	private static String html(ReportTab r) {
		// The report reaches the WebView through loadDataWithBaseURL, and the shadow keeps the
		// data of its last call.
		return shadowOf((WebView) r.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * Runs every report of a menu, from its row first on, with its criteria as shown, and returns
	 * the reports' HTML.
	 */
	private static String runAll(Activity menu, int first) throws Exception {
		// The HTML of all reports is joined into one string for the callers to search.
		StringBuilder all = new StringBuilder();
		List<TextView> entries = rows(menu.getWindow().getDecorView(), new ArrayList<TextView>());
		assertFalse(entries.isEmpty());
		// first skips leading rows; the CRM menu passes 1 because its first row opens a form, not
		// a report.
		for (TextView entry : entries.subList(first, entries.size())) {
			entry.performClick();
			ReportTab r = follow(menu, ReportTab.class);
			// A report whose first name field is shown needs a name before it will run.
			if (r.findViewById(R.id.layout_autocomplete_first).getVisibility() == View.VISIBLE)
				pickFirst(r, R.id.autocompletetextview_search_first);
			tap(r, R.id.ok);
			String html = html(r);
			// The title is HTML-escaped in the report, so & in a menu label appears as &amp; in
			// the heading.
			assertTrue(entry.getText() + ": " + html, html.contains("<h3>" + entry.getText().toString().replace("&", "&amp;") + "</h3>"));
			// Tab 1 is the result page; a run that passes the checks switches to it.
			assertEquals(1, r.mTabHost.getCurrentTab());
			all.append(html);
		}
		return all.toString();
	}

	@Test
	public void accountReportsAndFinancialStatements() throws Exception {
		DetailAccountReportActivity m = Api.open(DetailAccountReportActivity.class, R.string.account);
		String html = runAll(m, 0);
		// split gives one more part than there are separators, so subtracting 1 counts headings;
		// for example "a<h3>b<h3>c" splits into 3 parts, giving 2. The account menu has 18
		// reports.
		assertEquals(18, html.split("<h3>").length - 1);
		assertTrue(html.contains("<td>Acme Retail</td><td></td><td>5000</td>"));
		assertTrue(html.contains("<td>Rent</td><td>12000</td>"));
	}

	@Test
	public void refusesAFromDateAfterTheToDateOrNoAccount() throws Exception {
		ReportTab r = ledgerReport();
		// Running with no account picked is refused before any date check.
		tap(r, R.id.ok);
		assertEquals(r.getString(R.string.account_name_select), dialogText());
		pickFirst(r, R.id.autocompletetextview_search_first);
		tap(r, R.id.txtFromDate);
		DatePickerDialog picker = (DatePickerDialog) Api.dialog();
		// updateDate takes a month from 0, so 0 is January; the positive button writes the date
		// into the From field as dd/MM/yyyy.
		picker.updateDate(2030, 0, 2);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Api.settle();
		assertEquals("02/01/2030", Api.text(r, R.id.txtFromDate));
		((TextView) r.findViewById(R.id.txtToDate)).setText("01/01/2030");
		tap(r, R.id.ok);
		assertEquals("From Date is greater than To Date", dialogText());
		// A refused run stays on the criteria tab, 0.
		assertEquals(0, r.mTabHost.getCurrentTab());
	}

	@Test
	public void turningWithTheDatePickerOpenKeepsTheCriteria() throws Exception {
		// The From field's tap opens the date picker, and rotating with it open must rebuild the
		// criteria, with still no account chosen.
		tap(ledgerReport(), R.id.txtFromDate);
		Activity turned = Api.rotate();
		tap(turned, R.id.ok);
		assertEquals(turned.getString(R.string.account_name_select), dialogText());
	}

	@Test
	public void salesReports() throws Exception {
		String html = runAll(Api.open(DetailSalesReportActivity.class, R.string.sales), 0);
		// Each document prefix proves that one report in the menu returned its rows.
		assertTrue(html.contains("<td>SO-1</td>") && html.contains("<td>SI-1</td>") && html.contains("<td>CN-1</td>"));
	}

	@Test
	public void purchaseReports() throws Exception {
		String html = runAll(Api.open(DetailPurchaseReportActivity.class, R.string.purchase), 0);
		assertTrue(html.contains("<td>PO-1</td>") && html.contains("<td>GR-1</td>") && html.contains("<td>DN-1</td>"));
	}

	@Test
	public void inventoryReports() throws Exception {
		String html = runAll(Api.open(DetailInventoryReportActivity.class, R.string.inventory), 0);
		// The stock ledger heading is followed by a criteria paragraph listing the picked item and
		// store ids.
		assertTrue(html.contains("<h3>Stock Ledger</h3><p class=\"criteria\">") && html.contains("ItemId: 1<br/>"));
		assertTrue(html.contains("StoreId: 1<br/>") && html.contains("<td>Main Store</td><td>Outward</td><td>-20</td>"));
	}

	@Test
	public void crmReports() throws Exception {
		// The first row, Leads, opens the lead form (LeadsTest).
		String html = runAll(Api.open(DetailCrmActivity.class, R.string.crm), 1);
		assertTrue(html.contains("<td>Hotel supply contract</td>") && html.contains("<td>Winter Offer</td>"));
	}

	@Test
	public void pickListSearchesAndFillsTheNameField() throws Exception {
		ReportTab r = ledgerReport();
		View picker = picker(r, r.findViewById(R.id.autocompletetextview_search_first));
		// The search ignores case: "ACME" finds the single matching name, and an empty search
		// lists both.
		assertEquals(1, refresh(picker, "ACME").getAdapter().getCount());
		ListView names = refresh(picker, "");
		assertEquals(2, names.getAdapter().getCount());
		tapRow(names, 0, R.id.liner_main_layout);
		assertEquals("Acme Retail", Api.text(r, R.id.autocompletetextview_search_first));
		tap(r, R.id.ok);
		String html = html(r);
		// The report holds only the picked account's rows, so the other account's Rent row is
		// absent.
		assertTrue(html.contains("AccountId: 101<br/>") && html.contains("<td>Acme Retail</td>"));
		assertFalse(html.contains("<td>Rent</td>"));
	}

	@Test
	public void comparesDatesAsDays() {
		// Dates are compared as days; an equal pair counts as less, and an empty first date gives
		// false.
		assertTrue(ReportTab.IsDateLessThan("31/12/2025", "01/01/2026"));
		assertTrue(ReportTab.IsDateLessThan("15/12/2026", "15/12/2026"));
		assertFalse(ReportTab.IsDateLessThan("02/01/2026", "01/01/2026"));
		assertFalse(ReportTab.IsDateLessThan("", "01/01/2026"));
	}

	@Test
	public void pagesDoNotSwipeWhileSwipingIsOff() throws Exception {
		DetailSalesReportActivity m = Api.open(DetailSalesReportActivity.class, R.string.sales);
		tap(m, R.id.detail_sales_activity_textView_sales_register);
		ReportTab r = follow(m, ReportTab.class);
		// The same DOWN event is used for both checks, so only the swipe setting changes the
		// result.
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
		assertFalse(r.mViewPager.onTouchEvent(down));
		r.mViewPager.setEnabledSwipe(true);
		assertTrue(r.mViewPager.onTouchEvent(down));
	}
}
