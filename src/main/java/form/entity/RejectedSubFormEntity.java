/*
 * Holds one rejected sub-form capture as an immutable value: the rejection text, the form and
 * sub-form identity, capture and rejection ids, coordinates, photo id and local path, and the
 * transfer state (key, byte counts, completion flag, error, status, update time and local status).
 * The constructor passes each String parameter through h_2.i with its own name and then assigns
 * every field once. All fields are public and final, so an instance never changes after
 * construction. Status, photo id, local path and transfer id are also reachable through CalneVex2,
 * and equals, hashCode and toString all cover the same twenty-four fields in declaration order.
 */
package form.entity;

import app.util.Utils2;

import Lb.h_2;

import evidence.photo.CalneVex2;

import java.time.LocalDateTime;

public final class RejectedSubFormEntity implements CalneVex2 {
    public final String rejectedPhotoURL;

    public final String reasonForRejection;
    public final String folio;
    public final String formName;

    public final String subFormName;

    public final String docType;

    public final int subFormType;

    public final String groupCaptureId;

    /**
     * captureId and rejectionId are numeric, unlike the String ids groupCaptureId and photoId, so
     * equals compares them with != rather than through h_2.d.
     */
    public final long captureId;
    public final long rejectionId;
    public final double latitude;
    public final double longitude;

    public final String photoId;

    public final String localURL;
    public final String observation;

    public final String transferId;

    public final String s3Key;

    /**
     * currentBytes and totalBytes are stored exactly as given; the constructor applies no range or
     * ordering rule between them.
     */
    public final long currentBytes;

    public final long totalBytes;
    public final int completed;

    public final String errorMessage;
    public final String status;

    /**
     * updateDate is the only reference field not passed to h_2.i in the constructor, and hashCode
     * maps a null value to 0 instead of calling hashCode on it.
     */
    public final LocalDateTime updateDate;

    public final int localStatus;

    /**
     * Fourteen String parameters go through h_2.i, each labelled with its own field name; the int,
     * long, double and LocalDateTime parameters are stored without that call.
     */
    public RejectedSubFormEntity(String rejectedPhotoURL, String reasonForRejection, String folio, String formName, String subFormName,
                                 String docType, int subFormType, String groupCaptureId, long captureId, long rejectionId, double latitude, double longitude, String photoId,
                                 String localURL, String observation, String transferId, String s3Key, long currentBytes, long totalBytes, int completed,
                                 String errorMessage, String status, LocalDateTime updateDate, int localStatus) {
        h_2.i(rejectedPhotoURL, "rejectedPhotoURL");
        h_2.i(reasonForRejection, "reasonForRejection");
        h_2.i(folio, "folio");
        h_2.i(formName, "formName");
        h_2.i(subFormName, "subFormName");
        h_2.i(docType, "docType");
        h_2.i(groupCaptureId, "groupCaptureId");
        h_2.i(photoId, "photoId");
        h_2.i(localURL, "localURL");
        h_2.i(observation, "observation");
        h_2.i(transferId, "transferId");
        h_2.i(s3Key, "s3Key");
        h_2.i(errorMessage, "errorMessage");
        h_2.i(status, "status");

        // Fields are assigned only after all fourteen h_2.i calls have returned, so if any of
        // those calls throws, no field has been set.
        this.rejectedPhotoURL = rejectedPhotoURL;
        this.reasonForRejection = reasonForRejection;
        this.folio = folio;
        this.formName = formName;
        this.subFormName = subFormName;
        this.docType = docType;
        this.subFormType = subFormType;
        this.groupCaptureId = groupCaptureId;
        this.captureId = captureId;
        this.rejectionId = rejectionId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.photoId = photoId;
        this.localURL = localURL;
        this.observation = observation;
        this.transferId = transferId;
        this.s3Key = s3Key;
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
        this.completed = completed;
        this.errorMessage = errorMessage;
        this.status = status;
        this.updateDate = updateDate;
        this.localStatus = localStatus;
    }

    /**
     * These four getters are the only fields CalneVex2 exposes. Each returns the stored value
     * unchanged.
     */
    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public String getPhotoId() {
        return this.photoId;
    }

    @Override
    public String getLocalURL() {
        return this.localURL;
    }

    @Override
    public String getTransferId() {
        return this.transferId;
    }

