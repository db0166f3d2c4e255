/*
 * Immutable record tying a name to a profile id and a form id along with a last-update time.
 * equality, hashing and the text form cover all four fields.
 */
package preload;

import app.util.Utils2;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class PreloadedDataEntity {
    public final long formId;
    public final LocalDateTime lastUpdate;
    public final String name;
    public final long profileId;

    public PreloadedDataEntity(long profileId, String name, long formId, LocalDateTime lastUpdate) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.profileId = profileId;
        this.name = name;
        this.formId = formId;
        this.lastUpdate = lastUpdate;
    }

    /**
     * The long ids are compared before the string and the timestamp. LocalDateTime equality
     * requires the same date and time down to the nanosecond.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreloadedDataEntity)) {
            return false;
        }
        PreloadedDataEntity preloadedDataEntity = (PreloadedDataEntity) obj;
        if (this.profileId != preloadedDataEntity.profileId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, preloadedDataEntity.name)) {
            return false;
        }
        if (this.formId != preloadedDataEntity.formId) {
            return false;
        }
        return Intrinsics.areEqual(this.lastUpdate, preloadedDataEntity.lastUpdate);
    }

    public final int hashCode() {
        // Starts from profileId's hash and mixes in name, formId and finally lastUpdate, the same
        // fields equals compares.
        return this.lastUpdate.hashCode() + Utils2.hashLong(this.formId, Utils2.hashString(this.name, Long.hashCode(this.profileId) * 31, 31), 31);
    }

    public final String toString() {
        return "PreloadedDataEntity(profileId=" + this.profileId + ", name=" + this.name + ", formId=" + this.formId + ", lastUpdate=" + this.lastUpdate + ")";
    }
}
