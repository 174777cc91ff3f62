// Test host shadow: lets Robolectric run the framework's own code here, not a project class.
package hk.dalvebex.monitor.shadows;

import android.app.ActivityGroup;
import org.robolectric.annotation.Implements;


/** Empty shadow: replaces ShadowActivityGroup so the real LocalActivityManager is used. */
@SuppressWarnings("deprecation")
@Implements(ActivityGroup.class)
public class RealActivityGroup extends RealParentActivity {}
