/*
 * Log entry for a scanned code under the fixed name "LCBR", carrying the code's index, text,
 * coordinates and image URL. The payload joins these with commas, the marker carries the sequence
 * number, and NetworkInfo2.buildRecord builds the full record from this entry.
 */
package evidence.log;

import java.util.Arrays;

import app.adapter2.DateFormatter;
import app.vision.telemetry.NetworkInfo2;
import runtime.Checks;

public final class BarcodeEntry implements LogEntry {
    public final String code;
    public final String imageUrl;
    public final int index;
    public final double latitude;
    public final double longitude;
    public final int sequence;

    /**
     * Longitude comes before latitude here and in the payload. The imageUrl check is reported
     * under the label "imgURL".
     */
    public BarcodeEntry(int sequence, int index, String code, double longitude, double latitude, String imageUrl) {
        Checks.checkNotNull(code, "code");
        Checks.checkNotNull(imageUrl, "imgURL");
        this.sequence = sequence;
        this.index = index;
        this.code = code;
        this.longitude = longitude;
        this.latitude = latitude;
        this.imageUrl = imageUrl;
    }

    @Override
    public final String getKey() {
        return DateFormatter.currentTimestamp();
    }

    @Override
    public final String getName() {
        return "LCBR";
    }

    @Override
    public final String toMarker() {
        return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(this.sequence)}, 1));
    }

    @Override
    public final String toPayload() {
        // Example: index 2, code "A1", longitude -3.5, latitude 40.1 and imageUrl "u" give
        // "2,A1,-3.5,40.1,u". Values are joined as they are, so a comma inside code or imageUrl
        // adds a column.
        return this.index + "," + this.code + "," + this.longitude + "," + this.latitude + "," + this.imageUrl;
    }

    @Override
    public final String toRecord() {
        return NetworkInfo2.buildRecord(this);
    }
}
