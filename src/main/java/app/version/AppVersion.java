/*
 * Reads the running app's own package name, version code and version name from the package
 * manager, choosing the lookup by platform API level. Any throwable from these lookups, including
 * the checked NameNotFoundException, is rethrown unchanged without a throws clause.
 */
package app.version;

import Lb.h_2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import app.ui.forms.PackageFlags;

public final class AppVersion {
    public final Context context;

    public AppVersion(Context context) {
        this.context = context;
    }

    public final String getPackageName2() {
        String packageName = this.context.getPackageName();
        h_2.h(packageName, "getPackageName(...)");
        return packageName;
    }

    public final String getVersionCode() {
        try {
            // From API 28 the long version code is used, which includes the major-version bits.
            // Below that, the int versionCode field is read instead.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(getPackageName2(), 0);
                // A null PackageInfo is reported as "0" rather than causing a failure.
                return String.valueOf(packageInfo != null ? packageInfo.getLongVersionCode() : 0L);
            } else if (Build.VERSION.SDK_INT >= 33) {
                // Never reached: API 33 already takes the branch above.
                Context context = this.context;
                return String.valueOf(context.getPackageManager().getPackageInfo(getPackageName2(), PackageFlags.defaultFlags()).getLongVersionCode());
            } else {
                PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(getPackageName2(), 0);
                return String.valueOf(packageInfo != null ? packageInfo.versionCode : 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String getVersionInfo() {
        // Joins both values as "code (name)". For example, code 42 with name 1.3.0 gives "42
        // (1.3.0)", and a missing name gives "42 ()".
        return getVersionCode() + " (" + getVersionName() + ')';
    }

    public final String getVersionName() {
        try {
            // From API 33 the lookup passes PackageFlags.defaultFlags(); lower levels pass 0 as
            // the flags.
            if (Build.VERSION.SDK_INT >= 33) {
                String versionName = this.context.getPackageManager().getPackageInfo(getPackageName2(), PackageFlags.defaultFlags()).versionName;
                return versionName == null ? "" : versionName;
            }
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(getPackageName2(), 0);
            String versionName = packageInfo != null ? packageInfo.versionName : null;
            // A missing PackageInfo or versionName becomes an empty string, so callers always get
            // a non-null name.
            return versionName == null ? "" : versionName;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as it is. The declared RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
