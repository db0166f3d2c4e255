/*
 * Pairs a permission id with whether it is allowed, with equality and hashing over both values.
 */
package app.device2;

import app.support.Intrinsics;

public final class DevicePermissionsUi {

    public final String id;
    public final boolean allow;

    public DevicePermissionsUi(String id, boolean allow) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.allow = allow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DevicePermissionsUi)) return false;
        DevicePermissionsUi devicePermissionsUi = (DevicePermissionsUi) obj;
        if (!Intrinsics.areEqual(this.id, devicePermissionsUi.id)) return false;
        return this.allow == devicePermissionsUi.allow;
    }

    @Override
    public final int hashCode() {
        // For example, id "a" (hash 97) with allow true gives 97 * 31 + 1 = 3008, and 3007 when
        // allow is false.
        return (this.id.hashCode() * 31) + (this.allow ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DevicePermissionsUi(id=" + this.id + ", allow=" + this.allow + ")";
    }
}
