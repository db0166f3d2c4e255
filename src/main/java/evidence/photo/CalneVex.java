/*
 * Immutable value record for one photo, holding its ids, local path, observation text,
 * coordinates, creation time, s3Key, currentBytes and totalBytes, an int completed value, an error
 * message and a status. It implements CalneVex2 for the status, photo id, transfer id and local
 * path, and adds an s3Key getter outside that interface. equals, hashCode and toString cover all
 * thirteen fields.
 */
package evidence.photo;

import app.util.Utils2;

import intrinsics.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import java.time.LocalDateTime;

public final class CalneVex implements CalneVex2 {
     public final String photoId;
     public final String localURL;
     public final String observation;
     public final double latitude;
     public final double longitude;
     public final LocalDateTime createAt;
     public final String transferId;
     public final String s3Key;
     public final long currentBytes;
     public final long totalBytes;
     public final int completed;
     public final String errorMessage;
     public final String status;
    /**
     * The seven String parameters are checked non-null and throw on null; createAt is not checked
     * and may be stored as null, and the two doubles and three numbers are primitives.
     */
    public CalneVex(String photoId,String localURL,String observation,double latitude,double longitude,LocalDateTime createAt,String transferId,String s3Key,long currentBytes,long totalBytes,int completed,String errorMessage,String status) {
        Intrinsics.checkNotNullParameter(photoId, "photoId");
        Intrinsics.checkNotNullParameter(localURL, "localURL");
        Intrinsics.checkNotNullParameter(observation, "observation");
        Intrinsics.checkNotNullParameter(transferId, "transferId");
        Intrinsics.checkNotNullParameter(s3Key, "s3Key");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(status, "status");
        this.photoId=photoId;this.localURL=localURL;this.observation=observation;this.latitude=latitude;this.longitude=longitude;this.createAt=createAt;this.transferId=transferId;this.s3Key=s3Key;this.currentBytes=currentBytes;this.totalBytes=totalBytes;this.completed=completed;this.errorMessage=errorMessage;this.status=status;
    }
    @Override public final String getStatus(){
        return status;
    }
    @Override public final String getPhotoId(){
        return photoId;
    }
    @Override public final String getLocalURL(){
        return localURL;
    }
    @Override public final boolean equals(Object o2) {

        if (this==o2) {
            return true;
        } else {
            if (o2 instanceof CalneVex) {
                CalneVex other = (CalneVex)o2;
                // Doubles go through Double.compare rather than ==, so two NaN coordinates count
                // as equal while 0.0 and -0.0 do not; every one of the thirteen fields must match.
                if (Intrinsics.areEqual(this.photoId, other.photoId) && Intrinsics.areEqual(this.localURL, other.localURL) && Intrinsics.areEqual(this.observation, other.observation) && Double.compare(this.latitude, other.latitude) == 0 && Double.compare(this.longitude,   other.longitude) == 0 && Intrinsics.areEqual(this.createAt,   other.createAt) && Intrinsics.areEqual(this.transferId, other.transferId) && Intrinsics.areEqual(this.s3Key, other.s3Key) && this.currentBytes   == other.currentBytes && this.totalBytes == other.totalBytes && this.completed        == other.completed && Intrinsics.areEqual(this.errorMessage, other.errorMessage) && Intrinsics.areEqual(this.status, other.status))
                    return true;
            }
            return false;
        }
        

    }
    @Override public final String getTransferId(){
        return transferId;
    }
    public final String getS3Key(){
        return s3Key;
    }
    @Override public final int hashCode() {
        // Starts from photoId.hashCode() * 31 and folds each field in declaration order through
        // the Utils2 helpers with multiplier 31. createAt is folded inline, and status is added
        // last without a further multiply, so the field set must stay the same as the one equals
        // compares.
        int hash = Utils2.hashString(this.localURL, this.photoId.hashCode() * 31, 31);
        hash = Utils2.hashString(this.observation, hash, 31);
        hash = Utils2.hashDouble(this.latitude, hash, 31);
        hash = Utils2.hashDouble(this.longitude, hash, 31);
        hash = (this.createAt.hashCode() + hash) * 31;
        hash = Utils2.hashString(this.transferId, hash, 31);
        hash = Utils2.hashString(this.s3Key, hash, 31);
        hash = Utils2.hashLong(this.currentBytes, hash, 31);
        hash = Utils2.hashLong(this.totalBytes, hash, 31);
        hash = Utils2.hashInt(this.completed, hash, 31);
        hash = Utils2.hashString(this.errorMessage, hash, 31);
        return this.status.hashCode() + hash;
    }
    @Override public final String toString() {
        // The prefix reads PhotographicEvidenceEntity, not the class name; the final status and
        // closing parenthesis are passed to J0_2.n, whose result is returned.
        StringBuilder v=new StringBuilder("PhotographicEvidenceEntity(photoId=");v.append(this.photoId);v.append(", localURL=");v.append(this.localURL);v.append(", observation=");v.append(this.observation);v.append(", latitude=");v.append(this.latitude);v.append(", longitude=");v.append(this.longitude);v.append(", createAt=");v.append(this.createAt);v.append(", transferId=");v.append(this.transferId);v.append(", s3Key=");v.append(this.s3Key);v.append(", currentBytes=");v.append(this.currentBytes);v.append(", totalBytes=");v.append(this.totalBytes);v.append(", completed=");v.append(this.completed);v.append(", errorMessage=");v.append(this.errorMessage);v.append(", status=");return J0_2.n(v,this.status,")");
    }
}
