/*
 * Checks that reply objects survive being written to a Parcel and read back. Each JSON reply is
 * parsed with Gson into its vo class, carried through a Parcel, and its fields are compared with
 * the input.
 */
package jalvetix.zipbooknew.vo;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
	private final Gson gson = new Gson();

	/** A reply as the app parses it, sent through a parcel as an intent or bundle carries it. */
	private <T extends Parcelable> T carried(String json, Class<T> c) {
		Parcel p = Parcel.obtain();
		p.writeParcelable(gson.fromJson(json, c), 0);
		// Rewinding to 0 makes the read start where the write began. readParcelable uses the given
		// class loader to find the class named in the parcel.
		p.setDataPosition(0);
		return p.readParcelable(c.getClassLoader());
	}

	@Test
	public void repliesComeBackWholeFromAParcel() {
		ListTodayData.SubDataList row = carried("{'TodayData':[{'title':'Call about prices','LeadTitle':'Hotel',"
				+ "'LeadId':'1','FollowUPId':'3','DueDateString':'16/12/2026'}]}", ListTodayData.class).getTodayData().get(0);
		assertEquals("Call about prices Hotel 1 3 16/12/2026", row.getTitle() + " " + row.getLeadTitle() + " "
				+ row.getLeadId() + " " + row.getFollowUPId() + " " + row.getDueDateString());
		assertEquals("2", carried("{'TodayCount':'2'}", CountTodayData.class).getTodayCount());
		assertEquals("<h3>Day Book</h3>", carried("{'ReportDataString':'<h3>Day Book</h3>'}", DayBookReport.class)
				.getReportDataString());
		assertEquals("Nadia", carried("{'ReportData':[{'c_Name':'Nadia'}]}", ContactData.class).getReportData().get(0)
				.getC_Name());
	}
}
