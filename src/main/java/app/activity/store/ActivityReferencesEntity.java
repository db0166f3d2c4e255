/*
 * Immutable key/value pair attached to an activity, identified by its own id plus the owning
 * activityId. The constructor requires both strings to be non-null. equals and hashCode compare
 * all four fields, so two references with the same key but different values are distinct.
 */
package app.activity.store;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityReferencesEntity {
    public final long id;
    public final long activityId;
    public final String value;
    public final String key;

    public ActivityReferencesEntity(long id, long activityId, String value, String key) {
        // A null value or key fails here before any field is set, so hashCode and toString can
        // rely on both strings being present.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(key, "key");
        this.id = id;
        this.activityId = activityId;
        this.value = value;
        this.key = key;
    }

    @Override
    public String toString() {
        return "ActivityReferencesEntity(id=" + this.id + ", activityId=" + this.activityId + ", value=" + this.value + ", key=" + this.key + ')';
    }

    @Override
    public int hashCode() {
        int lResult = Long.hashCode(this.id);
        lResult = lResult * 31 + Long.hashCode(this.activityId);
        lResult = lResult * 31 + this.value.hashCode();
        lResult = lResult * 31 + this.key.hashCode();
        return lResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityReferencesEntity)) {
            return false;
        } else {
            ActivityReferencesEntity that = (ActivityReferencesEntity)other;
            if (this.id != that.id) {
                return false;
            } else if (this.activityId != that.activityId) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.key, that.key);
            }
        }
    }
}
