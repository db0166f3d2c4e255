/*
 * Log entry for a status event whose name is chosen by kind, with value feeding the marker. Only
 * the name and payload depend on kind: kinds 0 to 3 send an empty payload and any other kind sends
 * "1". The key, marker and record branches make the same call for every kind, so adding a kind
 * needs changes only in getName and toPayload.
 */
package evidence.log;

import java.util.Arrays;

import app.adapter2.DateFormatter;
import app.vision.telemetry.NetworkInfo2;

public final class StatusEntry implements LogEntry {
    // Selects the entry name: 0 "CBLCK", 1 and 2 "OFF", 3 "SLUS", otherwise "SOS"
    public final int kind;
    public final int value;

    /**
     * value is the first parameter. Neither argument is range-checked, so any kind outside 0 to 3,
     * including a negative one, takes the default branch.
     */
    public StatusEntry(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final String getKey() {
        // All five branches make the same call, so the key is fetched anew each time rather than
        // fixed at construction.
        switch (this.kind) {
            case 0:
                return DateFormatter.currentTimestamp();
            case 1:
                return DateFormatter.currentTimestamp();
            case 2:
                return DateFormatter.currentTimestamp();
            case 3:
                return DateFormatter.currentTimestamp();
            default:
                return DateFormatter.currentTimestamp();
        }
    }

    @Override
    public final String getName() {
        // Kinds 1 and 2 fall through to one name, so they cannot be told apart by name alone.
        switch (this.kind) {
            case 0:
                return "CBLCK";
            case 1:
            case 2:
                return "OFF";
            case 3:
                return "SLUS";
            default:
                return "SOS";
        }
    }

    @Override
    public final String toMarker() {
        int kind = this.kind;
        int value = this.value;
        // Every branch formats value the same way; for example kind 3 with value 9 gives ",M-9".
        switch (kind) {
            case 0:
                return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
            case 1:
                return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
            case 2:
                return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
            case 3:
                return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
            default:
                return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
        }
    }

    @Override
    public final String toPayload() {
        // Example: kind 2 gives "", while kind 7 or -1 gives "1".
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return "";
            default:
                return "1";
        }
    }

    @Override
    public final String toRecord() {
        // Each branch passes this entry unchanged to NetworkInfo2.buildRecord.
        switch (this.kind) {
            case 0:
                return NetworkInfo2.buildRecord(this);
            case 1:
                return NetworkInfo2.buildRecord(this);
            case 2:
                return NetworkInfo2.buildRecord(this);
            case 3:
                return NetworkInfo2.buildRecord(this);
            default:
                return NetworkInfo2.buildRecord(this);
        }
    }
}
