// Test host shadow: lets Robolectric run the framework's own code here, not a project class.
package hk.dalvebex.monitor.shadows;

import android.app.Activity;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * ShadowActivity.getParent() only returns what shadowOf(a).setParent(p) stored; children
 * launched by LocalActivityManager get their real parent in Activity.mParent instead.
 */
@Implements(Activity.class)
public class RealParentActivity extends ShadowActivity {
    @RealObject private Activity realActivity;

    @Implementation
    @Override
    protected Activity getParent() {
        Activity p = super.getParent();
        return p != null ? p : (Activity) ReflectionHelpers.getField(realActivity, "mParent");
    }
}
