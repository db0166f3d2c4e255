/*
 * Thin static wrappers over Android platform calls: two read SDK extension levels for fixed
 * extension identifiers, and one lists recorded process exit reasons.
 */
package app.quicksettings;

import android.app.ActivityManager;

import java.util.List;

public abstract class ExtensionVersions {

    public static int getSdkExtensionVersion() {
        return android.os.ext.SdkExtensions.getExtensionVersion(30);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // Passing a null package, pid 0 and max 0 asks for the calling app's own records, across
        // all processes, with no count limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int getAdServicesExtensionVersion() {
        return android.os.ext.SdkExtensions.getExtensionVersion(1000000);
    }
}
