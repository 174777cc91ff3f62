package hk.dalvebex.monitor.activity;

import android.app.Activity;

/**
 * The base of the screens that the tab host shows.
 */
public class TrafficBaseActivity extends Activity {
}
