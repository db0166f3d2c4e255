/*
 * Log entry "RSPM" holding a message text, a user id and coordinates. The message is stored in the
 * observation field and leads the payload, and the number field forms the marker.
 */
package evidence.log;

import java.util.Arrays;

import app.adapter2.DateFormatter;
import app.vision.telemetry.NetworkInfo2;
import runtime.Checks;

public final class MessageEntry implements LogEntry {
    public final double latitude;
    public final double longitude;
    public final int number;
    public final String observation;
    public final String userId;

    /**
     * The message parameter is checked under the label "message" and then kept as observation.
     * Longitude precedes latitude.
     */
    public MessageEntry(int number, String userId, String message, double longitude, double latitude) {
        Checks.checkNotNull(userId, "userId");
        Checks.checkNotNull(message, "message");
        this.number = number;
        this.userId = userId;
        this.observation = message;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public final String getKey() {
        return DateFormatter.currentTimestamp();
    }

    @Override
    public final String getName() {
        return "RSPM";
    }

    @Override
    public final String toMarker() {
        // The marker uses number, so number 3 gives ",M-3".
        return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(this.number)}, 1));
    }

    @Override
    public final String toPayload() {
        // Example: message "ok", user "u7", longitude 1.5 and latitude 2.0 give "ok,u7,1.5,2.0".
        // Values are joined as they are, so a comma inside the message adds a column.
        return this.observation + "," + this.userId + "," + this.longitude + "," + this.latitude;
    }

    @Override
    public final String toRecord() {
        return NetworkInfo2.buildRecord(this);
    }
}
