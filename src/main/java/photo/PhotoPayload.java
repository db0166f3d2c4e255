/*
 * Immutable holder of a Uri, a description, coordinates, and the ids and flags of the sub-form
 * entry it belongs to. It also answers FormSummaryUi from these fields. equals, hashCode and
 * toString cover all ten fields. copy builds a new instance that keeps every field except the Uri,
 * description and coordinates, which come from its arguments unless mask bits say otherwise.
 */
package photo;

import app.util.Utils2;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import forms.ui.FormSummaryUi;

public final class PhotoPayload implements FormSummaryUi {
    public final String captureId;
    public final String description;
    public final boolean isEditable;
    public final boolean isRequired;
    public final long subFormId;
    public final Uri uri;
    public final String repeaterGroupId;
    public final String repeaterSubGroupId;
    public final double latitude;
    public final double longitude;

    public PhotoPayload(Uri uri, String description, long subFormId, String captureId, String repeaterGroupId, String repeaterSubGroupId, boolean isRequired, double latitude, double longitude, boolean isEditable) {
        // Only the three id strings are null-checked here. copy additionally checks uri and
        // description before calling this constructor.
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        Intrinsics.checkNotNullParameter(repeaterGroupId, "repeaterGroupId");
        Intrinsics.checkNotNullParameter(repeaterSubGroupId, "repeaterSubGroupId");
        this.uri = uri;
        this.description = description;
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
     * Bit 1 of mask keeps the source's uri, bit 128 its latitude and bit 256 its longitude; a
     * clear bit takes the argument instead. description has no bit and always comes from the
     * argument. For example, mask 385 (1+128+256) keeps all three values and replaces only
     * description, while mask 0 replaces all four.
     */
    public static PhotoPayload copy(PhotoPayload photoPayload, Uri uri, String description, double latitude, double longitude, int mask) {
        Uri uri2 = (mask & 1) != 0 ? photoPayload.uri : uri;
        long subFormId = photoPayload.subFormId;
        String captureId = photoPayload.captureId;
        String repeaterGroupId = photoPayload.repeaterGroupId;
        String repeaterSubGroupId = photoPayload.repeaterSubGroupId;
        boolean isRequired = photoPayload.isRequired;
        double latitude2 = (mask & 128) != 0 ? photoPayload.latitude : latitude;
        double longitude2 = (mask & 256) != 0 ? photoPayload.longitude : longitude;
        boolean isEditable = photoPayload.isEditable;
        photoPayload.getClass();
        // With bit 1 clear, a null uri argument fails here, as does a null description, each
        // reported with its parameter name.
        Intrinsics.checkNotNullParameter(uri2, "uri");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        Intrinsics.checkNotNullParameter(repeaterGroupId, "repeaterGroupId");
        Intrinsics.checkNotNullParameter(repeaterSubGroupId, "repeaterSubGroupId");
        return new PhotoPayload(uri2, description, subFormId, captureId, repeaterGroupId, repeaterSubGroupId, isRequired, latitude2, longitude2, isEditable);
    }

    /**
     * The FormSummaryUi getters read fields directly: timestamp from subFormId, title and subtitle
     * from the two repeater ids, address from captureId, and completion from isEditable.
     */
    @Override // forms.ui.FormSummaryUi
    public final long getTimestamp() {
        return this.subFormId;
    }

    @Override // forms.ui.FormSummaryUi
    public final String getTitle() {
        return this.repeaterGroupId;
    }

    @Override // forms.ui.FormSummaryUi
    public final String getSubtitle() {
        return this.repeaterSubGroupId;
    }

    @Override // forms.ui.FormSummaryUi
    public final double getLatitude() {
        return this.latitude;
    }

    @Override // forms.ui.FormSummaryUi
    public final double getLongitude() {
        return this.longitude;
    }

    @Override // forms.ui.FormSummaryUi
    public final String getAddress() {
        return this.captureId;
    }

    @Override // forms.ui.FormSummaryUi
    public final boolean isCompleted() {
        return this.isEditable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoPayload)) {
            return false;
        }
        PhotoPayload photoPayload = (PhotoPayload) obj;
        if (!Intrinsics.areEqual(this.uri, photoPayload.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, photoPayload.description)) {
            return false;
        }
        if (this.subFormId != photoPayload.subFormId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captureId, photoPayload.captureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeaterGroupId, photoPayload.repeaterGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeaterSubGroupId, photoPayload.repeaterSubGroupId)) {
            return false;
        }
        if (this.isRequired != photoPayload.isRequired) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. So
        // two payloads whose latitudes are both NaN still compare equal on that field.
        if (Double.compare(this.latitude, photoPayload.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, photoPayload.longitude) != 0) {
            return false;
        }
        return this.isEditable == photoPayload.isEditable;
    }

    public final int hashCode() {
        // Mixes in the same ten fields that equals compares, in constructor order, starting from
        // uri's hash.
        return (this.isEditable ? 1 : 0) + Utils2.hashDouble(this.longitude, Utils2.hashDouble(this.latitude, ((this.isRequired ? 1 : 0) + Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.repeaterGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, Utils2.hashString(this.description, this.uri.hashCode() * 31, 31), 31), 31), 31), 31)) * 31, 31), 31);
    }

    public final String toString() {
        // Produces text such as PhotoPayload(uri=..., description=..., ..., isEditable=false),
        // with every field in constructor order.
        StringBuilder sb = new StringBuilder("PhotoPayload(uri=");
        sb.append(this.uri);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", subFormId=");
        sb.append(this.subFormId);
        sb.append(", captureId=");
        sb.append(this.captureId);
        sb.append(", repeaterGroupId=");
        sb.append(this.repeaterGroupId);
        sb.append(", repeaterSubGroupId=");
        sb.append(this.repeaterSubGroupId);
        sb.append(", isRequired=");
        sb.append(this.isRequired);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", isEditable=");
        sb.append(this.isEditable);
        sb.append(")");
        return sb.toString();
    }
}
