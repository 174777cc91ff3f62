// Test host shadow: lets Robolectric run the framework's own code here, not a project class.
package hk.dalvebex.monitor.shadows;

import android.content.Context;
import android.content.Intent;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * SDK 35: ActivityThread.performLaunchActivity (reached via LocalActivityManager.startActivity)
 * asks SdkSandboxActivityAuthority, which needs ActivityThread.mSystemContext (null under
 * Robolectric) and IPackageManager.getSdkSandboxPackageName (unsupported by Robolectric).
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
        isInAndroidSdk = false, minSdk = 34)
public class NoSdkSandbox {
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        return false;
    }
}
