/*
 * Holds one immutable record of a local file with an observation, a sub-form and capture
 * reference, a latitude and longitude, transfer fields (photoId, s3Key, transferId, two byte
 * counters, a completed int, errorMessage, status) and an int type. Transfer code uses the four
 * TransferItem getters, and six more getters expose the location and storage fields. equals,
 * hashCode and toString each cover all sixteen fields in declaration order, with type last. Any
 * new field has to be added to all three.
 */
package app.entity2;

import app.transfer.TransferItem;
import app.util.Utils2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import Lb.h_2;

public final class MultiPhotoEntity implements TransferItem {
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
     * type is stored as given with no range check. Unlike the other transfer entities, this class
     * includes it in equals, hashCode and toString.
     */
    public final int type;

    /**
     * totalBytes comes before currentBytes in this list, the reverse of MultiCodesEntity. Since
     * both are long, a swapped pair compiles and is stored silently.
     */
    public MultiPhotoEntity(String localURL, String observation, long subFormId, String captureId, String repeaterSubGroupId, double latitude, double longitude, String photoId, String s3Key, String transferId, long totalBytes, long currentBytes, int completed, String errorMessage, String status, int type) {
        // Nine String arguments are passed by name to h_2.i before any field is assigned.
        // subFormId, the coordinates, the byte counts, completed and type are not passed.
        h_2.i(localURL, "localURL");
        h_2.i(observation, "observation");
        h_2.i(captureId, "captureId");
        h_2.i(repeaterSubGroupId, "repeaterSubGroupId");
        h_2.i(photoId, "photoId");
        h_2.i(s3Key, "s3Key");
        h_2.i(transferId, "transferId");
        h_2.i(errorMessage, "errorMessage");
        h_2.i(status, "status");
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
        this.type = type;
    }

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

    /**
     * Besides the TransferItem getters, only subFormId, captureId, repeaterSubGroupId, latitude,
     * longitude and s3Key have getters. observation, the byte counts, completed, errorMessage and
     * type are read as public fields.
     */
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
        if (!(obj instanceof MultiPhotoEntity)) {
            return false;
        }
        MultiPhotoEntity multiPhotoEntity = (MultiPhotoEntity) obj;
        // Short-circuits at the first differing field in declaration order. Strings are compared
        // through h_2.d, coordinates through Double.compare (NaN equals NaN, 0.0 differs from
        // -0.0), and the other primitives, type included, with ==.
        return h_2.d(this.localURL, multiPhotoEntity.localURL) && h_2.d(this.observation, multiPhotoEntity.observation) && this.subFormId == multiPhotoEntity.subFormId && h_2.d(this.captureId, multiPhotoEntity.captureId) && h_2.d(this.repeaterSubGroupId, multiPhotoEntity.repeaterSubGroupId) && Double.compare(this.latitude, multiPhotoEntity.latitude) == 0 && Double.compare(this.longitude, multiPhotoEntity.longitude) == 0 && h_2.d(this.photoId, multiPhotoEntity.photoId) && h_2.d(this.s3Key, multiPhotoEntity.s3Key) && h_2.d(this.transferId, multiPhotoEntity.transferId) && this.totalBytes == multiPhotoEntity.totalBytes && this.currentBytes == multiPhotoEntity.currentBytes && this.completed == multiPhotoEntity.completed && h_2.d(this.errorMessage, multiPhotoEntity.errorMessage) && h_2.d(this.status, multiPhotoEntity.status) && this.type == multiPhotoEntity.type;
    }

    @Override
    public final int hashCode() {
        // The seed is localURL.hashCode() * 31, called directly on localURL, with observation
        // folded in next.
        int hashString = Utils2.hashString(this.observation, this.localURL.hashCode() * 31, 31);
        // subFormId through status are folded in declaration order through Utils2 helpers, each
        // with 31. Integer.hashCode(type), which is just type, is added last; for example type 2
        // adds 2 to the folded value.
        return Integer.hashCode(this.type) + Utils2.hashString(this.status, Utils2.hashString(this.errorMessage, Utils2.hashInt(this.completed, Utils2.hashLong(this.currentBytes, Utils2.hashLong(this.totalBytes, Utils2.hashString(this.transferId, Utils2.hashString(this.s3Key, Utils2.hashString(this.photoId, Utils2.hashDouble(this.longitude, Utils2.hashDouble(this.latitude, Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, hashString, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Unlike the sibling entities, the builder ends at ", type=" and goes to J0_2.m together
        // with the int type and ")".
        return J0_2.m(new StringBuilder("MultiPhotoEntity(localURL=").append(this.localURL).append(", observation=").append(this.observation).append(", subFormId=").append(this.subFormId).append(", captureId=").append(this.captureId).append(", repeaterSubGroupId=").append(this.repeaterSubGroupId).append(", latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", photoId=").append(this.photoId).append(", s3Key=").append(this.s3Key).append(", transferId=").append(this.transferId).append(", totalBytes=").append(this.totalBytes).append(", currentBytes=").append(this.currentBytes).append(", completed=").append(this.completed).append(", errorMessage=").append(this.errorMessage).append(", status=").append(this.status).append(", type="), this.type, ")");
    }
}
