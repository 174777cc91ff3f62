/*
 * Needs the clicked view to be a GraphicalView. Its current series and point give the day (the x
 * value cut to an int) and the value, which are formatted with the month into traffic_range.
 */
package hk.dalvebex.monitor.activity;

import android.view.View;
import android.widget.Toast;

import org.achartengine.GraphicalView;
import org.achartengine.model.SeriesSelection;

import hk.dalvebex.monitor.R;

/**
 * On a click on the mobile chart, toasts the selected point's month, day and megabytes.
 */
public class SeriesSelectionClickListener implements View.OnClickListener {

	private TrafficActivity activity;
	private String month;

	public SeriesSelectionClickListener(TrafficActivity activity, String month) {
		this.activity = activity;
		this.month = month;
	}

	@Override
	public void onClick(View v) {
		SeriesSelection selection = ((GraphicalView) v).getCurrentSeriesAndPoint();
		// A click that hits no point gives null and shows nothing.
		if (selection != null) {
			Toast.makeText(activity, String.format(activity.getString(R.string.traffic_range), month,
					(int) selection.getXValue(), selection.getValue()), Toast.LENGTH_SHORT).show();
		}
	}
}
