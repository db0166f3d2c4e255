/*
 * Immutable value naming one catalog to update by form, sub-form, order position, catalog id and
 * level count. equals, hashCode and toString each cover all five fields, so instances can act as
 * set or map keys, and two entries for the same catalog at different positions stay distinct.
 */
package catalog.sync;

import app.util.Utils2;

import runtime.Checks;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringBuilderHelper;

public final class CatalogToUpdate {
    public final long formId;
    public final long subFormId;
    public final int order;
    public final String catalogId;
    public final int levels;

    /**
     * catalogId goes through Checks.checkNotNull before any field is assigned. The numeric fields
     * take any value, including zero or negatives.
     */
    public CatalogToUpdate(long formId, long subFormId, int order, String catalogId, int levels) {
        Checks.checkNotNull(catalogId, "catalogId");
        this.formId = formId;
        this.subFormId = subFormId;
        this.order = order;
        this.catalogId = catalogId;
        this.levels = levels;
    }

    /**
     * The three primitive fields are compared first, so the string comparison of catalogId only
     * runs when they all match. levels is checked last.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogToUpdate)) {
            return false;
        }
        CatalogToUpdate catalogToUpdate = (CatalogToUpdate) obj;
        long otherFormId = catalogToUpdate.formId;
        if (this.formId != otherFormId) {
            return false;
        }
        if (this.subFormId != catalogToUpdate.subFormId) {
            return false;
        }
        if (this.order != catalogToUpdate.order) {
            return false;
        }
        if (Checks.areEqual(this.catalogId, catalogToUpdate.catalogId)) {
            return this.levels == catalogToUpdate.levels;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // formId, subFormId, order and catalogId are folded into a running value with multiplier
        // 31, and levels is added last, so every field that equals compares also feeds the hash.
        return Integer.hashCode(this.levels) + Utils2.hashString(this.catalogId, Utils2.hashInt(this.order, Utils2.hashLong(this.subFormId, Long.hashCode(this.formId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogToUpdate(formId=");
        sb.append(this.formId);
        sb.append(", subFormId=");
        sb.append(this.subFormId);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", catalogId=");
        sb.append(this.catalogId);
        sb.append(", levels=");
        return StringBuilderHelper.appendAndClose(sb, this.levels, ")");
    }
}
