/*
 * Checks that TrafficMainActivity builds three tabs with the expected titles and icons, and that
 * selecting each tab makes its screen the current child activity of the LocalActivityManager.
 */
package hk.dalvebex.monitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TabWidget;
import android.widget.TextView;

import hk.dalvebex.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TrafficMainActivityTest {

	@Test
	public void startShowsThreeTabsAndEachTabStartsItsScreen() {
		TrafficMainActivity main = Robolectric.setupActivity(TrafficMainActivity.class);
		TabWidget tabs = main.getTabHost().getTabWidget();
		assertEquals(3, tabs.getTabCount());
		String[] titles = { "Traffic", "Sort", "Settings" };
		int[] icons = { R.drawable.tab_main_bg, R.drawable.tab_app_bg, R.drawable.tab_settings_bg };
		for (int i = 0; i < 3; i++) {
			assertEquals(titles[i], ((TextView) tabs.getChildTabViewAt(i).findViewById(R.id.tab_title)).getText().toString());
			// ImageView keeps the id given to setImageResource in the private mResource field,
			// which is read by reflection because no public getter exposes it.
			assertEquals(icons[i], (int) ReflectionHelpers.getField(tabs.getChildTabViewAt(i).findViewById(R.id.tab_icon), "mResource"));
		}
		// Before any selectTab call, tab 0's screen is current.
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof TrafficActivity);
		main.selectTab(1);
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof TrafficSortActivity);
		main.selectTab(2);
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof SettingsActivity);
	}
}
