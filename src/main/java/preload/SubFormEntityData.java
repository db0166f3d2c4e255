/*
 * Immutable sub-form row keyed by a profile id and a sub-form id. It carries default data text, an
 * editable flag, an order and a type. equals, hashCode and toString each cover all six fields.
 */
package preload;

import app.util.Utils2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

public final class SubFormEntityData {
    public final String defaultData;
    public final boolean isEditable;
    public final long profileId;
    public final long subFormId;
    public final int type;

    public SubFormEntityData(long profileId, long subFormId, String defaultData, boolean isEditable, int order, int type) {
        // Only defaultData can be null among the parameters, and it is rejected here; the rest are
        // primitives.
        Intrinsics.checkNotNullParameter(defaultData, "defaultData");
        this.profileId = profileId;
        this.subFormId = subFormId;
        this.defaultData = defaultData;
        this.isEditable = isEditable;
        this.order = order;
        this.type = type;
    }

    /**
     * Declared after the constructor but still final and assigned exactly once inside it; Java
     * allows field declarations anywhere in the class body.
     */
    public final int order;

    /**
     * Fields are compared in constructor order, so two rows differing only in order or in type are
     * unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubFormEntityData)) {
            return false;
        }
        SubFormEntityData subFormEntityData = (SubFormEntityData) obj;
        if (this.profileId != subFormEntityData.profileId) {
            return false;
        }
        if (this.subFormId != subFormEntityData.subFormId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultData, subFormEntityData.defaultData)) {
            return false;
        }
        if (this.isEditable != subFormEntityData.isEditable) {
            return false;
        }
        if (this.order != subFormEntityData.order) {
            return false;
        }
        return this.type == subFormEntityData.type;
    }

    public final int hashCode() {
        // Mixes profileId, subFormId, defaultData, isEditable and order, then adds type's hash, so
        // every field that equals compares takes part.
        return Integer.hashCode(this.type) + Utils2.hashInt(this.order, ((this.isEditable ? 1 : 0) + Utils2.hashString(this.defaultData, Utils2.hashLong(this.subFormId, Long.hashCode(this.profileId) * 31, 31), 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sbA = new StringBuilder("SubFormEntityData(profileId=");
        sbA.append(this.profileId);
        sbA.append(", subFormId=");
        sbA.append(this.subFormId);
        sbA.append(", defaultData=");
        sbA.append(this.defaultData);
        sbA.append(", isEditable=");
        sbA.append(this.isEditable);
        sbA.append(", order=");
        sbA.append(this.order);
        sbA.append(", type=");
        // The builder, the type and the closing ")" are handed to J0_2.m, and its result is
        // returned as the text.
        return J0_2.m(sbA, this.type, ")");
    }
}
