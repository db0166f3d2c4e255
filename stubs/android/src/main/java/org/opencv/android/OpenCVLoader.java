package org.opencv.android;

/**
 * Stand-in for OpenCV's Android loader (org.opencv.android is not in the served OpenCV Java
 * package, org.openpnp:opencv). initDebug loads that package's native library for this machine
 * (linux x86_64 or arm64) instead of the APK's libopencv_java4.so.
 */
public class OpenCVLoader {
    private static volatile boolean loaded;

    public static synchronized boolean initDebug() {
        if (loaded) {
            return true;
        }
        try {
            nu.pattern.OpenCV.loadLocally();
            loaded = true;
        } catch (Throwable e) {
            android.util.Log.e("OpenCV/StaticHelper", "OpenCV native library not loaded", e);
        }
        return loaded;
    }
}
