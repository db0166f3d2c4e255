/*
 * Holds one immutable point record: an observation, an imgPreviewURL, a sub-form and capture
 * reference, and a latitude and longitude. Unlike its sibling entities it carries no transfer
 * fields and does not implement TransferItem. equals, hashCode and toString all use the seven
 * fields in declaration order.
 */
package app.entity2;

import app.util.Utils2;
import Lb.h_2;

public final class PoiEntity {
    public final String observation;
    public final String imgPreviewURL;
    public final long subFormId;
    public final String captureId;
    public final String repeaterSubGroupId;
    public final double latitude;
    public final double longitude;

    /**
     * The four String arguments are passed by name to h_2.i before assignment. subFormId and the
     * coordinates are stored as given, with no range check on latitude or longitude.
     */
    public PoiEntity(String observation, String imgPreviewURL, long subFormId, String captureId, String repeaterSubGroupId, double latitude, double longitude) {
        h_2.i(observation, "observation");
        h_2.i(imgPreviewURL, "imgPreviewURL");
        h_2.i(captureId, "captureId");
        h_2.i(repeaterSubGroupId, "repeaterSubGroupId");
        this.observation = observation;
        this.imgPreviewURL = imgPreviewURL;
        this.subFormId = subFormId;
        this.captureId = captureId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Six getters exist; imgPreviewURL has none and is read as a public field.
     */
    public final String getObservation() {
        return this.observation;
    }

    public final long getSubFormId() {
        return this.subFormId;
    }

    public final String getCaptureId() {
        return this.captureId;
    }

    public final String getRepeaterSubGroupId() {
        return this.repeaterSubGroupId;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiEntity)) {
            return false;
        }
        PoiEntity poiEntity = (PoiEntity) obj;
        // Any differing field, checked in declaration order, gives false. Coordinates use
        // Double.compare, so NaN matches NaN but 0.0 and -0.0 count as different.
        if (!h_2.d(this.observation, poiEntity.observation) || !h_2.d(this.imgPreviewURL, poiEntity.imgPreviewURL) || this.subFormId != poiEntity.subFormId || !h_2.d(this.captureId, poiEntity.captureId) || !h_2.d(this.repeaterSubGroupId, poiEntity.repeaterSubGroupId) || Double.compare(this.latitude, poiEntity.latitude) != 0 || Double.compare(this.longitude, poiEntity.longitude) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The seed is observation.hashCode() * 31, folded through Utils2 up to latitude.
        // Double.hashCode(longitude) is added last, which stays in step with the Double.compare
        // test in equals for NaN and signed zero.
        return Double.hashCode(this.longitude) + Utils2.hashDouble(this.latitude, Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, Utils2.hashString(this.imgPreviewURL, this.observation.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Uses plain concatenation rather than the builder helper of the sibling entities. Doubles
        // print through their standard string form, so 0.0 and -0.0 appear differently, just as
        // equals tells them apart.
        return "PoiEntity(observation=" + this.observation + ", imgPreviewURL=" + this.imgPreviewURL + ", subFormId=" + this.subFormId + ", captureId=" + this.captureId
                + ", repeaterSubGroupId=" + this.repeaterSubGroupId + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
