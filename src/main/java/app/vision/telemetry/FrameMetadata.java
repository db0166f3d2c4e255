/*
 * Immutable frame description (width, height, rotation, format and timestamp) that writes itself
 * into an Android Parcel as a safe-parcelable record.
 */
package app.vision.telemetry;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.reflect.CoroutineScopes;

public final class FrameMetadata extends AbstractSafeParcelable
{
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;
    public final long timestampUs;

    public FrameMetadata(int width, int height, int rotation, int format, long ts) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
        this.timestampUs = ts;
    }

    @Override
    public final void writeToParcel(Parcel parcel2, int i) {
        // The value returned here must reach finishHeader after the last field, so that it
        // encloses all five fields written in between.
        int m = CoroutineScopes.beginHeader(parcel2, 20293);
        // Each header's second argument is the field number, 1 to 5 in declaration order. The
        // third matches the width written next: 4 before each writeInt and 8 before writeLong.
        CoroutineScopes.writeHeader(parcel2, 1, 4);
        parcel2.writeInt(this.width);
        CoroutineScopes.writeHeader(parcel2, 2, 4);
        parcel2.writeInt(this.height);
        CoroutineScopes.writeHeader(parcel2, 3, 4);
        parcel2.writeInt(this.rotation);
        CoroutineScopes.writeHeader(parcel2, 4, 4);
        parcel2.writeInt(this.format);
        CoroutineScopes.writeHeader(parcel2, 5, 8);
        parcel2.writeLong(this.timestampUs);
        CoroutineScopes.finishHeader(parcel2, m);
    }

    /**
     * The Parcelable.Creator that Android uses to read instances back from a Parcel.
     */
    public static final Parcelable.Creator<FrameMetadata> CREATOR = new ParcelableCreatorImpl(17);
}
