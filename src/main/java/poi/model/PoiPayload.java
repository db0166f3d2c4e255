/*
 * Carries one point-of-interest capture for display: observation text, a preview image URL, the
 * sub-form id, capture and repeater group ids, required and editable flags, and coordinates. It
 * meets the FormSummaryUi contract by returning its own stored fields. copy builds a new instance
 * that keeps the ids and flags of an existing one, takes observations and coordinates from the
 * caller, and takes the preview URL from either the caller or the existing instance depending on
 * the mask. Instances are immutable, and equals, hashCode and toString cover all ten fields.
 */
package poi.model;

import forms.ui.FormSummaryUi;

import app.util.Utils2;

import Lb.h_2;

public final class PoiPayload implements FormSummaryUi {

    public final String observations;
    public final String imgPreviewURL;
    public final long subFormId;
    public final String captureId;
    public final String repeaterGroupId;
    public final String repeaterSubGroupId;

    public final boolean isRequired;


    public final double latitude;


    public final double longitude;

    public final boolean isEditable;

    public PoiPayload(String observations, String imgPreviewURL, long subFormId, String captureId, String repeaterGroupId,
                      String repeaterSubGroupId, boolean isRequired, double latitude, double longitude, boolean isEditable) {
        // Only the three id Strings pass through h_2.i here. observations and imgPreviewURL are
        // stored as given, and hashCode maps a null observations value to 0.
        h_2.i(captureId, "captureId");
        h_2.i(repeaterGroupId, "repeaterGroupId");
        h_2.i(repeaterSubGroupId, "repeaterSubGroupId");

        this.observations = observations;
        this.imgPreviewURL = imgPreviewURL;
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
     * The FormSummaryUi getters map onto stored fields: the timestamp is subFormId, the title and
     * subtitle are the two repeater group ids, the address is captureId, and completion is
     * isEditable. Changing any of these fields therefore changes what the summary reports.
     */
    @Override
    public long getTimestamp() {
        return this.subFormId;
    }

    @Override
    public double getLatitude() {
        return this.latitude;
    }

    @Override
    public String getTitle() {
        return this.repeaterGroupId;
    }

    @Override
    public String getSubtitle() {
        return this.repeaterSubGroupId;
    }

    @Override
    public double getLongitude() {
        return this.longitude;
    }


    @Override
    public String getAddress() {
        return this.captureId;
    }

    @Override
    public boolean isCompleted() {
        return this.isEditable;
    }


    /**
     * Only the bit with value 2 in mask is read. observations, latitude and longitude always come
     * from the arguments, while subFormId, the three ids, isRequired and isEditable always come
     * from payload. For example, copy(p, "note", "a.png", 1.0, 2.0, 2) keeps p's preview URL and
     * ignores "a.png", while mask 0 uses "a.png".
     */
    public static PoiPayload copy(PoiPayload payload, String observations, String imgPreviewURL, double latitude, double longitude, int mask) {

        // Bit 2 of the mask keeps the current preview URL.
        if ((mask & 2) != 0) {
            imgPreviewURL = payload.imgPreviewURL;
        }

        long subFormId = payload.subFormId;
        String captureId = payload.captureId;
        String repeaterGroupId = payload.repeaterGroupId;
        String repeaterSubGroupId = payload.repeaterSubGroupId;
        boolean isRequired = payload.isRequired;

        boolean isEditable = payload.isEditable;

        // imgPreviewURL goes through h_2.i here, after the mask has chosen its source, although
        // the constructor does not pass it to h_2.i. The constructor called below passes the three
        // id Strings through h_2.i again.
        h_2.i(imgPreviewURL, "imgPreviewURL");
        h_2.i(captureId, "captureId");
        h_2.i(repeaterGroupId, "repeaterGroupId");
        h_2.i(repeaterSubGroupId, "repeaterSubGroupId");

        return new PoiPayload(observations, imgPreviewURL, subFormId, captureId, repeaterGroupId, repeaterSubGroupId, isRequired, latitude, longitude, isEditable);
    }

    @Override
    public boolean equals(Object o) {
        // The logic is inverted: an argument that is not this same object must be a PoiPayload and
        // must match on all ten fields. The short-circuit && stops at the first mismatch, and the
        // same-instance case returns true at the bottom.
        if (this != o) {
            if (o instanceof PoiPayload) {
                PoiPayload other = (PoiPayload) o;
                // latitude and longitude use Double.compare, so NaN equals NaN and 0.0 differs
                // from -0.0.
                if (h_2.d(observations, other.observations) && h_2.d(imgPreviewURL, other.imgPreviewURL) && subFormId == other.subFormId && h_2.d(captureId, other.captureId) && h_2.d(repeaterGroupId, other.repeaterGroupId) && h_2.d(repeaterSubGroupId, other.repeaterSubGroupId) && isRequired == other.isRequired && Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0 && isEditable == other.isEditable) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null observations value hashes as 0; the remaining fields follow in equals order
        // through Utils2 helpers with the multiplier 31.
        int result = (observations == null ? 0 : observations.hashCode()) * 31;
        result = Utils2.hashString(imgPreviewURL, result, 31);
        result = Utils2.hashLong(subFormId, result, 31);
        result = Utils2.hashString(captureId, result, 31);
        result = Utils2.hashString(repeaterGroupId, result, 31);
        result = Utils2.hashString(repeaterSubGroupId, result, 31);
        // Each boolean counts as 1 or 0. isRequired is added before a multiplication by 31, while
        // isEditable, the last field, is added to the final result without one.
        int flag = isRequired ? 1 : 0;
        result = (result + flag) * 31;
        result = Utils2.hashDouble(latitude, result, 31);
        result = Utils2.hashDouble(longitude, result, 31);
        flag = isEditable ? 1 : 0;
        return result + flag;
    }


    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, with any null reference shown as
        // null.
        return "PoiPayload(observations=" + observations + ", imgPreviewURL=" + imgPreviewURL + ", subFormId=" + subFormId + ", captureId=" + captureId + ", repeaterGroupId=" + repeaterGroupId + ", repeaterSubGroupId=" + repeaterSubGroupId + ", isRequired=" + isRequired + ", latitude=" + latitude + ", longitude=" + longitude + ", isEditable=" + isEditable + ")";
    }
}
