package hk.dalvebex.monitor.activity;

import android.view.View;

/**
 * Shows the limit inputs again once the feedback panel has closed.
 */
public class ShowKeyPanelRunnable implements Runnable {

	private SettingsActivity activity;

	public ShowKeyPanelRunnable(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.limitPanel.setVisibility(View.VISIBLE);
	}
}
