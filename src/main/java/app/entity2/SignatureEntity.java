/*
 * Holds one immutable record of a local file with an observation, a sub-form and capture
 * reference, coordinates and transfer fields: photoId, s3Key, transferId, two byte counters, a
 * completed int, errorMessage and status. Its fields, getters and methods mirror PhotoEntity one
 * for one. Transfer code reads it through the four TransferItem getters, and seven more getters
 * cover observation, the location fields and s3Key. equals, hashCode and toString all walk the
 * fifteen fields in declaration order, so a field change must touch all three.
 */
package app.entity2;

import app.transfer.TransferItem;
import app.util.Utils2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import Lb.h_2;

public final class SignatureEntity implements TransferItem {
    public final String localURL;
    public final String observation;
    public final long subFormId;
    public final String captureId;
    public final String repeaterSubGroupId;
    public final double latitude;
    public final double longitude;
    public final String photoId;
    public final String s3Key;
    public final String transferId;
    public final long totalBytes;
    public final long currentBytes;
    public final int completed;
    public final String errorMessage;
    public final String status;

    /**
     * totalBytes precedes currentBytes, as in PhotoEntity and the reverse of MultiCodesEntity.
     * Neither those two longs nor the adjacent Strings are distinguishable by type, so argument
     * order has to be kept by hand.
     */
    public SignatureEntity(String localURL, String observation, long subFormId, String captureId, String repeaterSubGroupId, double latitude, double longitude, String photoId, String s3Key, String transferId, long totalBytes, long currentBytes, int completed, String errorMessage, String status) {
        // Each of the nine String arguments is passed with its name to h_2.i before the first
        // assignment. The longs, doubles and completed are not passed.
        h_2.i(localURL, "localURL");
        h_2.i(observation, "observation");
        h_2.i(captureId, "captureId");
        h_2.i(repeaterSubGroupId, "repeaterSubGroupId");
        h_2.i(photoId, "photoId");
        h_2.i(s3Key, "s3Key");
        h_2.i(transferId, "transferId");
        h_2.i(errorMessage, "errorMessage");
        h_2.i(status, "status");
        // Assigned once into final fields, so the object is never updated in place; a new status
        // or byte count requires a new instance.
        this.localURL = localURL;
        this.observation = observation;
        this.subFormId = subFormId;
        this.captureId = captureId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.photoId = photoId;
        this.s3Key = s3Key;
        this.transferId = transferId;
        this.totalBytes = totalBytes;
        this.currentBytes = currentBytes;
        this.completed = completed;
        this.errorMessage = errorMessage;
        this.status = status;
    }

    /**
     * Only these four getters satisfy TransferItem, and each returns its field directly.
     */
    @Override // TransferItem
    public final String getStatus() {
        return this.status;
    }

    @Override // TransferItem
    public final String getLocalURL() {
        return this.localURL;
    }

    @Override // TransferItem
    public final String getPhotoId() {
        return this.photoId;
    }

    @Override // TransferItem
    public final String getTransferId() {
        return this.transferId;
    }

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

    public final String getS3Key() {
        return this.s3Key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignatureEntity)) {
            return false;
        }
        SignatureEntity signatureEntity = (SignatureEntity) obj;
        // Fields are compared in declaration order and evaluation stops at the first mismatch.
        // Strings use h_2.d, latitude and longitude use Double.compare, which equates NaN with NaN
        // and separates 0.0 from -0.0, and other primitives use ==.
        return h_2.d(this.localURL, signatureEntity.localURL) && h_2.d(this.observation, signatureEntity.observation) && this.subFormId == signatureEntity.subFormId && h_2.d(this.captureId, signatureEntity.captureId) && h_2.d(this.repeaterSubGroupId, signatureEntity.repeaterSubGroupId) && Double.compare(this.latitude, signatureEntity.latitude) == 0 && Double.compare(this.longitude, signatureEntity.longitude) == 0 && h_2.d(this.photoId, signatureEntity.photoId) && h_2.d(this.s3Key, signatureEntity.s3Key) && h_2.d(this.transferId, signatureEntity.transferId) && this.totalBytes == signatureEntity.totalBytes && this.currentBytes == signatureEntity.currentBytes && this.completed == signatureEntity.completed && h_2.d(this.errorMessage, signatureEntity.errorMessage) && h_2.d(this.status, signatureEntity.status);
    }

    @Override
    public final int hashCode() {
        // The seed is localURL.hashCode() * 31, then observation through errorMessage are folded
        // in declaration order through Utils2 helpers with 31, and status.hashCode() is added at
        // the end. Both localURL and status are dereferenced directly.
        return this.status.hashCode() + Utils2.hashString(this.errorMessage, Utils2.hashInt(this.completed, Utils2.hashLong(this.currentBytes, Utils2.hashLong(this.totalBytes, Utils2.hashString(this.transferId, Utils2.hashString(this.s3Key, Utils2.hashString(this.photoId, Utils2.hashDouble(this.longitude, Utils2.hashDouble(this.latitude, Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, Utils2.hashString(this.observation, this.localURL.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The builder stops at ", status=" and is passed with status and ")" to J0_2.n, whose
        // result is returned as the text form.
        return J0_2.n(new StringBuilder("SignatureEntity(localURL=").append(this.localURL).append(", observation=").append(this.observation).append(", subFormId=").append(this.subFormId).append(", captureId=").append(this.captureId).append(", repeaterSubGroupId=").append(this.repeaterSubGroupId).append(", latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", photoId=").append(this.photoId).append(", s3Key=").append(this.s3Key).append(", transferId=").append(this.transferId).append(", totalBytes=").append(this.totalBytes).append(", currentBytes=").append(this.currentBytes).append(", completed=").append(this.completed).append(", errorMessage=").append(this.errorMessage).append(", status="), this.status, ")");
    }
}
