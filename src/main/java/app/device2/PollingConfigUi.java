/*
 * Represents a polling configuration tied to a profile id: status id, activity-recognition flag
 * and update frequency, with value-based equality and hashing. profileId is the only reference
 * field and is checked at construction.
 */
package app.device2;

import app.support.Intrinsics;
import app.util.Utils2;

public final class PollingConfigUi {

    public final String profileId;
    public final int statusId;
    public final boolean requireActivityRecognition;
    public final long updateFrequency;

    /**
     * Argument order (statusId, updateFrequency, profileId, requireActivityRecognition) differs
     * from field order. Because an int also fits the long slot, callers must match this order
     * exactly.
     */
    public PollingConfigUi(int statusId, long updateFrequency, String profileId, boolean requireActivityRecognition) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        this.profileId = profileId;
        this.statusId = statusId;
        this.requireActivityRecognition = requireActivityRecognition;
        this.updateFrequency = updateFrequency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PollingConfigUi)) return false;
        PollingConfigUi pollingConfigUi = (PollingConfigUi) obj;
        if (!Intrinsics.areEqual(this.profileId, pollingConfigUi.profileId)) return false;
        if (this.statusId != pollingConfigUi.statusId) return false;
        if (this.requireActivityRecognition != pollingConfigUi.requireActivityRecognition) return false;
        return this.updateFrequency == pollingConfigUi.updateFrequency;
    }

    @Override
    public final int hashCode() {
        // Starts from profileId's hash times 31, folds in statusId, and adds the flag (1 or 0).
        // That sum is multiplied by 31, then Long.hashCode(updateFrequency) is added.
        return Long.hashCode(this.updateFrequency) + ((Utils2.mixInt(this.statusId, this.profileId.hashCode() * 31, 31) + (this.requireActivityRecognition ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "PollingConfigUi(profileId=" + this.profileId + ", statusId=" + this.statusId + ", requireActivityRecognition=" + this.requireActivityRecognition
                + ", updateFrequency=" + this.updateFrequency + ")";
    }
}
