/*
 * Checks the per-app traffic list of TrafficSortActivity. install registers packages with the
 * shadow PackageManager and stores each uid's received bytes in the UidTraffic shadow, which the
 * @Config annotation puts in place of TrafficStats. The test then opens the sort tab and reads the
 * list rows, expecting an app with no traffic to be left out and the rest ordered from most bytes
 * down.
 */
package hk.dalvebex.monitor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.TrafficStats;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import hk.dalvebex.monitor.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrafficSortActivityTest.UidTraffic.class)
public class TrafficSortActivityTest {

	/** Per-uid received bytes, which Robolectric's own shadow has no setter for. */
	@Implements(TrafficStats.class)
	public static class UidTraffic extends ShadowTrafficStats {
		/**
		 * Static because the shadowed getUidRxBytes is static; the test clears it before filling
		 * it.
		 */
		static final Map<Integer, Long> RX = new HashMap<Integer, Long>();

		@Implementation
		protected static long getUidRxBytes(int uid) {
			// A uid with no entry reads as TrafficStats.UNSUPPORTED rather than 0.
			return RX.containsKey(uid) ? RX.get(uid) : TrafficStats.UNSUPPORTED;
		}
	}

	private void install(String label, int uid, long rxBytes) {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example." + label.toLowerCase();
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = info.packageName;
		info.applicationInfo.uid = uid;
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		UidTraffic.RX.put(uid, rxBytes);
	}

	@Test
	public void listsAppsWithTrafficMostFirst() {
		UidTraffic.RX.clear();
		install("Small", 10001, 512 * 1024);
		install("Large", 10002, 30L * 1024 * 1024);
		install("Idle", 10003, 0);
		install("Middle", 10004, 2L * 1024 * 1024);
		TrafficMainActivity main = Robolectric.setupActivity(TrafficMainActivity.class);
		main.selectTab(1);
		// Lets work queued on the main looper run, so the list rows exist before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) main.getLocalActivityManager().getCurrentActivity().findViewById(R.id.traffic_sort_list);
		// Three rows, because Idle's 0 bytes keep it out; 512 KB is 0.5 MB, shown as 0.50 MB.
		assertEquals(3, list.getChildCount());
		String[][] rows = { { "Large", "30.00 MB" }, { "Middle", "2.00 MB" }, { "Small", "0.50 MB" } };
		for (int i = 0; i < rows.length; i++) {
			View row = list.getChildAt(i);
			assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.traffic_sort_label)).getText().toString());
			assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.traffic_sort_megabytes)).getText().toString());
		}
	}
}
