package hk.dalvebex.monitor.activity;

/**
 * On a click on the Wi-Fi chart, toasts the selected point as the mobile chart's listener does.
 */
public class DetailSelectionClickListener extends SeriesSelectionClickListener {

	public DetailSelectionClickListener(TrafficActivity activity, String month) {
		super(activity, month);
	}
}