    /**
     * getS3Key is not one of the CalneVex2 overrides, so only code typed as this class reaches the
     * key this way (or through the public s3Key field).
     */
    public final String getS3Key() {
        return this.s3Key;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early, and the instanceof test also rejects null, because
        // null is never an instance of any type.
        if (this == o) {
            return true;
        } else if (!(o instanceof RejectedSubFormEntity)) {
            return false;
        } else {
            RejectedSubFormEntity other = (RejectedSubFormEntity) o;
            // Fields are compared one by one in declaration order, and the first mismatch returns
            // false; String and LocalDateTime fields go through h_2.d, while primitive fields use
            // == or Double.compare.
            if (!h_2.d(this.rejectedPhotoURL, other.rejectedPhotoURL)) {
                return false;
            } else if (!h_2.d(this.reasonForRejection, other.reasonForRejection)) {
                return false;
            } else if (!h_2.d(this.folio, other.folio)) {
                return false;
            } else if (!h_2.d(this.formName, other.formName)) {
                return false;
            } else if (!h_2.d(this.subFormName, other.subFormName)) {
                return false;
            } else if (!h_2.d(this.docType, other.docType)) {
                return false;
            } else if (this.subFormType != other.subFormType) {
                return false;
            } else if (!h_2.d(this.groupCaptureId, other.groupCaptureId)) {
                return false;
            } else if (this.captureId != other.captureId) {
                return false;
            } else if (this.rejectionId != other.rejectionId) {
                return false;
            } else if (Double.compare(this.latitude, other.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, other.longitude) != 0) {
                return false;
            } else if (!h_2.d(this.photoId, other.photoId)) {
                return false;
            } else if (!h_2.d(this.localURL, other.localURL)) {
                return false;
            } else if (!h_2.d(this.observation, other.observation)) {
                return false;
            } else if (!h_2.d(this.transferId, other.transferId)) {
                return false;
            } else if (!h_2.d(this.s3Key, other.s3Key)) {
                return false;
            } else if (this.currentBytes != other.currentBytes) {
                return false;
            } else if (this.totalBytes != other.totalBytes) {
                return false;
            } else if (this.completed != other.completed) {
                return false;
            } else if (!h_2.d(this.errorMessage, other.errorMessage)) {
                return false;
            } else if (!h_2.d(this.status, other.status)) {
                return false;
            } else if (!h_2.d(this.updateDate, other.updateDate)) {
                return false;
            } else {
                // Reaching this branch means all twenty-three earlier fields matched, so
                // localStatus alone decides the result.
                return this.localStatus == other.localStatus;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from rejectedPhotoURL.hashCode() times 31. Each later field is then fed,
        // in the same order that equals compares them, into a Utils2 helper together with the
        // running result and the multiplier 31.
        int result = this.rejectedPhotoURL.hashCode() * 31;
        result = Utils2.hashString(this.reasonForRejection, result, 31);
        result = Utils2.hashString(this.folio, result, 31);
        result = Utils2.hashString(this.formName, result, 31);
        result = Utils2.hashString(this.subFormName, result, 31);
        result = Utils2.hashString(this.docType, result, 31);
        result = Utils2.hashInt(this.subFormType, result, 31);
        result = Utils2.hashString(this.groupCaptureId, result, 31);
        result = Utils2.hashLong(this.captureId, result, 31);
        result = Utils2.hashLong(this.rejectionId, result, 31);
        result = Utils2.hashDouble(this.latitude, result, 31);
        result = Utils2.hashDouble(this.longitude, result, 31);
        result = Utils2.hashString(this.photoId, result, 31);
        result = Utils2.hashString(this.localURL, result, 31);
        result = Utils2.hashString(this.observation, result, 31);
        result = Utils2.hashString(this.transferId, result, 31);
        result = Utils2.hashString(this.s3Key, result, 31);
        result = Utils2.hashLong(this.currentBytes, result, 31);
        result = Utils2.hashLong(this.totalBytes, result, 31);
        result = Utils2.hashInt(this.completed, result, 31);
        result = Utils2.hashString(this.errorMessage, result, 31);
        result = Utils2.hashString(this.status, result, 31);
        // updateDate is folded in by hand: null counts as 0, the running result is added to it,
        // and the sum is multiplied by 31. For example, a null date with a running result of 5
        // gives 155.
        result = ((this.updateDate == null ? 0 : this.updateDate.hashCode()) + result) * 31;
        // localStatus is added with no further multiplication, since Integer.hashCode returns the
        // int itself; a localStatus of 2 added to 155 gives 157.
        result = Integer.hashCode(this.localStatus) + result;
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order; string concatenation prints any
        // null reference as the text null.
        return "RejectedSubFormEntity(rejectedPhotoURL=" + this.rejectedPhotoURL + ", reasonForRejection=" + this.reasonForRejection + ", folio=" + this.folio + ", formName=" + this.formName + ", subFormName=" + this.subFormName + ", docType=" + this.docType + ", subFormType=" + this.subFormType + ", groupCaptureId=" + this.groupCaptureId + ", captureId=" + this.captureId + ", rejectionId=" + this.rejectionId + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", photoId=" + this.photoId + ", localURL=" + this.localURL + ", observation=" + this.observation + ", transferId=" + this.transferId + ", s3Key=" + this.s3Key + ", currentBytes=" + this.currentBytes + ", totalBytes=" + this.totalBytes + ", completed=" + this.completed + ", errorMessage=" + this.errorMessage + ", status=" + this.status + ", updateDate=" + this.updateDate + ", localStatus=" + this.localStatus + ")";
    }
}
