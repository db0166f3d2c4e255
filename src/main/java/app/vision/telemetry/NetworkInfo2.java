package app.vision.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import evidence.log.LogEntry;

/**
 * The static helpers the log entries and the receivers call under this name; the top-level
 * functions of NetworkInfo2.kt hold the rest of the role.
 */
public final class NetworkInfo2 {

    private NetworkInfo2() {
    }

    /**
     * The record sent over the command socket for an entry: name, key and payload separated by
     * commas, then the entry's marker (",M-n", or nothing).
     */
    public static String buildRecord(LogEntry entry) {
        synchronized (entry) {
            return entry.getName() + "," + entry.getKey() + "," + entry.toPayload() + entry.toMarker();
        }
    }

    /** True when every one of the permissions is granted to the app. */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when the active network has Wi-Fi, cellular, Ethernet or Bluetooth transport. */
    /** Whether mobile data is switched on; a missing setting counts as on. */
    public static boolean isMobileDataEnabled(Context context) {
        return context != null && android.provider.Settings.Global.getInt(context.getContentResolver(), "mobile_data", 1) != 0;
    }

    /** The active network's capabilities as text, for the logs. */
    public static String describeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? "none" : String.valueOf(cm.getNetworkCapabilities(cm.getActiveNetwork()));
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        if (capabilities == null) {
            return false;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
    }
}
