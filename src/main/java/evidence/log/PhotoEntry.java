/*
 * Log entry "IMGAZ" for a captured photo, holding a capture date string, a storage key,
 * coordinates and an observation. Its key is the capture date passed in, not a time fetched from
 * DateFormatter. The payload joins the storage key, coordinates and observation.
 */
package evidence.log;

import java.util.Arrays;

import app.vision.telemetry.NetworkInfo2;
import runtime.Checks;

public final class PhotoEntry implements LogEntry {
    public final String observation;
    public final String photoCaptureDate;
    public final double longitude;
    public final String s3Key;
    public final int sequence;
    public final double latitude;

    /**
     * All three strings go through Checks.checkNotNull. Longitude precedes latitude.
     */
    public PhotoEntry(int sequence, String photoCaptureDate, String s3Key, double longitude, double latitude, String observation) {
        Checks.checkNotNull(photoCaptureDate, "photoCaptureDate");
        Checks.checkNotNull(s3Key, "s3Key");
        Checks.checkNotNull(observation, "observation");
        this.sequence = sequence;
        this.photoCaptureDate = photoCaptureDate;
        this.s3Key = s3Key;
        this.longitude = longitude;
        this.latitude = latitude;
        this.observation = observation;
    }

    @Override
    public final String getKey() {
        // Returns the stored capture date, so repeated calls give the same key.
        return this.photoCaptureDate;
    }

    @Override
    public final String getName() {
        return "IMGAZ";
    }

    @Override
    public final String toMarker() {
        return String.format(",M-%s", Arrays.copyOf(new Object[]{Integer.valueOf(this.sequence)}, 1));
    }

    @Override
    public final String toPayload() {
        // Example: s3Key "k", longitude 1.0, latitude 2.0 and observation "note" give
        // "k,1.0,2.0,note". photoCaptureDate is not part of the payload.
        return this.s3Key + "," + this.longitude + "," + this.latitude + "," + this.observation;
    }

    @Override
    public final String toRecord() {
        return NetworkInfo2.buildRecord(this);
    }
}
