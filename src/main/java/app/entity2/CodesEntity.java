/*
 * Holds one immutable scanned-code record with three parts. The first is the code value and its
 * format and a local URL. The second is the sub-form, capture and repeater sub-group it belongs
 * to, plus coordinates, a photo id and an observation. The third covers transfer fields: a
 * transfer id, an s3Key, current and total byte counts, a completed int, an error message and a
 * status. It implements UploadItem by exposing the local URL, photo id, transfer id and status
 * through four overridden getters. Every field is final, so a new byte count or status means
 * building a new instance. equals and hashCode cover all seventeen fields.
 */
package app.entity2;

import app.util.Utils2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import upload.UploadItem;

public final class CodesEntity implements UploadItem {
    public final String codeValue;
    public final String format;
    public final String localUrl;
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
     * Eleven reference arguments go through Lb.h_2.i. subFormId, both coordinates, both byte
     * counts and completed are primitives stored as given. The code argument becomes codeValue and
     * localURL becomes localUrl.
     */
    public CodesEntity(String code, String format, String localURL, long subFormId, String captureId, String repeaterSubGroupId, double latitude, double longitude, String photoId, String observation, String transferId, String s3Key, long currentBytes, long totalBytes, int completed, String errorMessage, String status) {
        Lb.h_2.i(code, "code");
        Lb.h_2.i(format, "format");
        Lb.h_2.i(localURL, "localURL");
        Lb.h_2.i(captureId, "captureId");
        Lb.h_2.i(repeaterSubGroupId, "repeaterSubGroupId");
        Lb.h_2.i(photoId, "photoId");
        Lb.h_2.i(observation, "observation");
        Lb.h_2.i(transferId, "transferId");
        Lb.h_2.i(s3Key, "");
        Lb.h_2.i(errorMessage, "errorMessage");
        Lb.h_2.i(status, "status");
        this.codeValue = code;
        this.format = format;
        this.localUrl = localURL;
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
     * Checks fields in declaration order and returns at the first mismatch. Coordinates use
     * Double.compare, so NaN matches NaN but 0.0 differs from -0.0. Because currentBytes and
     * totalBytes are compared, the same code at 512 of 1024 bytes and at 1024 of 1024 bytes gives
     * two unequal values.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodesEntity)) {
            return false;
        }
        CodesEntity that = (CodesEntity) other;
        if (!Lb.h_2.d(this.codeValue, that.codeValue)) {
            return false;
        }
        if (!Lb.h_2.d(this.format, that.format)) {
            return false;
        }
        if (!Lb.h_2.d(this.localUrl, that.localUrl)) {
            return false;
        }
        if (this.subFormId != that.subFormId) {
            return false;
        }
        if (!Lb.h_2.d(this.captureId, that.captureId)) {
            return false;
        }
        if (!Lb.h_2.d(this.repeaterSubGroupId, that.repeaterSubGroupId)) {
            return false;
        }
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, that.longitude) != 0) {
            return false;
        }
        if (!Lb.h_2.d(this.photoId, that.photoId)) {
            return false;
        }
        if (!Lb.h_2.d(this.observation, that.observation)) {
            return false;
        }
        if (!Lb.h_2.d(this.transferId, that.transferId)) {
            return false;
        }
        if (!Lb.h_2.d(this.s3Key, that.s3Key)) {
            return false;
        }
        if (this.currentBytes != that.currentBytes) {
            return false;
        }
        if (this.totalBytes != that.totalBytes) {
            return false;
        }
        if (this.completed != that.completed) {
            return false;
        }
        if (!Lb.h_2.d(this.errorMessage, that.errorMessage)) {
            return false;
        }
        return Lb.h_2.d(this.status, that.status);
    }


    /**
     * The four getters from here down are the UploadItem overrides. The other fields have no
     * getter in this class and are read as public fields.
     */
    @Override
    public String getLocalUrl() {
        return this.localUrl;
    }

    @Override
    public String getPhotoId() {
        return this.photoId;
    }

    @Override
    public String getTransferId() {
        return this.transferId;

    }

    @Override
    public String getStatus() {
        return this.status;

    }

    /**
     * Uses the same chaining as the other entity hashes. codeValue's hash times 31 seeds the
     * innermost Utils2 call, and format through errorMessage are folded in declaration order, each
     * call with 31. status's hash is added at the end. codeValue and status are dereferenced
     * directly, so both must be non-null.
     */
    public int hashCode() {
        int result = this.codeValue.hashCode();
        return this.status.hashCode() + Utils2.hashString(this.errorMessage, Utils2.hashInt(this.completed, Utils2.hashLong(this.totalBytes, Utils2.hashLong(this.currentBytes, Utils2.hashString(this.s3Key, Utils2.hashString(this.transferId, Utils2.hashString(this.observation, Utils2.hashString(this.photoId, Utils2.hashDouble(this.longitude, Utils2.hashDouble(this.latitude, Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, Utils2.hashString(this.localUrl, Utils2.hashString(this.format, result * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * The code value is labeled code= and the local URL localURL=, matching the constructor
     * parameters. The builder, status and closing parenthesis go to J0_2.n, and its result is
     * returned.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CodesEntity(code=");
        sb.append(this.codeValue);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", localURL=");
        sb.append(this.localUrl);
        sb.append(", subFormId=");
        sb.append(this.subFormId);
        sb.append(", captureId=");
        sb.append(this.captureId);
        sb.append(", repeaterSubGroupId=");
        sb.append(this.repeaterSubGroupId);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", photoId=");
        sb.append(this.photoId);
        sb.append(", observation=");
        sb.append(this.observation);
        sb.append(", transferId=");
        sb.append(this.transferId);
        sb.append("");
        sb.append(this.s3Key);
        sb.append(", currentBytes=");
        sb.append(this.currentBytes);
        sb.append(", totalBytes=");
        sb.append(this.totalBytes);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", status=");
        return J0_2.n(sb, this.status, ")");
    }
}
