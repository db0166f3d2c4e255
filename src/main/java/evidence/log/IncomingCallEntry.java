/*
 * Log entry "CALLIN" for an incoming call, carrying the phone number, a long timestamp and a flag
 * written as 1 or 0. The marker carries the sequence number, and NetworkInfo2.buildRecord
 * assembles the full record.
 */
package evidence.log;

import java.util.Arrays;

import app.adapter2.DateFormatter;
import app.vision.telemetry.NetworkInfo2;
import runtime.Checks;

public final class IncomingCallEntry implements LogEntry {
    public final boolean flag;
    public final String phoneNumber;
    public final int sequence;
    public final long timestamp;

    /**
     * contactName and phoneNumber both go through Checks.checkNotNull. Only phoneNumber, timestamp
     * and flag are kept for the payload.
     */
    public IncomingCallEntry(int sequence, String contactName, String phoneNumber, long timestamp, boolean flag) {
        Checks.checkNotNull(contactName, "contactName");
        Checks.checkNotNull(phoneNumber, "phoneNumber");
        this.sequence = sequence;
        this.phoneNumber = phoneNumber;
        this.timestamp = timestamp;
        this.flag = flag;
    }

    @Override
    public final String getKey() {
        return DateFormatter.currentTimestamp();
    }

    @Override
    public final String getName() {
        return "CALLIN";
    }

    @Override
    public final String toMarker() {
        return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(this.sequence)}, 1));
    }

    @Override
    public final String toPayload() {
        // Example: phone "555", timestamp 1000 and flag false give "555,1000,0".
        return this.phoneNumber + "," + this.timestamp + "," + (this.flag ? 1 : 0);
    }

    @Override
    public final String toRecord() {
        return NetworkInfo2.buildRecord(this);
    }
}
