/*
 * Immutable record of one captured catalog code answer in a form: the catalog it belongs to, the
 * captured value and format, metadata, observations, position and flags. It also acts as a
 * FormSummaryUi by mapping that interface's getters onto its own fields. Edits go through the
 * static copy, which builds a new instance. Per mask bit, copy keeps or replaces the editable
 * fields, and it always carries over the identifying ones from the original. equals, hashCode and
 * toString cover all sixteen fields, so two payloads with the same content are interchangeable as
 * map or set keys.
 */
package app.catalog.code;

import app.util.Utils2;

import kotlin.jvm.internal.Intrinsics;

import app.parse.Status2;

import java.util.List;

import forms.ui.FormSummaryUi;

public final class CodeMetadataPayload implements FormSummaryUi {
    public final String catalogId;
    public final String catalogName;
    public final Status2 catalogStatus;
    public final String captureId;
    public final String format;
    public final boolean isEditable;
    public final boolean isRequired;
    public final double latitude;
    public final double longitude;
    /**
     * metadata is a raw List with no fixed element type here; equals compares it through the
     * list's own equals.
     */
    public final List metadata;
    public final String observations;
    public final boolean rightInformation;
    public final String repeaterGroupId;
    public final String repeaterSubGroupId;
    public final long subFormId;
    public final String value;

    /**
     * Primary constructor. catalogId, catalogStatus, captureId, repeaterGroupId and
     * repeaterSubGroupId are rejected when null, because checkNotNullParameter throws.
     * catalogName, value, format, metadata and observations are stored unchecked and may be null.
     */
    public CodeMetadataPayload(String catalogId, String catalogName, String value, String format, List metadata, boolean rightInformation, String observations, Status2 catalogStatus, long subFormId, String captureId, String repeaterGroupId, String repeaterSubGroupId, boolean isRequired, double latitude, double longitude, boolean isEditable) {
        Intrinsics.checkNotNullParameter(catalogId, "catalogId");
        Intrinsics.checkNotNullParameter(catalogStatus, "catalogStatus");
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        Intrinsics.checkNotNullParameter(repeaterGroupId, "repeaterGroupId");
        Intrinsics.checkNotNullParameter(repeaterSubGroupId, "repeaterSubGroupId");
        this.catalogId = catalogId;
        this.catalogName = catalogName;
        this.value = value;
        this.format = format;
        this.metadata = metadata;
        this.rightInformation = rightInformation;
        this.observations = observations;
        this.catalogStatus = catalogStatus;
        this.subFormId = subFormId;
        this.captureId = captureId;
        this.repeaterGroupId = repeaterGroupId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.isRequired = isRequired;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isEditable = isEditable;
    }

    // Set bits in mask keep the payload's own rightInformation, observations, latitude and longitude.
    public static CodeMetadataPayload copy(CodeMetadataPayload payload, String value, String format, List metadata, boolean rightInformation, String observations, double latitude, double longitude, int mask) {
        // Identity fields always come from the original payload. Only value, format and metadata,
        // plus the four mask-governed fields, can differ in the copy.
        String catalogId = payload.catalogId;
        String catalogName = payload.catalogName;
        // Example: mask 8224 (32 + 8192) keeps payload.rightInformation and payload.latitude,
        // while observations and longitude come from the arguments. Mask 0 takes all four from the
        // arguments.
        if ((mask & 32) != 0) {
            rightInformation = payload.rightInformation;
        }
        String newObservations = (mask & 64) != 0 ? payload.observations : observations;
        Status2 catalogStatus = payload.catalogStatus;
        long subFormId = payload.subFormId;
        String captureId = payload.captureId;
        String repeaterGroupId = payload.repeaterGroupId;
        String repeaterSubGroupId = payload.repeaterSubGroupId;
        boolean isRequired = payload.isRequired;
        if ((mask & 8192) != 0) {
            latitude = payload.latitude;
        }
        if ((mask & 16384) != 0) {
            longitude = payload.longitude;
        }
        boolean isEditable = payload.isEditable;
        // Unlike the constructor, copy demands non-null catalogName, value, format, metadata and
        // observations. A payload whose catalogName is null therefore cannot be copied, and with
        // bit 64 set the same holds for a null payload.observations.
        Intrinsics.checkNotNullParameter(catalogId, "catalogId");
        Intrinsics.checkNotNullParameter(catalogName, "catalogName");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(newObservations, "observations");
        Intrinsics.checkNotNullParameter(catalogStatus, "catalogStatus");
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        Intrinsics.checkNotNullParameter(repeaterGroupId, "repeaterGroupId");
        Intrinsics.checkNotNullParameter(repeaterSubGroupId, "repeaterSubGroupId");
        return new CodeMetadataPayload(catalogId, catalogName, value, format, metadata, rightInformation, newObservations, catalogStatus, subFormId, captureId, repeaterGroupId, repeaterSubGroupId, isRequired, latitude, longitude, isEditable);
    }

