/*
 * Log entry "BTP" holding a boolean and an integer value. The payload writes the boolean as 1 or 0
 * followed by the value, and the sequence number forms the marker.
 */
package evidence.log;

import java.util.Arrays;

import app.adapter2.DateFormatter;
import app.vision.telemetry.NetworkInfo2;

public final class BluetoothEntry implements LogEntry {
    public final boolean extra;
    public final int sequence;
    public final int value;

    /**
     * The parameters arrive as (sequence, value, extra), and none of them is checked.
     */
    public BluetoothEntry(int sequence, int value, boolean extra) {
        this.sequence = sequence;
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final String getKey() {
        return DateFormatter.currentTimestamp();
    }

    @Override
    public final String getName() {
        return "BTP";
    }

    @Override
    public final String toMarker() {
        return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(this.sequence)}, 1));
    }

    @Override
    public final String toPayload() {
        // Example: extra true and value 80 give "1,80".
        return (this.extra ? 1 : 0) + "," + this.value;
    }

    @Override
    public final String toRecord() {
        return NetworkInfo2.buildRecord(this);
    }
}
