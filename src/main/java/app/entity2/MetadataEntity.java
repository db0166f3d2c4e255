/*
 * Pairs a scanned code and its format with a list of app.parse.Metadata entries. It also holds the
 * sub-form, capture and repeater sub-group ids and a latitude/longitude pair. The metadata list,
 * ids and coordinates have getters, while the code and format are read through their public
 * fields. equals, hashCode and toString each cover all eight fields, including the list.
 */
package app.entity2;

import app.util.Utils2;

import java.util.List;

public final class MetadataEntity {
    public final String codeValue;
    public final String format;
    public final List<app.parse.Metadata> metadata;
    public final long subFormId;
    public final String captureId;
    public final String repeaterSubGroupId;
    public final double latitude;
    public final double longitude;

    /**
     * metadata arrives as a raw List and is assigned to the typed field by an unchecked
     * conversion. The reference itself is stored.
     */
    public MetadataEntity(String code, String format, List metadata, long subFormId, String captureId, String repeaterSubGroupId, double latitude, double longitude) {
        Lb.h_2.i(code, "code");
        Lb.h_2.i(format, "format");
        Lb.h_2.i(metadata, "metadata");
        Lb.h_2.i(captureId, "captureId");
        Lb.h_2.i(repeaterSubGroupId, "repeaterSubGroupId");
        this.codeValue = code;
        this.format = format;
        this.metadata = metadata;
        this.subFormId = subFormId;
        this.captureId = captureId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Returns the same list reference the constructor received. Any later change made to that list
     * shows up in this entity's equals, hashCode and toString.
     */
    public final List<app.parse.Metadata> getMetadata() {
        return this.metadata;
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

    /**
     * The list is compared as one value through Lb.h_2.d. Coordinates go through Double.compare,
     * so NaN matches NaN and 0.0 does not match -0.0.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataEntity)) {
            return false;
        }
        MetadataEntity that = (MetadataEntity) other;
        if (!Lb.h_2.d(this.codeValue, that.codeValue)) {
            return false;
        }
        if (!Lb.h_2.d(this.format, that.format)) {
            return false;
        }
        if (!Lb.h_2.d(this.metadata, that.metadata)) {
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
        return Double.compare(this.longitude, that.longitude) == 0;
    }

    /**
     * codeValue's hash times 31 seeds the chain. format, metadata, subFormId, captureId and
     * repeaterSubGroupId are folded through Utils2 with 31 into partial, and latitude is folded
     * into that. Double.hashCode of longitude is then added. codeValue must be non-null because
     * its hashCode is called directly.
     */
    public int hashCode() {
        int result = this.codeValue.hashCode();
        int partial = Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, Utils2.hashObject(this.metadata, Utils2.hashString(this.format, result * 31, 31), 31), 31), 31), 31);
        return Double.hashCode(this.longitude) + Utils2.hashDouble(this.latitude, partial, 31);
    }

    /**
     * The list is printed through StringBuilder.append(Object), which uses the list's own
     * toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MetadataEntity(code=");
        sb.append(this.codeValue);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", metadata=");
        sb.append(this.metadata);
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
        sb.append(")");
        return sb.toString();

    }
}
