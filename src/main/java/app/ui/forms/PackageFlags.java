package app.ui.forms;

import android.content.pm.PackageManager;

public final class PackageFlags {

    private PackageFlags() {
    }

    /**
     * No flags, as getPackageInfo(name, 0) on the releases before API 33.
     */
    public static PackageManager.PackageInfoFlags defaultFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