    /**
     * The FormSummaryUi view reuses existing fields. Address is captureId, title and subtitle are
     * the repeater group and subgroup ids, timestamp is subFormId, and isCompleted reports
     * isEditable.
     */
    @Override
    public final String getAddress() {
        return this.captureId;
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final String getSubtitle() {
        return this.repeaterSubGroupId;
    }

    @Override
    public final long getTimestamp() {
        return this.subFormId;
    }

    @Override
    public final String getTitle() {
        return this.repeaterGroupId;
    }

    @Override
    public final boolean isCompleted() {
        return this.isEditable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeMetadataPayload)) {
            return false;
        }
        CodeMetadataPayload codeMetadataPayload = (CodeMetadataPayload) obj;
        // Fields are compared in constructor order. Strings and metadata use equals, catalogStatus
        // is compared by reference, and coordinates use Double.compare, so NaN matches NaN while
        // 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.catalogId, codeMetadataPayload.catalogId) || !Intrinsics.areEqual(this.catalogName, codeMetadataPayload.catalogName) || !Intrinsics.areEqual(this.value, codeMetadataPayload.value) || !Intrinsics.areEqual(this.format, codeMetadataPayload.format) || !Intrinsics.areEqual(this.metadata, codeMetadataPayload.metadata) || this.rightInformation != codeMetadataPayload.rightInformation || !Intrinsics.areEqual(this.observations, codeMetadataPayload.observations) || this.catalogStatus != codeMetadataPayload.catalogStatus || this.subFormId != codeMetadataPayload.subFormId || !Intrinsics.areEqual(this.captureId, codeMetadataPayload.captureId) || !Intrinsics.areEqual(this.repeaterGroupId, codeMetadataPayload.repeaterGroupId) || !Intrinsics.areEqual(this.repeaterSubGroupId, codeMetadataPayload.repeaterSubGroupId) || this.isRequired != codeMetadataPayload.isRequired || Double.compare(this.latitude, codeMetadataPayload.latitude) != 0 || Double.compare(this.longitude, codeMetadataPayload.longitude) != 0 || this.isEditable != codeMetadataPayload.isEditable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 31, through Utils2
        // helpers. catalogId and catalogStatus are hashed directly, which relies on the
        // constructor's non-null checks.
        int hash = Utils2.hashList(this.metadata, Utils2.hashString(this.format, Utils2.hashString(this.value, Utils2.hashString(this.catalogName, this.catalogId.hashCode() * 31, 31), 31), 31), 31);
        hash = (hash + (this.rightInformation ? 1 : 0)) * 31;
        hash = (this.catalogStatus.hashCode() + Utils2.hashString(this.observations, hash, 31)) * 31;
        hash = Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.repeaterGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, hash, 31), 31), 31), 31);
        hash = (hash + (this.isRequired ? 1 : 0)) * 31;
        hash = Utils2.hashDouble(this.longitude, Utils2.hashDouble(this.latitude, hash, 31), 31);
        return hash + (this.isEditable ? 1 : 0);
    }

    /**
     * Prints every field as name=value in constructor order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CodeMetadataPayload(catalogId=");
        sb.append(this.catalogId);
        sb.append(", catalogName=");
        sb.append(this.catalogName);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", rightInformation=");
        sb.append(this.rightInformation);
        sb.append(", observations=");
        sb.append(this.observations);
        sb.append(", catalogStatus=");
        sb.append(this.catalogStatus);
        sb.append(", subFormId=");
        sb.append(this.subFormId);
        sb.append(", captureId=");
        sb.append(this.captureId);
        sb.append(", repeaterGroupId=");
        sb.append(this.repeaterGroupId);
        sb.append(", repeaterSubGroupId=");
        sb.append(this.repeaterSubGroupId);
        sb.append(", isRequired=");
        sb.append(this.isRequired);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", isEditable=");
        sb.append(this.isEditable);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Shorter constructor for a fresh capture: rightInformation false, empty observations,
     * latitude and longitude 0.0, and isEditable false. It applies the same null checks as the
     * primary constructor.
     */
    public CodeMetadataPayload(String catalogId, String catalogName, String value, String format, List metadata, Status2 catalogStatus, long subFormId, String captureId, String repeaterGroupId, String repeaterSubGroupId, boolean isRequired) {
        this(catalogId, catalogName, value, format, metadata, false, "", catalogStatus, subFormId, captureId, repeaterGroupId, repeaterSubGroupId, isRequired, 0.0d, 0.0d, false);
    }
}
