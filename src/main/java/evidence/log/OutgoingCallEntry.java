/*
 * Log entry "CALLOUT" for an outgoing call. The payload is the phone number and a long timestamp,
 * and the sequence number is the marker; unlike IncomingCallEntry there is no flag.
 */
package evidence.log;

import java.util.Arrays;

import app.adapter2.DateFormatter;
import app.vision.telemetry.NetworkInfo2;
import runtime.Checks;

public final class OutgoingCallEntry implements LogEntry {
    public final String phoneNumber;
    public final int sequence;
    public final long timestamp;

    /**
     * The timestamp is the second parameter. contactName is checked along with phoneNumber but is
     * not stored.
     */
    public OutgoingCallEntry(int sequence, long timestamp, String contactName, String phoneNumber) {
        Checks.checkNotNull(contactName, "contactName");
        Checks.checkNotNull(phoneNumber, "phoneNumber");
        this.sequence = sequence;
        this.phoneNumber = phoneNumber;
        this.timestamp = timestamp;
    }

    @Override
    public final String getKey() {
        return DateFormatter.currentTimestamp();
    }

    @Override
    public final String getName() {
        return "CALLOUT";
    }

    @Override
    public final String toMarker() {
        return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(this.sequence)}, 1));
    }

    @Override
    public final String toPayload() {
        // Example: phone "555" and timestamp 2000 give "555,2000".
        return this.phoneNumber + "," + this.timestamp;
    }

    @Override
    public final String toRecord() {
        return NetworkInfo2.buildRecord(this);
    }
}
