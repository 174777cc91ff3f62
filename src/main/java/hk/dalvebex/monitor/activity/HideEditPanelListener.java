/*
 * Hands each click to SettingsActivity.onKeyDown as a Back key-down event with no key-up, so
 * whatever that method does for Back also happens on the click.
 */
package hk.dalvebex.monitor.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * Closes the feedback panel as Back does.
 */
public class HideEditPanelListener implements View.OnClickListener {

	private SettingsActivity activity;

	public HideEditPanelListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
