/*
 * Holds one immutable record that pairs a code string and its format with a local file, a sub-form
 * and capture reference, a latitude and longitude, and transfer fields: photoId, transferId,
 * s3Key, two byte counters, a completed int, errorMessage and status. Transfer code reads it only
 * through the four TransferItem getters, and everything else reads the public fields. equals,
 * hashCode and toString all cover the same seventeen fields in the same order. A field added to
 * one of them must be added to the other two, or equal objects may hash differently.
 */
package app.entity2;

import app.transfer.TransferItem;
import app.util.Utils2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import Lb.h_2;

public final class MultiCodesEntity implements TransferItem {
    public final String code;
    public final String format;
    public final String localURL;
    public final long subFormId;
    public final String captureId;
    public final String repeaterSubGroupId;
    public final double latitude;
    public final double longitude;
    public final String photoId;
    public final String observation;
    public final String transferId;
    public final String s3Key;
    public final long currentBytes;
    public final long totalBytes;
    public final int completed;
    public final String errorMessage;
    public final String status;

    /**
     * Arguments are positional and many share a type. Here currentBytes comes before totalBytes,
     * the reverse of the other transfer entities in this package. The compiler cannot catch a swap
     * of the two longs or of any two String arguments.
     */
    public MultiCodesEntity(String code, String format, String localURL, long subFormId, String captureId, String repeaterSubGroupId, double latitude, double longitude, String photoId, String observation, String transferId, String s3Key, long currentBytes, long totalBytes, int completed, String errorMessage, String status) {
        // Each of the eleven String arguments is passed with its own name to h_2.i before any
        // field is set. The primitive arguments subFormId, latitude, longitude, currentBytes,
        // totalBytes and completed are not passed.
        h_2.i(code, "code");
        h_2.i(format, "format");
        h_2.i(localURL, "localURL");
        h_2.i(captureId, "captureId");
        h_2.i(repeaterSubGroupId, "repeaterSubGroupId");
        h_2.i(photoId, "photoId");
        h_2.i(observation, "observation");
        h_2.i(transferId, "transferId");
        h_2.i(s3Key, "s3Key");
        h_2.i(errorMessage, "errorMessage");
        h_2.i(status, "status");
        // Every field is final and assigned once here, so an instance never changes. A new status,
        // error or byte count means building a new object.
        this.code = code;
        this.format = format;
        this.localURL = localURL;
        this.subFormId = subFormId;
        this.captureId = captureId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.photoId = photoId;
        this.observation = observation;
        this.transferId = transferId;
        this.s3Key = s3Key;
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
        this.completed = completed;
        this.errorMessage = errorMessage;
        this.status = status;
    }

    /**
     * Only localURL, photoId, transferId and status are reachable through TransferItem. This class
     * has no other getters, so code and format are read as public fields.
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiCodesEntity)) {
            return false;
        }
        MultiCodesEntity multiCodesEntity = (MultiCodesEntity) obj;
        // Strings go through h_2.d, the longs and completed through ==, and the coordinates
        // through Double.compare, which treats NaN as equal to NaN and 0.0 as different from -0.0.
        // The first mismatch in declaration order returns false.
        if (!h_2.d(this.code, multiCodesEntity.code) || !h_2.d(this.format, multiCodesEntity.format) || !h_2.d(this.localURL, multiCodesEntity.localURL) || this.subFormId != multiCodesEntity.subFormId || !h_2.d(this.captureId, multiCodesEntity.captureId) || !h_2.d(this.repeaterSubGroupId, multiCodesEntity.repeaterSubGroupId) || Double.compare(this.latitude, multiCodesEntity.latitude) != 0 || Double.compare(this.longitude, multiCodesEntity.longitude) != 0 || !h_2.d(this.photoId, multiCodesEntity.photoId) || !h_2.d(this.observation, multiCodesEntity.observation) || !h_2.d(this.transferId, multiCodesEntity.transferId) || !h_2.d(this.s3Key, multiCodesEntity.s3Key) || this.currentBytes != multiCodesEntity.currentBytes || this.totalBytes != multiCodesEntity.totalBytes || this.completed != multiCodesEntity.completed || !h_2.d(this.errorMessage, multiCodesEntity.errorMessage) || !h_2.d(this.status, multiCodesEntity.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is code.hashCode() * 31, called directly on code, and format is folded in next.
        int hashString = Utils2.hashString(this.format, this.code.hashCode() * 31, 31);
        // The fields from localURL to errorMessage are folded in declaration order through Utils2
        // helpers, each taking the running value and 31. status.hashCode() is then added rather
        // than folded, so all seventeen fields used by equals reach the hash.
        return this.status.hashCode() + Utils2.hashString(this.errorMessage, Utils2.hashInt(this.completed, Utils2.hashLong(this.totalBytes, Utils2.hashLong(this.currentBytes, Utils2.hashString(this.s3Key, Utils2.hashString(this.transferId, Utils2.hashString(this.observation, Utils2.hashString(this.photoId, Utils2.hashDouble(this.longitude, Utils2.hashDouble(this.latitude, Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, Utils2.hashString(this.localURL, hashString, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The builder stops at ", status=" and is handed with status and ")" to J0_2.n, whose
        // result is returned, so status is the last field in the text.
        return J0_2.n(new StringBuilder("MultiCodesEntity(code=").append(this.code).append(", format=").append(this.format).append(", localURL=").append(this.localURL).append(", subFormId=").append(this.subFormId).append(", captureId=").append(this.captureId).append(", repeaterSubGroupId=").append(this.repeaterSubGroupId).append(", latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", photoId=").append(this.photoId).append(", observation=").append(this.observation).append(", transferId=").append(this.transferId).append(", s3Key=").append(this.s3Key).append(", currentBytes=").append(this.currentBytes).append(", totalBytes=").append(this.totalBytes).append(", completed=").append(this.completed).append(", errorMessage=").append(this.errorMessage).append(", status="), this.status, ")");
    }
}
