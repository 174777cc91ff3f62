/*
 * Edits the monthly mobile traffic limit and the warning threshold as whole megabytes, and stores
 * them in the preferences "Traffic_Limit" and "Traffic_Warning". onResume loads both values into
 * fields and inputs, and onPause writes back only the values that changed. When a value is
 * written, its "has_limit_month" or "has_warning_month" flag is also reset. Focus changes keep the
 * warning at or below the limit. The Back key first closes the feedback panel, if it is open,
 * before leaving the screen.
 */
package hk.dalvebex.monitor.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import hk.dalvebex.monitor.R;
import hk.sydanor.ztsa.util.SystemUtil;

public class SettingsActivity extends TrafficBaseActivity implements
		View.OnFocusChangeListener {

	/**
	 * closeButton is bound to the share button's id but hides the edit panel.
	 */
	private TextView feedbackButton, closeButton;
	private TextView versionText;
	/**
	 * Values last read in onResume; onPause compares the inputs against them to decide whether to
	 * write.
	 */
	private int savedLimit = 0, savedWarning = 0;

	Handler handler = new Handler();

	Animation showAnimation;
	Animation hideAnimation;
	LinearLayout settingsPanel,limitPanel;
	EditText warningInput,limitInput;
	private FrameLayout rootLayout;
	/**
	 * One watcher instance is shared by both inputs.
	 */
	private TextWatcher textWatcher = new SettingsLimitWatcher(this);
	
	
	/**
	 * Expects rootLayout to be inflated already, because the touch listener is attached to it
	 * here.
	 */
	private void initViews() {
		limitPanel = (LinearLayout) findViewById(R.id.settings_limit_main);
		settingsPanel = (LinearLayout) findViewById(R.id.settings_feedback_panel);
		versionText = (TextView) findViewById(R.id.version_text);
		
		
		// The feedback panel starts hidden; the show listener and the Back key toggle it.
		settingsPanel.setVisibility(View.GONE);

		showAnimation = AnimationUtils.loadAnimation(this,
				R.anim.settings_panel_show);
		hideAnimation = AnimationUtils.loadAnimation(this,
				R.anim.settings_panel_hide);

		feedbackButton = (TextView) findViewById(R.id.settings_feedback_button);
		closeButton = (TextView) findViewById(R.id.settings_share_button);

		try {
			versionText.setText(getPackageManager().getPackageInfo(
					getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		feedbackButton.setOnClickListener(new ShowEditPanelListener(this));
		closeButton.setOnClickListener(new HideEditPanelListener(this));
		
		limitInput = (EditText) findViewById(R.id.settings_limit_input);
		warningInput = (EditText) findViewById(R.id.settings_limit_input_1);

		rootLayout.setOnTouchListener(new HideKeyboardTouchListener(this));
		
		limitInput.addTextChangedListener(textWatcher);
		warningInput.addTextChangedListener(textWatcher);

		limitInput.setOnFocusChangeListener(this);
		warningInput.setOnFocusChangeListener(this);
		
	}
	
	private void initData() {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Inflated into a field rather than set by resource id so initViews can attach the
		// keyboard-hiding touch listener to the root.
		rootLayout = (FrameLayout) getLayoutInflater().inflate(
				R.layout.setting_layout_main, null);
		setContentView(rootLayout);
		initViews();
		initData();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch(v.getId()){
		case R.id.settings_limit_input:
			if(hasFocus){
				limitInput.setSelection(limitInput.getText().length());
			}
			break;
		case R.id.settings_limit_input_1:
			if(hasFocus){
				warningInput.setSelection(warningInput.getText().length());
			}
			break;
		}

		// The check only runs once a limit is entered; an empty warning counts as 0, so it never
		// triggers on its own.
		if(limitInput.getText().toString().trim().equals("") == false){
			if(Integer.valueOf(limitInput.getText().toString()) < Integer.valueOf(warningInput.getText().toString().equals("") ? "0" : warningInput.getText().toString())){
					Toast.makeText(this, getString(R.string.traffic_limit_rule), Toast.LENGTH_SHORT).show();
					warningInput.setText(""+((Integer.valueOf(limitInput.getText().toString()))*9/10));
				}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Consumes Back only while the panel is visible, so a second press falls through to
			// the default handling.
			if (settingsPanel.getVisibility() == View.VISIBLE) {
				settingsPanel.startAnimation(hideAnimation);
				// The runnable is delayed by the hide animation's length so that it runs after the
				// panel has finished sliding out.
				handler.postDelayed(new ShowKeyPanelRunnable(this),
						hideAnimation.getDuration());
				settingsPanel.setVisibility(View.GONE);
				result = true;
			}
		}

		return (result ? true : super.onKeyDown(keyCode, event));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// An empty input counts as 0, so clearing a saved limit stores 0, which TrafficActivity
		// treats as no limit.
		if(Integer.parseInt((limitInput.getText().toString().equals("") ? "0" : limitInput.getText().toString())) != savedLimit) {
			SystemUtil.savePreference(this, "Traffic_Limit", Integer.valueOf(limitInput.getText().toString().equals("") ? 0 : Integer.parseInt((limitInput.getText().toString()))));
			SystemUtil.savePreference(this, "has_limit_month","null");
		}
		if(Integer.parseInt((warningInput.getText().toString().equals("") ? "0" : warningInput.getText().toString())) != savedWarning){
			SystemUtil.savePreference(this, "Traffic_Warning", Integer.valueOf(warningInput.getText().toString().equals("") ? 0 : Integer.parseInt((warningInput.getText().toString()))));
			SystemUtil.savePreference(this, "has_warning_month","null");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A missing preference defaults to 0; a 0 leaves the input's current text in place rather
		// than writing "0".
		savedLimit = (Integer) (SystemUtil.getPreference(this, "Traffic_Limit", Integer.valueOf(0)));
		savedWarning = (Integer) (SystemUtil.getPreference(this, "Traffic_Warning", Integer.valueOf(0)));
		if(savedLimit != 0){
			limitInput.setText(""+savedLimit);
		}
		if(savedWarning != 0){
			warningInput.setText(""+savedWarning);
		}
	}	
	
}
