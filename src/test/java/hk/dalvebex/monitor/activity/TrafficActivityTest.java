/*
 * Drives the traffic tab of TrafficMainActivity under Robolectric, with the shadowed TrafficStats
 * counters set so the app records 300 MB of mobile and 50 MB of Wi-Fi for today, plus a stored day
 * of last month that must stay out of the totals. recordTraffic runs before each test, and start()
 * then opens the tab host, whose current child is the traffic screen. The tests check the summary
 * texts and percent digits with and without a limit, the switch between the mobile and Wi-Fi
 * panels, and the toast for a tapped chart point.
 */
package hk.dalvebex.monitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import hk.dalvebex.monitor.R;
import hk.sydanor.ztsa.database.TrafficDao;
import hk.sydanor.ztsa.util.SystemUtil;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class TrafficActivityTest {

	private static final long MB = 1024 * 1024;
	private final Application app = RuntimeEnvironment.getApplication();
	private TrafficMainActivity main;

	@Before
	public void recordTraffic() {
		TrafficDao dao = new TrafficDao(app);
		ShadowTrafficStats.setMobileRxBytes(0);
		ShadowTrafficStats.setMobileTxBytes(0);
		ShadowTrafficStats.setTotalRxBytes(0);
		ShadowTrafficStats.setTotalTxBytes(0);
		// Reading with every counter at zero makes the DAO take zero as its baseline, so the
		// values set next count as today's rise; the returned sum is not needed.
		dao.sumDayTraffic(app, new Date(), new Date());
		// The app's start records what the counters add: 300 MB of mobile and 50 MB of Wi-Fi today.
		ShadowTrafficStats.setMobileRxBytes((int) (300 * MB));
		// The setters take int, hence the casts; 350 MB is 367001600 bytes, well under
		// Integer.MAX_VALUE. Wi-Fi comes out as total minus mobile: 350 - 300 = 50 MB.
		ShadowTrafficStats.setTotalRxBytes((int) (350 * MB));
		// A day of last month counts in neither the month's nor today's totals.
		Date lastMonth = new Date(SystemUtil.getFirstDayOfMonth(new Date()).getTime() - 1);
		// Columns are date, mobile bytes, Wi-Fi bytes, as the sums in TrafficDaoTest bear out.
		dao.getWritableDatabase().execSQL("INSERT INTO daily_traffic VALUES (?, ?, ?)",
				new Object[] { SystemUtil.formatDate(lastMonth, "yyyy-MM-dd"), 70 * MB, 70 * MB });
	}

	private TrafficActivity start() {
		main = Robolectric.setupActivity(TrafficMainActivity.class);
		// The first tab is current after setup, so its child activity is the traffic screen; main
		// is kept for the tab assertions.
		return (TrafficActivity) main.getLocalActivityManager().getCurrentActivity();
	}

	@Test
	public void summaryWithALimitShowsRemainingPercentAndGauge() {
		// With a 500 MB limit and 300 MB used this month, 200 MB remain and 300/500 is 60 percent,
		// shown as the three digits 0, 6, 0; last month's 70 MB is not counted.
		SystemUtil.savePreference(app, "Traffic_Limit", 500);
		TrafficActivity traffic = start();
		assertEquals("300.00", traffic.mobileMonthText.getText().toString());
		assertEquals("300.00", traffic.mobileTodayText.getText().toString());
		assertEquals("200.00", traffic.remainingText.getText().toString());
		assertEquals("060", "" + traffic.percentHundreds.getText() + traffic.percentTens.getText() + traffic.percentOnes.getText());
		assertEquals(View.GONE, traffic.limitButton.getVisibility());
		assertTrue(traffic.gaugeImage.getAnimation() != null);
	}

	@Test
	public void withoutALimitTheButtonOpensSettings() {
		TrafficActivity traffic = start();
		assertEquals("000", "" + traffic.percentHundreds.getText() + traffic.percentTens.getText() + traffic.percentOnes.getText());
		assertEquals(View.VISIBLE, traffic.limitButton.getVisibility());
		// Without a limit, clicking the button moves the tab host to tab 2, the settings screen.
		traffic.limitButton.performClick();
		assertEquals(2, main.getTabHost().getCurrentTab());
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof SettingsActivity);
	}

	@Test
	public void wifiButtonSwitchesChartAndTextsAndBack() {
		TrafficActivity traffic = start();
		traffic.findViewById(R.id.traffic_tab_wifi).performClick();
		assertEquals(View.VISIBLE, traffic.wifiPanel.getVisibility());
		assertEquals(View.GONE, traffic.mobilePanel.getVisibility());
		assertTrue(traffic.titleText.getText().toString().endsWith("Wi-Fi traffic"));
		assertTrue(traffic.rangeText.getText().toString().endsWith(": 50.00 MB"));
		assertEquals("50.00 MB", traffic.wifiTodayText.getText().toString());
		// Exactly one child after each switch shows that the container's chart is replaced, not
		// added to.
		assertSame(traffic.wifiChart, traffic.chartContainer.getChildAt(0));
		assertEquals(1, traffic.chartContainer.getChildCount());
		traffic.findViewById(R.id.traffic_tab_mobile).performClick();
		assertEquals(View.VISIBLE, traffic.mobilePanel.getVisibility());
		assertTrue(traffic.rangeText.getText().toString().endsWith(": 300.00 MB"));
		assertSame(traffic.mobileChart, traffic.chartContainer.getChildAt(0));
		assertEquals(1, traffic.chartContainer.getChildCount());
	}

	@Test
	public void chartClickToastsThatDaysValue() {
		TrafficActivity traffic = start();
		// Runs what is queued on the main looper, so the chart is laid out and getWidth() is
		// non-zero before the touch uses it.
		shadowOf(Looper.getMainLooper()).idle();
		View chart = traffic.mobileChart;
		// A down and an up near the top-right corner make a click; the chart resolves it to the
		// point nearest that touch, which the assertion expects to be today's 300 MB.
		chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, chart.getWidth() - 1, 1, 0));
		chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, chart.getWidth() - 1, 1, 0));
		// View posts the click on ACTION_UP, so the looper must run again before the toast exists.
		shadowOf(Looper.getMainLooper()).idle();
		String day = SystemUtil.formatDate(new Date(), "M/d");
		assertEquals(day + ": 300.0 MB", ShadowToast.getTextOfLatestToast());
	}
}
