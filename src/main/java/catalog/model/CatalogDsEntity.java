/*
 * Immutable value object for a catalog entry holding an id, a value, a parent id and a metadata
 * list, all required to be non-null. Equality, hashing and the text form all use the same four
 * fields, so entries built from equal parts act as the same key in maps and sets.
 */
package catalog.model;

import app.util.Utils2;

import runtime.Checks;

import java.util.List;

public final class CatalogDsEntity {
    public final String id;
    public final List metadata;
    public final String parentId;
    public final String value;

    /**
     * Every argument is checked before any field is set, so a failed check leaves no partly built
     * object; hashCode relies on this when it calls id.hashCode() and metadata.hashCode() without
     * null guards.
     */
    public CatalogDsEntity(String id, String value, String parentId, List metadata) {
        Checks.checkNotNull(id, "id");
        Checks.checkNotNull(value, "value");
        Checks.checkNotNull(parentId, "parentId");
        Checks.checkNotNull(metadata, "metadata");
        this.id = id;
        this.value = value;
        this.parentId = parentId;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogDsEntity)) {
            return false;
        }
        CatalogDsEntity catalogDsEntity = (CatalogDsEntity) obj;
        // Fields are compared in the order id, value, parentId, metadata, and the chain stops at
        // the first mismatch.
        return Checks.areEqual(this.id, catalogDsEntity.id) && Checks.areEqual(this.value, catalogDsEntity.value) && Checks.areEqual(this.parentId, catalogDsEntity.parentId) && Checks.areEqual(this.metadata, catalogDsEntity.metadata);
    }

    @Override
    public final int hashCode() {
        // Seeds the helper with id's hash times 31, mixes in value and then parentId with
        // multiplier 31, and adds the metadata list hash last.
        return this.metadata.hashCode() + Utils2.hashString(this.parentId, Utils2.hashString(this.value, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogDSEntity(id=");
        sb.append(this.id);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(")");
        return sb.toString();
    }
}
