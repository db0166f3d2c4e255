/*
 * Value object for one captured signature, carrying a Uri, form and repeater ids, two flags and
 * coordinates, and exposed through FormSummaryUi. The interface getters read differently named
 * fields. copy rebuilds an instance with new coordinates and, depending on a flag bit, a new
 * signature Uri. equals, hashCode and toString each cover all nine fields in declaration order, so
 * two instances differing in any one field are unequal.
 */
package app.signature;

import android.net.Uri;

import app.util.Utils2;

import forms.ui.FormSummaryUi;

import intrinsics.Intrinsics;

public final class SignaturePayload implements FormSummaryUi {
    /**
     * Unlike the three strings, this is not passed to checkNotNullParameter in the constructor, so
     * a null Uri is accepted.
     */
    public final Uri signature;
    public final long subFormId;
    public final String captureId;
    public final String repeaterGroupId;
    public final String repeaterSubGroupId;
    public final boolean isRequired;
    public final double latitude;
    public final double longitude;
    public final boolean isEditable;

    public SignaturePayload(Uri signature, long subFormId, String captureId, String repeaterGroupId, String repeaterSubGroupId, boolean isRequired, double latitude, double longitude, boolean isEditable) {
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        Intrinsics.checkNotNullParameter(repeaterGroupId, "repeaterGroupId");
        Intrinsics.checkNotNullParameter(repeaterSubGroupId, "repeaterSubGroupId");
        this.signature = signature;
        this.subFormId = subFormId;
        this.captureId = captureId;
        this.repeaterGroupId = repeaterGroupId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.isRequired = isRequired;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isEditable = isEditable;
    }

    /**
     * Bit 1 of flags keeps original.signature and ignores the signature argument; when that bit is
     * clear the argument is used. Other bits have no effect: flags 3 keeps the old Uri, while
     * flags 2 takes the new one. Latitude and longitude always come from the arguments, and the
     * other six fields always come from original.
     */
    public static SignaturePayload copy(SignaturePayload original, Uri signature, double latitude, double longitude, int flags) {
        Uri newSignature;
        if ((flags & 1) != 0) {
            newSignature = original.signature;
        } else {
            newSignature = signature;
        }
        long subFormId = original.subFormId;
        String captureId = original.captureId;
        String repeaterGroupId = original.repeaterGroupId;
        String repeaterSubGroupId = original.repeaterSubGroupId;
        boolean isRequired = original.isRequired;
        boolean isEditable = original.isEditable;
        original.getClass();
        Intrinsics.checkNotNullParameter(newSignature, "signature");
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        Intrinsics.checkNotNullParameter(repeaterGroupId, "repeaterGroupId");
        Intrinsics.checkNotNullParameter(repeaterSubGroupId, "repeaterSubGroupId");
        return new SignaturePayload(newSignature, subFormId, captureId, repeaterGroupId, repeaterSubGroupId, isRequired, latitude, longitude, isEditable);
    }

    /**
     * getTimestamp returns subFormId, getTitle and getSubtitle return the two repeater ids,
     * getAddress returns captureId and isCompleted returns isEditable, so changing one of these
     * fields changes what the matching getter reports.
     */
    @Override
    public final long getTimestamp() {
        return this.subFormId;
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final String getTitle() {
        return this.repeaterGroupId;
    }

    @Override
    public final String getSubtitle() {
        return this.repeaterSubGroupId;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final String getAddress() {
        return this.captureId;
    }

    @Override
    public final boolean isCompleted() {
        return this.isEditable;
    }

    @Override
    public final boolean equals(Object o) {
        // Same reference is equal at once. Because the class is final, the instanceof test admits
        // only SignaturePayload objects.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignaturePayload)) {
            return false;
        }
        SignaturePayload other = (SignaturePayload) o;
        Uri otherSignature = other.signature;
        // Fields compare in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.signature, otherSignature)) {
            return false;
        }
        if (this.subFormId != other.subFormId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captureId, other.captureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeaterGroupId, other.repeaterGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeaterSubGroupId, other.repeaterSubGroupId)) {
            return false;
        }
        if (this.isRequired != other.isRequired) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so
        // those coordinate values decide equality that way.
        if (Double.compare(this.latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, other.longitude) != 0) {
            return false;
        }
        return this.isEditable == other.isEditable;
    }

    @Override
    public final int hashCode() {
        // A null signature, which the constructor allows, hashes as 0.
        // Fields fold in the same order as equals, using multiplier 31.
        int result = (this.signature == null ? 0 : this.signature.hashCode()) * 31;
        // Each Utils2 helper receives one field, the running result and 31, and its return value
        // feeds the next step.
        int i1 = Utils2.hashLong(this.subFormId, result, 31);
        int i2 = Utils2.hashString(this.captureId, i1, 31);
        int i3 = Utils2.hashString(this.repeaterGroupId, i2, 31);
        int i4 = Utils2.hashString(this.repeaterSubGroupId, i3, 31);
        int i5 = this.isRequired ? 1 : 0;
        // Booleans fold in as 1 or 0 before the next multiply by 31; isRequired true turns i4 into
        // (i4 + 1) * 31.
        int i6 = (i4 + i5) * 31;
        int i7 = Utils2.hashDouble(this.latitude, i6, 31);
        int i8 = Utils2.hashDouble(this.longitude, i7, 31);
        int i9 = this.isEditable ? 1 : 0;
        // isEditable is added last with no multiply after it, so two payloads differing only in
        // that flag hash exactly 1 apart.
        return i8 + i9;
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order, ids and coordinates included.
        return "SignaturePayload(signature=" + this.signature + ", subFormId=" + this.subFormId + ", captureId=" + this.captureId + ", repeaterGroupId=" + this.repeaterGroupId + ", repeaterSubGroupId=" + this.repeaterSubGroupId + ", isRequired=" + this.isRequired + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", isEditable=" + this.isEditable + ")";
    }
}
