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

    /** True when the active network has Wi-Fi, cellular, Ethernet or Bluetooth transport. */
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
