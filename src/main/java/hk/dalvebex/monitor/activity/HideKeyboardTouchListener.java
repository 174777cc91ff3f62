package hk.dalvebex.monitor.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A touch outside the inputs hides the soft keyboard and takes the focus from the inputs, so
 * that SettingsActivity.onFocusChange applies its rule.
 */
public class HideKeyboardTouchListener implements View.OnTouchListener {

	private SettingsActivity activity;

	public HideKeyboardTouchListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		InputMethodManager manager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		activity.limitInput.clearFocus();
		activity.warningInput.clearFocus();
		return false;
	}
}
