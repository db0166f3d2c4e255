/*
 * Carries a version, width, height, rotation and microsecond timestamp as an immutable parcelable
 * whose writeToParcel writes each field under a numbered header.
 */
package app.vision.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.reflect.CoroutineScopes;

public final class MetricSample extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MetricSample> CREATOR = new ParcelCreator(29);

    public final int version;

    public final int width;

    public final int height;

    public final long timestampUs;

    public final int rotation;

    /**
     * rotation comes before timestampUs in the parameters, unlike the field order.
     */
    public MetricSample(int version, int width, int height, int rotation, long timestampUs) {
        this.version = version;
        this.width = width;
        this.height = height;
        this.timestampUs = timestampUs;
        this.rotation = rotation;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = CoroutineScopes.beginHeader(parcel, 20293);
        int versionValue = this.version;
        // Each value follows a header with its field id, 2 to 6, and its byte size, 4 for each int
        // and 8 for the long timestamp.
        CoroutineScopes.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(versionValue);
        int widthValue = this.width;
        CoroutineScopes.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(widthValue);
        int heightValue = this.height;
        CoroutineScopes.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(heightValue);
        long timestamp = this.timestampUs;
        CoroutineScopes.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(timestamp);
        int rotationValue = this.rotation;
        CoroutineScopes.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(rotationValue);
        // Closes the section opened by beginHeader, using the value it returned.
        CoroutineScopes.endHeader(parcel, start);
    }
}
