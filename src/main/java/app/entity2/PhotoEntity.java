/*
 * Holds one immutable record of a local file with its observation, a sub-form and capture
 * reference, a latitude and longitude, and transfer fields: photoId, s3Key, transferId, two byte
 * counters, a completed int, errorMessage and status. Transfer code reads it through the four
 * TransferItem getters. Seven further getters expose observation, subFormId, captureId,
 * repeaterSubGroupId, the coordinates and s3Key. equals, hashCode and toString cover the same
 * fifteen fields in declaration order, so they must change together.
 */
package app.entity2;

import app.transfer.TransferItem;
import app.util.Utils2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import Lb.h_2;

public final class PhotoEntity implements TransferItem {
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
     * The order matches MultiPhotoEntity minus type, with totalBytes before currentBytes. Two
     * adjacent longs and many adjacent Strings mean a swapped argument compiles unnoticed.
     */
    public PhotoEntity(String localURL, String observation, long subFormId, String captureId, String repeaterSubGroupId, double latitude, double longitude, String photoId, String s3Key, String transferId, long totalBytes, long currentBytes, int completed, String errorMessage, String status) {
        // All nine String arguments go by name to h_2.i before any assignment. The numeric
        // arguments are stored without being passed.
        h_2.i(localURL, "localURL");
        h_2.i(observation, "observation");
        h_2.i(captureId, "captureId");
        h_2.i(repeaterSubGroupId, "repeaterSubGroupId");
        h_2.i(photoId, "photoId");
        h_2.i(s3Key, "s3Key");
        h_2.i(transferId, "transferId");
        h_2.i(errorMessage, "errorMessage");
        h_2.i(status, "status");
        // The fields are final, so a change in progress, error or status is expressed by
        // constructing a new instance.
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
     * These four getters are the whole TransferItem view, and they return the stored references as
     * they are.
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
        if (!(obj instanceof PhotoEntity)) {
            return false;
        }
        PhotoEntity photoEntity = (PhotoEntity) obj;
        // Compares in declaration order and stops at the first difference. Strings use h_2.d,
        // coordinates use Double.compare, so two NaN latitudes match while 0.0 and -0.0 do not,
        // and the remaining primitives use ==.
        return h_2.d(this.localURL, photoEntity.localURL) && h_2.d(this.observation, photoEntity.observation) && this.subFormId == photoEntity.subFormId && h_2.d(this.captureId, photoEntity.captureId) && h_2.d(this.repeaterSubGroupId, photoEntity.repeaterSubGroupId) && Double.compare(this.latitude, photoEntity.latitude) == 0 && Double.compare(this.longitude, photoEntity.longitude) == 0 && h_2.d(this.photoId, photoEntity.photoId) && h_2.d(this.s3Key, photoEntity.s3Key) && h_2.d(this.transferId, photoEntity.transferId) && this.totalBytes == photoEntity.totalBytes && this.currentBytes == photoEntity.currentBytes && this.completed == photoEntity.completed && h_2.d(this.errorMessage, photoEntity.errorMessage) && h_2.d(this.status, photoEntity.status);
    }

    @Override
    public final int hashCode() {
        // The seed is localURL.hashCode() * 31, then observation through errorMessage are folded
        // in order through Utils2 helpers with 31, and status.hashCode() is added last. localURL
        // and status are dereferenced directly here.
        return this.status.hashCode() + Utils2.hashString(this.errorMessage, Utils2.hashInt(this.completed, Utils2.hashLong(this.currentBytes, Utils2.hashLong(this.totalBytes, Utils2.hashString(this.transferId, Utils2.hashString(this.s3Key, Utils2.hashString(this.photoId, Utils2.hashDouble(this.longitude, Utils2.hashDouble(this.latitude, Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, Utils2.hashString(this.observation, this.localURL.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The builder ends at ", status=" and goes with status and ")" to J0_2.n, whose result is
        // returned.
        return J0_2.n(new StringBuilder("PhotoEntity(localURL=").append(this.localURL).append(", observation=").append(this.observation).append(", subFormId=").append(this.subFormId).append(", captureId=").append(this.captureId).append(", repeaterSubGroupId=").append(this.repeaterSubGroupId).append(", latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", photoId=").append(this.photoId).append(", s3Key=").append(this.s3Key).append(", transferId=").append(this.transferId).append(", totalBytes=").append(this.totalBytes).append(", currentBytes=").append(this.currentBytes).append(", completed=").append(this.completed).append(", errorMessage=").append(this.errorMessage).append(", status="), this.status, ")");
    }
}
