/*
 * Mutable latitude and longitude pair that writes itself into an Android Parcel as a
 * safe-parcelable record.
 */
package app.vision.telemetry;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.reflect.CoroutineScopes;

public final class GeoPoint extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelCreator(22);

    public double latitude;
    public double longitude;

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        int m = CoroutineScopes.beginHeader(parcel, 20293);
        // The fields are numbered 2 and 3, and each header carries width 8 to match the
        // writeDouble that follows. Coordinates that were never set are written as 0.0.
        CoroutineScopes.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.latitude);
        CoroutineScopes.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.longitude);
        CoroutineScopes.finishHeader(parcel, m);
    }
}
