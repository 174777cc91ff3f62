/*
 * Tests TrafficDao against the Robolectric database and the shadowed TrafficStats counters.
 * readToday sets the counters and asks for today's sum, which also records how far they rose since
 * the previous read. Other tests insert rows straight into daily_traffic and check listing and
 * summing over a date range, the once-a-month warning and limit toasts, and SystemUtil's megabyte
 * format.
 */
package hk.sydanor.ztsa.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import hk.dalvebex.monitor.model.DailyTraffic;
import hk.sydanor.ztsa.util.SystemUtil;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class TrafficDaoTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final TrafficDao dao = new TrafficDao(context);

	private DailyTraffic readToday(int mobile, int total) {
		ShadowTrafficStats.setMobileRxBytes(mobile);
		ShadowTrafficStats.setMobileTxBytes(0);
		ShadowTrafficStats.setTotalRxBytes(0);
		ShadowTrafficStats.setTotalTxBytes(total);
		Date now = new Date();
		return dao.sumDayTraffic(context, now, SystemUtil.getNextDay(now));
	}

	@Test
	public void recordsTheCountersRiseIntoTodaysRow() {
		// The first read only sets the baseline, so nothing is added.
		DailyTraffic first = readToday(1000, 5000);
		assertEquals(0, first.getMobileBytes() + first.getWifiBytes());
		// Mobile rose 3000 - 1000 = 2000; the total rose 10000 - 5000 = 5000, of which Wi-Fi is
		// 5000 - 2000 = 3000.
		DailyTraffic today = readToday(3000, 10000);
		assertEquals(2000, today.getMobileBytes());
		assertEquals(3000, today.getWifiBytes());
		// After a reboot the counters start again from 0.
		today = readToday(500, 1000);
		// Counters below the last reading count in full: mobile 2000 + 500 = 2500, Wi-Fi 3000 +
		// (1000 - 500) = 3500.
		assertEquals(2500, today.getMobileBytes());
		assertEquals(3500, today.getWifiBytes());
	}

	@Test
	public void listsAndSumsTheDaysFromBeginUpToEnd() {
		for (String day : new String[] { "2026-03-15", "2026-02-28", "2026-04-01", "2026-03-01", "2026-03-31" }) {
			dao.getWritableDatabase().execSQL("INSERT INTO daily_traffic VALUES (?, 1, 10)", new Object[] { day });
		}
		// Month index 2 is March; the range runs from March 1 up to, but not including, April 1.
		Date begin = new GregorianCalendar(2026, 2, 1).getTime();
		Date end = SystemUtil.getFirstDayOfNextMonth(begin);
		List<DailyTraffic> days = dao.listDayTraffic(context, begin, end);
		// Feb 28 and Apr 1 fall outside the range, and the three March rows come back in date
		// order even though they were inserted out of order.
		assertEquals(3, days.size());
		assertEquals("2026-03-01", days.get(0).getDate());
		assertEquals("2026-03-15", days.get(1).getDate());
		assertEquals("2026-03-31", days.get(2).getDate());
		DailyTraffic sum = dao.sumDayTraffic(context, begin, end);
		assertEquals(3, sum.getMobileBytes());
		assertEquals(30, sum.getWifiBytes());
		Date may = SystemUtil.getFirstDayOfNextMonth(end);
		sum = dao.sumDayTraffic(context, may, SystemUtil.getFirstDayOfNextMonth(may));
		// May holds no rows, yet the sum still comes back as an object with zeros.
		assertEquals(0, sum.getMobileBytes() + sum.getWifiBytes());
	}

	@Test
	public void promptsOnceAMonthAndAgainAfterSettingsChange() {
		SystemUtil.savePreference(context, "Traffic_Warning", 1);
		readToday(0, 0);
		// A 2 MB rise over a 1 MB warning gives one toast and marks this month as warned.
		readToday(2 * 1024 * 1024, 2 * 1024 * 1024);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("This month's mobile traffic has reached the warning", ShadowToast.getTextOfLatestToast());
		assertEquals(SystemUtil.formatDate(new Date(), "yyyy-MM"), SystemUtil.getPreference(context, "has_warning_month", ""));
		// The same counters again give no new toast, since the month is already marked.
		readToday(2 * 1024 * 1024, 2 * 1024 * 1024);
		assertEquals(1, ShadowToast.shownToastCount());
		// Replacing the mark and setting a 2 MB limit makes the same read show both the warning
		// toast and the limit toast, taking the count from 1 to 3.
		SystemUtil.savePreference(context, "has_warning_month", "null");
		SystemUtil.savePreference(context, "Traffic_Limit", 2);
		readToday(2 * 1024 * 1024, 2 * 1024 * 1024);
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("This month's mobile traffic has reached the limit", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void formatsMegabytesForParsing() {
		assertEquals("0.00", SystemUtil.formatMegabytes(0));
		// 0.01 MB is 10485.76 bytes, so 10485 falls under it and 10486 shows as 0.01.
		assertEquals("<0.01", SystemUtil.formatMegabytes(10485));
		assertEquals("0.01", SystemUtil.formatMegabytes(10486));
		// 1536 KB is 1.5 MB, and the text must parse as a double.
		assertEquals(1.5, Double.parseDouble(SystemUtil.formatMegabytes(1536 * 1024)), 0);
	}
}
