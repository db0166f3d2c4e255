/*
 * Pairs a profile id with a raw list of configuration entries. Equality and hash depend on the
 * list's contents as well as the id.
 */
package app.device2;

import app.support.Intrinsics;
import java.util.List;

public final class Profile {
    public final String id;
    /**
     * Not final and holds a raw List. hashCode uses the list's contents, so reassigning or
     * altering the list while a Profile sits in a hash-based collection changes its hash.
     */
    public List config;

    public Profile(String id, List config) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        this.id = id;
        this.config = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Profile)) return false;
        Profile profile = (Profile) obj;
        if (!Intrinsics.areEqual(this.id, profile.id)) return false;
        return Intrinsics.areEqual(this.config, profile.config);
    }

    @Override
    public final int hashCode() {
        // Computes id's hash times 31 plus the list's hash, which under the List contract is built
        // from its elements in order.
        return this.config.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        List list = this.config;
        return "Profile(id=" + this.id + ", config=" + list + ")";
    }
}
