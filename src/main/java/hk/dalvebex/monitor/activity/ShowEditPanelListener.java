package hk.dalvebex.monitor.activity;

import android.view.View;

/**
 * Opens the feedback panel and hides the limit inputs behind it.
 */
public class ShowEditPanelListener implements View.OnClickListener {

	private SettingsActivity activity;

	public ShowEditPanelListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.settingsPanel.setVisibility(View.VISIBLE);
		activity.settingsPanel.startAnimation(activity.showAnimation);
		activity.limitPanel.setVisibility(View.GONE);
		activity.settingsPanel.requestFocus();
	}
}
