/*
 * Log entry "PI" for a position with an attached text. The payload is longitude, latitude and the
 * text, and number forms the marker.
 */
package evidence.log;

import java.util.Arrays;

import app.adapter2.DateFormatter;
import app.vision.telemetry.NetworkInfo2;
import runtime.Checks;

public final class PositionEntry implements LogEntry {
    public final double latitude;
    public final double longitude;
    public final String message;
    public final int number;

    /**
     * The observation parameter is checked under that label and stored in the message field.
     */
    public PositionEntry(int number, double longitude, double latitude, String observation) {
        Checks.checkNotNull(observation, "observation");
        this.number = number;
        this.message = observation;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public final String getKey() {
        return DateFormatter.currentTimestamp();
    }

    @Override
    public final String getName() {
        return "PI";
    }

    @Override
    public final String toMarker() {
        return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(this.number)}, 1));
    }

    @Override
    public final String toPayload() {
        // Example: longitude -70.6, latitude -33.4 and text "x" give "-70.6,-33.4,x".
        return this.longitude + "," + this.latitude + "," + this.message;
    }

    @Override
    public final String toRecord() {
        return NetworkInfo2.buildRecord(this);
    }
}
