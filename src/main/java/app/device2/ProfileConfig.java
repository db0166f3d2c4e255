/*
 * Holds a status id, an activity-recognition flag and an update frequency as an immutable value.
 * This is the same trio as PollingConfigUi minus the profile id, with value-based equality and
 * hashing.
 */
package app.device2;

import app.util.Utils2;

public final class ProfileConfig {

    public final int statusId;
    public final boolean requireActivityRecognition;
    public final long updateFrequency;

    /**
     * Argument order is (statusId, updateFrequency, requireActivityRecognition), not field order.
     * An int passed in the long slot still compiles.
     */
    public ProfileConfig(int statusId, long updateFrequency, boolean requireActivityRecognition) {
        this.statusId = statusId;
        this.requireActivityRecognition = requireActivityRecognition;
        this.updateFrequency = updateFrequency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProfileConfig)) return false;
        ProfileConfig profileConfig = (ProfileConfig) obj;
        if (this.statusId != profileConfig.statusId) return false;
        if (this.requireActivityRecognition != profileConfig.requireActivityRecognition) return false;
        return this.updateFrequency == profileConfig.updateFrequency;
    }

    @Override
    public final int hashCode() {
        // Computes (statusId * 31 + flag) * 31 + updateFrequency's hash. For example, 2, true, 10
        // gives (62 + 1) * 31 + 10 = 1963.
        return Long.hashCode(this.updateFrequency) + (((Integer.hashCode(this.statusId) * 31) + (this.requireActivityRecognition ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileConfig(statusId=");
        sb.append(this.statusId);
        sb.append(", requireActivityRecognition=");
        sb.append(this.requireActivityRecognition);
        sb.append(", updateFrequency=");
        return Utils2.appendLongAndClose(sb, this.updateFrequency, ")");
    }
}
