/*
 * Holds a list of codes together with form, capture and repeater identifiers, a required flag, a
 * location and an edit flag, and shows them through FormSummaryUi. The summary getters reuse
 * stored fields: subFormId serves as timestamp, the repeater ids as title and subtitle, captureId
 * as address and isEditable as completion. equals, hashCode and toString cover all nine fields,
 * and every field but codes is final.
 */
package payload;

import forms.ui.FormSummaryUi;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.util.Utils2;

public final class MultiCodePayload implements FormSummaryUi {
    /**
     * The only non-final field; replacing or changing this list changes equals and hashCode, so an
     * instance should not be altered while it is a key in a hash-based collection.
     */
    public List codes;
    public final long subFormId;
    public final String captureId;
    public final String repeaterGroupId;
    public final String repeaterSubGroupId;
    public final boolean isRequired;
    public final double latitude;
    public final double longitude;
    public final boolean isEditable;

    public MultiCodePayload(ArrayList codes, long subFormId, String captureId, String repeaterGroupId,
            String repeaterSubGroupId, boolean isRequired) {
        // Short form for payloads without location or edit state: latitude and longitude 0.0,
        // isEditable false.
        this(codes, subFormId, captureId, repeaterGroupId, repeaterSubGroupId, isRequired, 0.0, 0.0, false);
    }

    public MultiCodePayload(List codes, long subFormId, String captureId, String repeaterGroupId,
            String repeaterSubGroupId, boolean isRequired, double latitude, double longitude, boolean isEditable) {
        this.codes = codes;
        this.subFormId = subFormId;
        this.captureId = captureId;
        this.repeaterGroupId = repeaterGroupId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.isRequired = isRequired;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isEditable = isEditable;
    }

    @Override
    public final long getTimestamp() {
        // No separate timestamp is stored; a subFormId of 42 reads as timestamp 42.
        return subFormId;
    }

    @Override
    public final double getLatitude() {
        return latitude;
    }

    @Override
    public final String getTitle() {
        return repeaterGroupId;
    }

    @Override
    public final String getSubtitle() {
        return repeaterSubGroupId;
    }

    @Override
    public final double getLongitude() {
        return longitude;
    }

    @Override
    public final String getAddress() {
        // The address is the captureId, as in CodePayload.
        return captureId;
    }

    @Override
    public final boolean isCompleted() {
        // Completion mirrors isEditable alone; isRequired plays no part in it.
        return isEditable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultiCodePayload)) {
            return false;
        }
        MultiCodePayload other = (MultiCodePayload) o;
        if (!Intrinsics.areEqual(codes, other.codes)) {
            return false;
        }
        if (subFormId != other.subFormId) {
            return false;
        }
        if (!Intrinsics.areEqual(captureId, other.captureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(repeaterGroupId, other.repeaterGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(repeaterSubGroupId, other.repeaterSubGroupId)) {
            return false;
        }
        if (isRequired != other.isRequired) {
            return false;
        }
        // Double.compare counts NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Double.compare(latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, other.longitude) != 0) {
            return false;
        }
        return isEditable == other.isEditable;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them: each Utils2 helper gets the
        // running result and 31, a boolean adds 1 or 0 and is then multiplied by 31, and the last
        // boolean is added without a final multiply.
        int result = codes.hashCode() * 31;
        result = Utils2.hashLong(subFormId, result, 31);
        result = Utils2.hashString(captureId, result, 31);
        result = Utils2.hashString(repeaterGroupId, result, 31);
        result = Utils2.hashString(repeaterSubGroupId, result, 31);
        result = (result + (isRequired ? 1 : 0)) * 31;
        result = Utils2.hashDouble(latitude, result, 31);
        result = Utils2.hashDouble(longitude, result, 31);
        return result + (isEditable ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MultiCodePayload(codes=" + codes + ", subFormId=" + subFormId + ", captureId=" + captureId
                + ", repeaterGroupId=" + repeaterGroupId + ", repeaterSubGroupId=" + repeaterSubGroupId
                + ", isRequired=" + isRequired + ", latitude=" + latitude + ", longitude=" + longitude
                + ", isEditable=" + isEditable + ")";
    }
}
