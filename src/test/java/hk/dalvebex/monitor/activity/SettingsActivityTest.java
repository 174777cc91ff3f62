/*
 * Robolectric tests of the Settings tab hosted by TrafficMainActivity. openSettings selects tab 2,
 * drains the main looper so the tab's activity exists, and takes that activity from the local
 * activity manager. Switching back to tab 0 is what makes the inputs save. The tests cover saving
 * and reloading the limit and warning, the 90% correction of a warning above the limit when focus
 * leaves, the eight-digit cap, and the feedback panel opening and closing by button and by Back.
 */
package hk.dalvebex.monitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import hk.sydanor.ztsa.util.SystemUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityTest {

	/**
	 * The application context reads the same preferences file that SystemUtil writes for the
	 * activities, because the file name is fixed.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private TrafficMainActivity main;

	private SettingsActivity openSettings() {
		main = Robolectric.setupActivity(TrafficMainActivity.class);
		main.selectTab(2);
		shadowOf(Looper.getMainLooper()).idle();
		return (SettingsActivity) main.getLocalActivityManager().getCurrentActivity();
	}

	private void touchOutside(SettingsActivity settings) {
		View root = settings.getWindow().getDecorView();
		// Sends only an ACTION_DOWN at x 5, 5 px above the bottom edge. With no ACTION_UP it can
		// never become a click, so only touch listeners react to it.
		root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, root.getHeight() - 5, 0));
	}

	@Test
	public void limitAndWarningAreSavedAndShownAgain() {
		SettingsActivity settings = openSettings();
		settings.limitInput.setText("500");
		settings.warningInput.setText("400");
		// Leaving the tab saves the inputs, and the asserts below read the stored preferences
		// directly.
		main.selectTab(0);
		assertEquals(500, SystemUtil.getPreference(app, "Traffic_Limit", 0));
		assertEquals(400, SystemUtil.getPreference(app, "Traffic_Warning", 0));
		// The string "null" is the default that TrafficDao.prompt compares with the month, so
		// saving a limit leaves the month unmarked and the limit reminder can fire again.
		assertEquals("null", SystemUtil.getPreference(app, "has_limit_month", ""));
		settings = openSettings();
		assertEquals("500", settings.limitInput.getText().toString());
		assertEquals("400", settings.warningInput.getText().toString());
		// An emptied input is saved as 0.
		settings.limitInput.setText("");
		main.selectTab(0);
		// The default 1 tells a stored 0 apart from a missing key.
		assertEquals(0, SystemUtil.getPreference(app, "Traffic_Limit", 1));
	}

	@Test
	public void warningAboveTheLimitBecomesNinetyPercentWhenFocusLeaves() {
		SettingsActivity settings = openSettings();
		InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
		settings.limitInput.setText("500");
		settings.warningInput.requestFocus();
		settings.warningInput.setText("600");
		keyboard.showSoftInput(settings.warningInput, 0);
		touchOutside(settings);
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		assertFalse(settings.warningInput.hasFocus());
		assertEquals("The warning cannot be above the limit", ShadowToast.getTextOfLatestToast());
		// The warning of 600 is above the limit of 500, so it becomes 500 × 90% = 450 and one
		// toast is shown.
		assertEquals("450", settings.warningInput.getText().toString());
		// An empty warning counts as 0, which no limit is below.
		settings.warningInput.setText("");
		// The handler is called directly because the input has already lost focus. A toast count
		// still at 1 shows that no second toast came.
		settings.onFocusChange(settings.warningInput, false);
		assertEquals(1, ShadowToast.shownToastCount());
		// Inputs keep to eight digits.
		settings.limitInput.setText("12345678901");
		// 12345678901 loses its last three digits through SettingsLimitWatcher.
		assertEquals("12345678", settings.limitInput.getText().toString());
	}

	@Test
	public void feedbackPanelOpensWithVersionAndClosesByButtonAndBack() {
		SettingsActivity settings = openSettings();
		// Runs twice, closing by the share button the first time and by Back the second, which
		// also proves the panel reopens after each way of closing.
		for (int i = 0; i < 2; i++) {
			settings.findViewById(hk.dalvebex.monitor.R.id.settings_feedback_button).performClick();
			assertEquals(View.VISIBLE, settings.settingsPanel.getVisibility());
			assertEquals(View.GONE, settings.limitPanel.getVisibility());
			assertEquals("1.0", ((android.widget.TextView) settings.findViewById(hk.dalvebex.monitor.R.id.version_text)).getText().toString());
			if (i == 0) {
				settings.findViewById(hk.dalvebex.monitor.R.id.settings_share_button).performClick();
			} else {
				// Back goes to the hosting TrafficMainActivity as a down and then an up, as a real
				// key press does.
				main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			}
			assertEquals(View.GONE, settings.settingsPanel.getVisibility());
			// The limit panel is checked only after 300 ms of main-looper time, which lets delayed
			// posted work such as ShowKeyPanelRunnable run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			assertEquals(View.VISIBLE, settings.limitPanel.getVisibility());
		}
		// Back closed the panel without finishing the host activity.
		assertFalse(main.isFinishing());
	}
}
