/*
 * One catalog entry: an id, a value, a parent id and a list of Metadata pairs, plus an
 * isSynchronized flag. All four reference fields are null-checked at construction but stay public
 * and reassignable afterwards, and only isSynchronized is fixed. equals and hashCode cover all
 * five fields. Because list equality is ordered, two entries holding the same metadata in a
 * different order are not equal.
 */
package app.parse;

import app.util.Utils2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogDataSource {

    /**
     * Reassigning this or any other non-final field changes equals and hashCode, so an entry
     * should not be changed while it is stored in a hash set or used as a map key.
     */
    public String id;

    public List<Metadata> metadata;

    public String value;

    public String parentId;
    public final boolean isSynchronized;

    public CatalogDataSource(
            String id,
            List<Metadata> metadata,
            String value,
            String parentId,
            boolean isSynchronized) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        this.id = id;
        this.metadata = metadata;
        this.value = value;
        this.parentId = parentId;
        this.isSynchronized = isSynchronized;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogDataSource)) {
            return false;
        }
        CatalogDataSource catalogDataSource = (CatalogDataSource) obj;
        if (!Intrinsics.areEqual(this.id, catalogDataSource.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, catalogDataSource.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, catalogDataSource.value)) {
            return false;
        }
        if (Intrinsics.areEqual(this.parentId, catalogDataSource.parentId)) {
            return this.isSynchronized == catalogDataSource.isSynchronized;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hash = Utils2.hashList(this.metadata, this.id.hashCode() * 31, 31);
        hash = Utils2.hashString(this.value, hash, 31);
        hash = Utils2.hashString(this.parentId, hash, 31);
        return hash + (this.isSynchronized ? 1 : 0);
    }

    public String toString() {
        return "CatalogDataSource(id=" + this.id + ", metadata=" + this.metadata + ", value=" + this.value
                + ", parentId=" + this.parentId + ", isSynchronized=" + this.isSynchronized + ")";
    }
}
