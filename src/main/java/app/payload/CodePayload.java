/*
 * Immutable scanned-code payload that also serves as a FormSummaryUi row. It holds the code text,
 * its format, an optional Uri, an id, three text keys, location and two flags. The short
 * constructor fills fixed defaults, copy$default rebuilds one with a new location and optionally
 * new code, format or Uri, and equals, hashCode and toString cover all twelve fields.
 */
package app.payload;

import app.util.Utils2;

import intrinsics.Intrinsics;

import android.net.Uri;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import forms.ui.FormSummaryUi;

public final class CodePayload implements FormSummaryUi {
    public final String code;
    public final String format;
    public final Uri uri;
    /**
     * Also returned as the summary timestamp by getTimestamp.
     */
    public final long subFormId;
    public final String captureId;
    public final String repeaterGroupId;
    public final String repeaterSubGroupId;
    public final boolean isRequired;
    public final double latitude;
    public final double longitude;
    public final boolean isEditable;
    /**
     * Set to 10 by the short constructor.
     */
    public final int viewType;

    public CodePayload(String code, String format, Uri uri, long subFormId, String captureId, String repeaterGroupId, String repeaterSubGroupId) {
        // Defaults: required true, latitude and longitude 0.0, editable false and viewType 10.
        this(code, format, uri, subFormId, captureId, repeaterGroupId, repeaterSubGroupId, true, 0.0d, 0.0d, false, 10);
    }

    /**
     * Bits 1, 2 and 4 of mask keep the source's code, format and uri; with a bit clear the
     * argument is used. For example mask 3 keeps code and format but takes the given uri. latitude
     * and longitude always come from the arguments.
     */
    public static CodePayload copy$default(CodePayload codePayload, String code, String format, Uri uri, double latitude, double longitude, int mask) {
        if ((mask & 1) != 0) {
            code = codePayload.code;
        }
        if ((mask & 2) != 0) {
            format = codePayload.format;
        }
        if ((mask & 4) != 0) {
            uri = codePayload.uri;
        }
        // Every field other than code, format, uri and the location is copied unchanged from the
        // source.
        Uri payloadUri = uri;
        long subFormId = codePayload.subFormId;
        String captureId = codePayload.captureId;
        String repeaterGroupId = codePayload.repeaterGroupId;
        String repeaterSubGroupId = codePayload.repeaterSubGroupId;
        boolean isRequired = codePayload.isRequired;
        boolean isEditable = codePayload.isEditable;
        int viewType = codePayload.viewType;
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(format, "format");
        // Unlike the constructors, this copy path checks uri, so a payload holding a null uri
        // cannot be copied while keeping it.
        Intrinsics.checkNotNullParameter(payloadUri, "uri");
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        Intrinsics.checkNotNullParameter(repeaterGroupId, "repeaterGroupId");
        Intrinsics.checkNotNullParameter(repeaterSubGroupId, "repeaterSubGroupId");
        return new CodePayload(code, format, payloadUri, subFormId, captureId, repeaterGroupId, repeaterSubGroupId, isRequired, latitude, longitude, isEditable, viewType);
    }

    @Override
    public final long getTimestamp() {
        // The summary row's timestamp is the subFormId value.
        return this.subFormId;
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final String getTitle() {
        // Title and subtitle come from the two repeater group keys, and getAddress returns
        // captureId.
        return this.repeaterGroupId;
    }

    @Override
    public final String getSubtitle() {
        return this.repeaterSubGroupId;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodePayload)) {
            return false;
        }
        CodePayload codePayload = (CodePayload) obj;
        // Doubles are compared with Double.compare, so two NaN latitudes count as equal while 0.0
        // and -0.0 do not.
        return Intrinsics.areEqual(this.code, codePayload.code) && Intrinsics.areEqual(this.format, codePayload.format) && Intrinsics.areEqual(this.uri, codePayload.uri) && this.subFormId == codePayload.subFormId && Intrinsics.areEqual(this.captureId, codePayload.captureId) && Intrinsics.areEqual(this.repeaterGroupId, codePayload.repeaterGroupId) && Intrinsics.areEqual(this.repeaterSubGroupId, codePayload.repeaterSubGroupId) && this.isRequired == codePayload.isRequired && Double.compare(this.latitude, codePayload.latitude) == 0 && Double.compare(this.longitude, codePayload.longitude) == 0 && this.isEditable == codePayload.isEditable && this.viewType == codePayload.viewType;
    }

    @Override
    public final String getAddress() {
        return this.captureId;
    }

    @Override
    public final boolean isCompleted() {
        // isCompleted reports the isEditable flag.
        return this.isEditable;
    }

    @Override
    public final int hashCode() {
        // The hash chains every field in declaration order with multiplier 31; a null uri
        // passed to the full constructor contributes 0.
        int hashString = Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.repeaterGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, ((this.uri == null ? 0 : this.uri.hashCode()) + Utils2.hashString(this.format, this.code.hashCode() * 31, 31)) * 31, 31), 31), 31), 31);
        // Booleans enter the hash as 1 or 0.
        int required = this.isRequired ? 1 : 0;
        int editable = this.isEditable ? 1 : 0;
        // The tail adds the latitude, longitude, editable flag and viewType in declaration order.
        return Integer.hashCode(this.viewType) + ((Utils2.hashDouble(this.longitude, Utils2.hashDouble(this.latitude, (hashString + required) * 31, 31), 31) + editable) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CodePayload(code=");
        sb.append(this.code);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", uri=");
        sb.append(this.uri);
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
        sb.append(", viewType=");
        // viewType and the closing parenthesis are passed to J0_2.m together with the builder.
        return J0_2.m(sb, this.viewType, ")");
    }

    /**
     * uri is the only reference field not checked, so it may be null here.
     */
    public CodePayload(String code, String format, Uri uri, long subFormId, String captureId, String repeaterGroupId, String repeaterSubGroupId, boolean isRequired, double latitude, double longitude, boolean isEditable, int viewType) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        Intrinsics.checkNotNullParameter(repeaterGroupId, "repeaterGroupId");
        Intrinsics.checkNotNullParameter(repeaterSubGroupId, "repeaterSubGroupId");
        this.code = code;
        this.format = format;
        this.uri = uri;
        this.subFormId = subFormId;
        this.captureId = captureId;
        this.repeaterGroupId = repeaterGroupId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.isRequired = isRequired;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isEditable = isEditable;
        this.viewType = viewType;
    }
}
