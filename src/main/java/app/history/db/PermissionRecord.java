/*
 * Immutable row holding one permission entry: a string id, name and description, plus integer
 * status and type codes. All three strings must be non-null. equals and hashCode cover all five
 * fields, so records with identical content compare equal.
 */
package app.history.db;

import app.util.Utils2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringConcat;

public final class PermissionRecord {
    public final String id;
    public final String name;
    public final String description;
    public final int status;
    public final int type;

    /**
     * Parameter order differs from field order: the two int codes come first, then id, name and
     * description.
     */
    public PermissionRecord(int status, int type, String id, String name, String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.name = name;
        this.description = description;
        this.status = status;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionRecord)) {
            return false;
        }
        PermissionRecord permissionRecord = (PermissionRecord) obj;
        if (!Intrinsics.areEqual(this.id, permissionRecord.id) || !Intrinsics.areEqual(this.name, permissionRecord.name) || !Intrinsics.areEqual(this.description, permissionRecord.description) || this.status != permissionRecord.status || this.type != permissionRecord.type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, name, description and status with multiplier 31, then adds the hash of type
        // last without a further multiply.
        return Integer.hashCode(this.type) + Utils2.hashInt(this.status, Utils2.hashString(this.description, Utils2.hashString(this.name, this.id.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // Rendered under the label PermissionHistoryEntity, which is the text that appears in logs
        // for these records.
        StringBuilder sb = new StringBuilder("PermissionHistoryEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", type=");
        return StringConcat.appendAndBuild(sb, this.type, ")");
    }
}
