/*
 * Log entry "CIBP" for a detected beacon, holding its MAC and distance strings. The payload is
 * always led by the constant tag "TAG", and the sequence number supplies the marker.
 */
package evidence.log;

import java.util.Arrays;

import app.adapter2.DateFormatter;
import app.vision.telemetry.NetworkInfo2;
import runtime.Checks;

public final class BeaconEntry implements LogEntry {
    public final String distance;
    public final String mac;
    public final int sequence;
    public final String tag;

    public BeaconEntry(int sequence, String mac, String distance) {
        Checks.checkNotNull(mac, "mac");
        Checks.checkNotNull(distance, "distance");
        this.sequence = sequence;
        // The tag is set here rather than passed in, so every payload begins with "TAG".
        this.tag = "TAG";
        this.mac = mac;
        this.distance = distance;
    }

    @Override
    public final String getKey() {
        return DateFormatter.currentTimestamp();
    }

    @Override
    public final String getName() {
        return "CIBP";
    }

    @Override
    public final String toMarker() {
        return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(this.sequence)}, 1));
    }

    @Override
    public final String toPayload() {
        // Example: mac "m1" and distance "2.5" give "TAG,m1,2.5".
        return this.tag + "," + this.mac + "," + this.distance;
    }

    @Override
    public final String toRecord() {
        return NetworkInfo2.buildRecord(this);
    }
}
