// Test host shadow: lets Robolectric run the framework's own code here, not a project class.
package hk.dalvebex.monitor.shadows;

import android.app.TabActivity;
import org.robolectric.annotation.Implements;

/** Empty shadow: replaces ShadowTabActivity (whose getTabHost() returns a fresh, detached TabHost). */
@SuppressWarnings("deprecation")
@Implements(TabActivity.class)
public class RealTabActivity extends RealActivityGroup {}
