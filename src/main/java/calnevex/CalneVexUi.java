/*
 * Immutable value holder for one row of data: seven fields set once in the constructor, with value
 * equality, a hash built from every field, and a field-by-field text form. id, observation,
 * uploadedBytes and status must be non-null, while createAt is not checked and may be null.
 */
package calnevex;

import app.util.Utils2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

public final class CalneVexUi {
    public final String id;
    public final String observation;
    public final String createAt;
    public final String uploadedBytes;
    public final int completed;
    public final String status;
    public final int type;

    /**
     * Each check throws at construction if its argument is null; completed and type are plain
     * ints, so zero or negative values pass unchecked.
     */
    public CalneVexUi(String id, String observation, String createAt, String uploadedBytes, int completed, String status, int type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(observation, "observation");
        Intrinsics.checkNotNullParameter(uploadedBytes, "uploadedBytes");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.observation = observation;
        this.createAt = createAt;
        this.uploadedBytes = uploadedBytes;
        this.completed = completed;
        this.status = status;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {return true;}
        if (!(obj instanceof CalneVexUi)) {return false;}
        CalneVexUi calneVexUi = (CalneVexUi) obj;
        // Compares all seven fields; areEqual is null-safe, so two instances whose createAt are
        // both null still count as equal.
        return Intrinsics.areEqual(this.id, calneVexUi.id) && Intrinsics.areEqual(this.observation, calneVexUi.observation) && Intrinsics.areEqual(this.createAt, calneVexUi.createAt) && Intrinsics.areEqual(this.uploadedBytes, calneVexUi.uploadedBytes) && this.completed == calneVexUi.completed && Intrinsics.areEqual(this.status, calneVexUi.status) && this.type == calneVexUi.type;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: it starts from id.hashCode() * 31, feeds each
        // later field through the Utils2 mixers with multiplier 31, and adds type's hash last.
        // Every field used by equals is included, so equal objects hash alike; a new field belongs
        // in both places.
        return Integer.hashCode(this.type) + Utils2.mixHash(this.status, Utils2.mixIntHash(this.completed, Utils2.mixHash(this.uploadedBytes, Utils2.mixHash(this.createAt, Utils2.mixHash(this.observation, this.id.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The builder stops after "type="; the type value and the closing parenthesis are handed
        // to J0_2.m together with it.
        return J0_2.m(new StringBuilder("CalneVexUi(id=").append(this.id).append(", observation=").append(this.observation)
                .append(", createAt=").append(this.createAt).append(", uploadedBytes=").append(this.uploadedBytes)
                .append(", completed=").append(this.completed).append(", status=").append(this.status)
                .append(", type="), this.type, ")");
    }
}
