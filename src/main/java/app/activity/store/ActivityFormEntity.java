/*
 * Immutable link record tying a form id to an activity id and a profile id. Equality and hashing
 * use all three longs, so the same form attached to a different activity or profile is a distinct
 * record.
 */
package app.activity.store;

public final class ActivityFormEntity {
    public final long formId;
    public final long activityId;
    public final long profileId;

    public ActivityFormEntity(long formId, long activityId, long profileId) {
        this.formId = formId;
        this.activityId = activityId;
        this.profileId = profileId;
    }

    @Override
    public String toString() {
        return "ActivityFormEntity(formId=" + this.formId + ", activityId=" + this.activityId + ", profileId=" + this.profileId + ')';
    }

    @Override
    public int hashCode() {
        // Hash combines formId, activityId, then profileId, multiplying by 31 at each step. With
        // formId=2, activityId=1, profileId=0 the result is (2*31+1)*31 = 1953.
        int lResult = Long.hashCode(this.formId);
        lResult = lResult * 31 + Long.hashCode(this.activityId);
        lResult = lResult * 31 + Long.hashCode(this.profileId);
        return lResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityFormEntity)) {
            return false;
        } else {
            ActivityFormEntity that = (ActivityFormEntity)other;
            if (this.formId != that.formId) {
                return false;
            } else if (this.activityId != that.activityId) {
                return false;
            } else {
                return this.profileId == that.profileId;
            }
        }
    }
}
