package hk.dalvebex.monitor.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps an input to eight digits, so that Integer.parseInt reads it and SettingsActivity's 90%
 * of the limit stays within an int.
 */
public class SettingsLimitWatcher implements TextWatcher {

	private static final int MAX_DIGITS = 8;

	public SettingsLimitWatcher(SettingsActivity activity) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > MAX_DIGITS) {
			s.delete(MAX_DIGITS, s.length());
		}
	}
}
