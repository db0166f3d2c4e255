/*
 * Parcelable value pairing a version number with an enabled flag. Equality and hashing both use
 * the two fields, and writeToParcel stores them as fixed-size Parcel fields with ids 2 and 3.
 */
package app.vision.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

import app.metrics.ViewFinder;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.reflect.CoroutineScopes;

import java.util.Arrays;

public final class ModelStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModelStatus> CREATOR = new ParcelCreator(28);

    public int version;
    public boolean enabled;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModelStatus)) {
            return false;
        }
        ModelStatus modelStatus = (ModelStatus) obj;
        // Equal only when both the version and the enabled flag match; the flag is boxed before
        // being passed to ViewFinder.areEqual.
        return this.version == modelStatus.version && ViewFinder.areEqual(Boolean.valueOf(this.enabled), Boolean.valueOf(modelStatus.enabled));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes,
        // as HashMap and HashSet require.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), Boolean.valueOf(this.enabled)});
    }

    @Override // AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field has a 4-byte header, and enabled is written as 1 or 0. All writes sit between
        // beginObject and finishObject, which takes the value beginObject returned.
        int header = CoroutineScopes.beginObject(parcel, 20293);
        CoroutineScopes.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        CoroutineScopes.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        CoroutineScopes.finishObject(parcel, header);
    }
}
