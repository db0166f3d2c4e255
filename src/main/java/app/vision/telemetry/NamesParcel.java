/*
 * Parcels a version number and an array of names under field ids 1 and 2.
 */
package app.vision.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.reflect.CoroutineScopes;

public final class NamesParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamesParcel> CREATOR = new NamesCreator(1);

    public final int version;

    public final String[] names;

    public NamesParcel(int version, String[] names) {
        this.version = version;
        this.names = names;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = CoroutineScopes.beginHeader(parcel, 20293);
        // The int version gets a 4-byte header; writeStringArray writes the array with its own
        // header.
        CoroutineScopes.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        CoroutineScopes.writeStringArray(parcel, 2, this.names);
        CoroutineScopes.endHeader(parcel, start);
    }
}
