/*
 * Lists installed apps by bytes received, largest first. onResume builds a new adapter each time
 * the screen returns, so the figures are rereads of TrafficStats' per-uid receive counters, which
 * count since boot. listAppTraffic collects and sorts them. The adapter's getView fills each row
 * with the icon, the label, and the megabytes from SystemUtil.formatMegabytes followed by
 * total_today.
 */
package hk.dalvebex.monitor.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import hk.dalvebex.monitor.R;
import hk.dalvebex.monitor.model.AppTraffic;
import hk.sydanor.ztsa.util.SystemUtil;

/**
 * Second tab: the installed apps that have received traffic, most first.
 */
public class TrafficSortActivity extends TrafficBaseActivity {

	/**
	 * Only received bytes are read, so sent bytes play no part in the figures or the order.
	 */
	private List<AppTraffic> listAppTraffic() {
		PackageManager manager = getPackageManager();
		List<AppTraffic> apps = new ArrayList<AppTraffic>();
		// Packages that share a uid each appear, every one with that uid's same count.
		for (ApplicationInfo info : manager.getInstalledApplications(0)) {
			long rxBytes = TrafficStats.getUidRxBytes(info.uid);
			// 0 is no traffic and TrafficStats.UNSUPPORTED is -1: neither is listed.
			if (rxBytes > 0) {
				AppTraffic app = new AppTraffic();
				app.setUid(info.uid);
				app.setLabel(info.loadLabel(manager).toString());
				app.setIcon(info.loadIcon(manager));
				app.setPackageName(info.packageName);
				app.setRxBytes(rxBytes);
				apps.add(app);
			}
		}
		// Collections.sort is stable, so apps with equal counts keep the package manager's order.
		Collections.sort(apps, new Comparator<AppTraffic>() {
			@Override
			public int compare(AppTraffic a, AppTraffic b) {
				// Putting b before a gives descending order. Long.compare avoids the overflow that
				// a long subtraction cast to int could give, for example with 3 GB against 0.
				return Long.compare(b.getRxBytes(), a.getRxBytes());
			}
		});
		return apps;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.traffic_sort);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ListView list = (ListView) findViewById(R.id.traffic_sort_list);
		list.setAdapter(new ArrayAdapter<AppTraffic>(this, R.layout.traffic_sort_item, listAppTraffic()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a recycled row when the list offers one. New rows are inflated against
				// the parent but not attached, as an adapter must return them unattached.
				View row = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.traffic_sort_item, parent, false);
				AppTraffic app = getItem(position);
				((ImageView) row.findViewById(R.id.traffic_sort_icon)).setImageDrawable(app.getIcon());
				((TextView) row.findViewById(R.id.traffic_sort_label)).setText(app.getLabel());
				((TextView) row.findViewById(R.id.traffic_sort_megabytes)).setText(SystemUtil.formatMegabytes(app.getRxBytes()) + getString(R.string.total_today));
				return row;
			}
		});
	}
}
