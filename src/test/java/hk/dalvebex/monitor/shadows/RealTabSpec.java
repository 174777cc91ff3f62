// Test host shadow: lets Robolectric run the framework's own code here, not a project class.
package hk.dalvebex.monitor.shadows;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;

/** Empty shadow: replaces ShadowTabHost.ShadowTabSpec so the real TabSpec code runs. */
@Implements(TabHost.TabSpec.class)
public class RealTabSpec {}
