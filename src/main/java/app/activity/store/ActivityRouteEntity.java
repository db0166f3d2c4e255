/*
 * Wraps one non-null route string in an immutable value whose equality, hash and text form are
 * exactly those of the string, so two wrappers with the same route text are equal.
 */
package app.activity.store;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRouteEntity {
    public final String route;

    public ActivityRouteEntity(String route) {
        super();
        Intrinsics.checkNotNullParameter(route, "route");
        this.route = route;
    }

    @Override
    public String toString() {
        return "ActivityRouteEntity(route=" + this.route + ')';
    }

    @Override
    public int hashCode() {
        // Delegating straight to the string keeps the hash consistent with equals, which also
        // compares only route.
        return this.route.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityRouteEntity)) {
            return false;
        } else {
            ActivityRouteEntity that = (ActivityRouteEntity)other;
            return Intrinsics.areEqual(this.route, that.route);
        }
    }
}
