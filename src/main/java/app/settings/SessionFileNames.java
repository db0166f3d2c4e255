/*
 * Computes, once at class load, per-process file names for session data and session settings. The
 * current process name is read with the best API the device offers and Base64-encoded. The encoded
 * name is placed between a fixed prefix and a suffix, so each process gets its own pair of files.
 */
package app.settings;

import android.app.Application;
import android.os.Build;
import android.util.Base64;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringConcat;

import kotlin.jvm.internal.Intrinsics;
import processinfo.ProcessNameReader;
import text.StringUtils;

public abstract class SessionFileNames {
    public static final String sessionDataFileName;
    public static final String sessionSettingsFileName;

    static {
        String str;
        // API 33+ asks Process.myProcessName directly. API 28–32 tries Application.getProcessName
        // and falls back when it returns null. Older devices go straight to ProcessNameReader, and
        // a null from that reader becomes the empty string.
        if (Build.VERSION.SDK_INT >= 33) {
            str = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(str, "myProcessName()");
        } else if (Build.VERSION.SDK_INT < 28 || (str = Application.getProcessName()) == null) {
            str = ProcessNameReader.getProcessName();
            if (str == null) {
                str = "";
            }
        }
        // Both names reuse one encoding of the process name and differ only in the _data or
        // _settings suffix, as in firebase_session_<encoded>_data.
        String encodeToString = Base64.encodeToString(StringUtils.getBytes(str), 10);
        sessionDataFileName = StringConcat.concat("firebase_session_", encodeToString, "_data");
        sessionSettingsFileName = StringConcat.concat("firebase_session_", encodeToString, "_settings");
    }
}
