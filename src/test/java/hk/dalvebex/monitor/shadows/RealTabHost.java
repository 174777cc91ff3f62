// Test host shadow: lets Robolectric run the framework's own code here, not a project class.
package hk.dalvebex.monitor.shadows;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Empty shadow: replaces Robolectric's ShadowTabHost so the real TabHost code runs. */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {}
