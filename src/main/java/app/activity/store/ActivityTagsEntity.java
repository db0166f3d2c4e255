/*
 * Pairs an activity id with a list of tag strings. Equality and hashing use the id and the list's
 * own content-based equals and hashCode, so tag order and duplicates matter.
 */
package app.activity.store;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActivityTagsEntity {
    public final long activityId;
    public final List<String> tags;

    public ActivityTagsEntity(long activityId, List<String> tags) {
        // tags is stored by reference with no null check. hashCode calls tags.hashCode() directly,
        // so it needs a non-null list, and later changes to the list show up in equals and
        // hashCode.
        this.activityId = activityId;
        this.tags = tags;
    }

    @Override
    public String toString() {
        return "ActivityTagsEntity(activityId=" + this.activityId + ", tags=" + this.tags + ')';
    }

    @Override
    public int hashCode() {
        int lResult = Long.hashCode(this.activityId);
        lResult = lResult * 31 + this.tags.hashCode();
        return lResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityTagsEntity)) {
            return false;
        } else {
            ActivityTagsEntity that = (ActivityTagsEntity)other;
            if (this.activityId != that.activityId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tags, that.tags);
            }
        }
    }
}
