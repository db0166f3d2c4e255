/*
 * Immutable pair of a non-null id and a non-null config list, with value equality, a hash and a
 * text form built from both fields.
 */
package profile;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfileEntity {
    public final String id;
    public final List config;

    public ProfileEntity(String id, List list) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(list, "config");
        this.id = id;
        this.config = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileEntity)) {
            return false;
        }
        ProfileEntity profileEntity = (ProfileEntity) obj;
        // Config equality is delegated to the list's own equals, so for standard lists the
        // elements are compared in order.
        return Intrinsics.areEqual(this.id, profileEntity.id) && Intrinsics.areEqual(this.config, profileEntity.config);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, 31 times the id hash plus the list hash, so equal
        // entities hash alike.
        return this.config.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProfileEntity(id=" + this.id + ", config=" + this.config + ")";
    }
}
