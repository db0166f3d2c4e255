/*
 * Immutable catalog structure record with a required id and name and an optional data list.
 * Equality and hashing cover all three fields, and both accept a null data list.
 */
package catalog.model;

import app.util.Utils2;

import runtime.Checks;

import java.util.List;

public final class CatalogStructureEntity {
    public final List data;
    public final String id;
    public final String name;

    /**
     * Only id and name are checked; a null for either fails before any field is assigned.
     */
    public CatalogStructureEntity(String id, String name, List data) {
        Checks.checkNotNull(id, "id");
        Checks.checkNotNull(name, "name");
        this.id = id;
        this.name = name;
        // data can be null here; hashCode treats a null data as hash 0.
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogStructureEntity)) {
            return false;
        }
        CatalogStructureEntity catalogStructureEntity = (CatalogStructureEntity) obj;
        return Checks.areEqual(this.id, catalogStructureEntity.id) && Checks.areEqual(this.name, catalogStructureEntity.name) && Checks.areEqual(this.data, catalogStructureEntity.data);
    }

    @Override
    public final int hashCode() {
        // The helper mixes name into id's hash times 31, and the data hash is added on top. A null
        // list adds 0, while an empty list adds its List hash of 1, so the two still hash apart.
        return (this.data == null ? 0 : this.data.hashCode()) + Utils2.hashString(this.name, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogStructureEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
