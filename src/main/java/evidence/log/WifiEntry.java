/*
 * Log entry in two forms, set by which constructor runs: the first builds a "CC" entry from an
 * SSID and the second a "RAC" entry from an Integer marker. kind records the form and array holds
 * the SSID or the marker. Each method switches on kind to pick the marker source and the payload
 * layout.
 */
package evidence.log;

import java.util.Arrays;

import app.adapter2.DateFormatter;
import app.vision.telemetry.NetworkInfo2;
import runtime.Checks;

public final class WifiEntry implements LogEntry {
    // Holds the SSID for "CC" entries and the marker value for "RAC" entries
    public final Object array;
    // 0 = "CC" entry, any other value = "RAC" entry
    public final int kind;
    public final int number;
    public final int value;

    /**
     * Sets kind 0. The SSID goes through Checks.checkNotNull and is stored in array.
     */
    public WifiEntry(int value, int number, String ssidWifi) {
        this.kind = 0;
        Checks.checkNotNull(ssidWifi, "ssidWifi");
        this.value = value;
        this.number = number;
        this.array = ssidWifi;
    }

    @Override
    public final String getKey() {
        switch (this.kind) {
            case 0:
                return DateFormatter.currentTimestamp();
            default:
                return DateFormatter.currentTimestamp();
        }
    }

    @Override
    public final String getName() {
        switch (this.kind) {
            case 0:
                return "CC";
            default:
                return "RAC";
        }
    }

    @Override
    public final String toMarker() {
        switch (this.kind) {
            case 0:
                // "CC" markers use value and "RAC" markers use the stored marker object; marker 5
                // gives ",M-5" and a null marker gives ",M-null".
                return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(this.value)}, 1));
            default:
                return String.format(",M-%s", Arrays.copyOf(new Object[]{this.array}, 1));
        }
    }

    @Override
    public final String toPayload() {
        switch (this.kind) {
            case 0:
                // The cast holds because only the first constructor sets kind 0, and that
                // constructor stores its String parameter in array. Example: number 3 and SSID
                // "net" give "3,net".
                return this.number + "," + ((String) this.array);
            default:
                // Example: value 2 and number 8 give "2,8".
                return this.value + "," + this.number;
        }
    }

    @Override
    public final String toRecord() {
        switch (this.kind) {
            case 0:
                return NetworkInfo2.buildRecord(this);
            default:
                return NetworkInfo2.buildRecord(this);
        }
    }

    /**
     * Sets kind 1. marker is not checked and may be null.
     */
    public WifiEntry(Integer marker, int value, int number) {
        this.kind = 1;
        this.array = marker;
        this.value = value;
        this.number = number;
    }
}
