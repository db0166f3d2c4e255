/*
 * Log entry for a location setting in one of two forms chosen by kind, named "AM" or "GPS". Only
 * the name differs between the forms: the marker carries number, the payload writes the boolean
 * field as "1" or "0", and the key and record come from the same calls.
 */
package evidence.log;

import java.util.Arrays;

import app.adapter2.DateFormatter;
import app.vision.telemetry.NetworkInfo2;

public final class LocationModeEntry implements LogEntry {
    // 0 = "AM" entry, any other value = "GPS" entry
    public final int kind;
    public final int number;
    public final boolean sequence;

    /**
     * Arguments arrive as (number, kind, sequence). sequence is a boolean, and it is the value the
     * payload reports.
     */
    public LocationModeEntry(int number, int kind, boolean sequence) {
        this.kind = kind;
        this.number = number;
        this.sequence = sequence;
    }

    @Override
    public final String getKey() {
        // Both branches make the same call, so the key is fetched anew each time rather than fixed
        // at construction.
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
                return "AM";
            default:
                return "GPS";
        }
    }

    @Override
    public final String toMarker() {
        int kind = this.kind;
        int number = this.number;
        switch (kind) {
            case 0:
                // Both branches format number the same way, so number 4 gives ",M-4" for either
                // kind.
                return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
            default:
                return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
        }
    }

    @Override
    public final String toPayload() {
        int kind = this.kind;
        boolean enabled = this.sequence;
        switch (kind) {
            case 0:
                // Example: sequence true gives "1" and false gives "0", whatever the kind.
                return String.valueOf(enabled ? 1 : 0);
            default:
                return String.valueOf(enabled ? 1 : 0);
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
}
