/*
 * Hosts the three traffic screens as tabs. The icon, title and activity arrays are read in
 * parallel by index, so they must stay the same length and order. onCreate loads the titles from
 * resources before setupTabs reads them. selectTab lets a child screen switch tabs by index.
 */
package hk.dalvebex.monitor.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import hk.dalvebex.monitor.R;
import sdk.startup.StartupHook;

public class TrafficMainActivity extends TabActivity {
	public static int[] tabIcons = new int[] { R.drawable.tab_main_bg,
			R.drawable.tab_app_bg, R.drawable.tab_settings_bg };

	/**
	 * Filled in onCreate; null until then.
	 */
	public static String[] tabTitles = null;
	public static Class[] tabActivities = new Class[] { TrafficActivity.class,
			TrafficSortActivity.class, SettingsActivity.class };

	private TabHost tabHost;
	private LayoutInflater inflater;

	/**
	 * Adds one tab per activity class and sets the same background on each tab's indicator view.
	 */
	private void setupTabs() {
		tabHost = getTabHost();
		inflater = LayoutInflater.from(this);

		for (int i = 0, len = tabActivities.length; i < len; i++) {
			TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i])
					.setIndicator(createTabIndicator(i))
					.setContent(createTabIntent(i));
			tabHost.addTab(tabSpec);
			tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.tab_bg);
		}
	}

	private View createTabIndicator(int position) {
		View view = inflater.inflate(R.layout.tab_layout, null);

		ImageView icon = (ImageView) view.findViewById(R.id.tab_icon);
		// The icon is optional in the tab layout; the title view is assumed to exist.
		if (icon != null) {
			icon.setImageResource(tabIcons[position]);
		}

		TextView title = (TextView) view.findViewById(R.id.tab_title);
		title.setText(tabTitles[position]);

		return view;
	}

	private Intent createTabIntent(int position) {
		return new Intent(this, tabActivities[position]);
	}

	/**
	 * Select a tab by index.
	 */
	public void selectTab(int position) {
		tabHost.setCurrentTab(position);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabTitles = getResources().getStringArray(R.array.tab_titles);

		setContentView(R.layout.traffic_main_tab_layout);
		
		StartupHook.attach(this);
		
		setupTabs();
	}
}
