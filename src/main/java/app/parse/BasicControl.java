/*
 * Holds one form control's definition and answer, along with the sub-form, capture and
 * repeater-group context it belongs to, and exposes that context through FormSummaryUi. Every
 * field except response is fixed at construction. withResponse builds a new instance that differs
 * only in response, while the response field itself can also be reassigned in place. equals,
 * hashCode and toString walk all thirteen fields in declaration order, so two instances are equal
 * only when every field matches.
 */
package app.parse;

import app.util.Utils2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringBuilders;
import forms.ui.FormSummaryUi;
import kotlin.jvm.internal.Intrinsics;

public final class BasicControl implements FormSummaryUi {
    public final String id;

    public final int type;

    /**
     * Untyped configuration payload. Unlike the string fields it is never null-checked, so equals
     * compares it null-safely and hashCode counts a null value as 0.
     */
    public final Object configs;

    /**
     * The only non-final field. Assigning it in place changes equals and hashCode, so an instance
     * should not be mutated while it sits in a hash-based collection.
     */
    public String response;

    /**
     * Also returned as the FormSummaryUi timestamp.
     */
    public final long subFormId;

    public final String captureId;

    public final String repeaterGroupId;

    public final String repeaterSubGroupId;

    public final boolean isRequired;

    /**
     * Both coordinates are 0.0 when the shorter constructor is used.
     */
    public final double latitude;

    public final double longitude;

    public final boolean isEditable;

    public final int order;

    /**
     * Kotlin's parameter checks reject a null id, response, captureId, repeaterGroupId or
     * repeaterSubGroupId before any field is set. configs may be null, and the primitive arguments
     * accept any value.
     */
    public BasicControl(
            String id,
            int type,
            Object configs,
            String response,
            long subFormId,
            String captureId,
            String repeaterGroupId,
            String repeaterSubGroupId,
            boolean isRequired,
            double latitude,
            double longitude,
            boolean isEditable,
            int order) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        Intrinsics.checkNotNullParameter(repeaterGroupId, "repeaterGroupId");
        Intrinsics.checkNotNullParameter(repeaterSubGroupId, "repeaterSubGroupId");
        this.id = id;
        this.type = type;
        this.configs = configs;
        this.response = response;
        this.subFormId = subFormId;
        this.captureId = captureId;
        this.repeaterGroupId = repeaterGroupId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.isRequired = isRequired;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isEditable = isEditable;
        this.order = order;
    }

    public BasicControl(String id, int type, Object configs, String response, long subFormId,
    String captureId, String repeaterGroupId, String repeaterSubGroupId,
    boolean isRequired, boolean isEditable, int order) {
        // Same as the full constructor with latitude and longitude both fixed at 0.0d.
        this(id, type, configs, response, subFormId, captureId, repeaterGroupId, repeaterSubGroupId, isRequired, 0.0d, 0.0d, isEditable, order);
    }

    /**
     * Copies every field of basicControl into a new instance except response, which is replaced,
     * and leaves the source untouched. The source's non-null strings are read into locals and
     * checked again before being passed on. A null basicControl fails on the first field read.
     */
    public static BasicControl withResponse(BasicControl basicControl, String response) {
        String id;
        Intrinsics.checkNotNullParameter(id = basicControl.id, "id");
        Intrinsics.checkNotNullParameter(response, "response");
        String captureId;
        Intrinsics.checkNotNullParameter(captureId = basicControl.captureId, "captureId");
        String repeaterGroupId;
        Intrinsics.checkNotNullParameter(repeaterGroupId = basicControl.repeaterGroupId, "repeaterGroupId");
        String repeaterSubGroupId;
        Intrinsics.checkNotNullParameter(repeaterSubGroupId = basicControl.repeaterSubGroupId, "repeaterSubGroupId");
        return new BasicControl(
                id, basicControl.type, basicControl.configs,
                response,
                basicControl.subFormId, captureId, repeaterGroupId,
                repeaterSubGroupId, basicControl.isRequired, basicControl.latitude,
                basicControl.longitude, basicControl.isEditable, basicControl.order);
    }

    /**
     * The FormSummaryUi getters map directly onto fields: timestamp is subFormId, title is
     * repeaterGroupId, subtitle is repeaterSubGroupId, address is captureId and completed is
     * isEditable.
     */
    @Override // forms.ui.FormSummaryUi
    public long getTimestamp() {
        return this.subFormId;
    }

    @Override // forms.ui.FormSummaryUi
    public double getLatitude() {
        return this.latitude;
    }

    @Override // forms.ui.FormSummaryUi
    public String getTitle() {
        return this.repeaterGroupId;
    }

    @Override // forms.ui.FormSummaryUi
    public String getSubtitle() {
        return this.repeaterSubGroupId;
    }

    @Override // forms.ui.FormSummaryUi
    public double getLongitude() {
        return this.longitude;
    }

    @Override // forms.ui.FormSummaryUi
    public String getAddress() {
        return this.captureId;
    }

    @Override // forms.ui.FormSummaryUi
    public boolean isCompleted() {
        return this.isEditable;
    }

    /**
     * Compares the fields one by one and returns false at the first mismatch, so the cheapest way
     * to find a difference is the declaration order.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicControl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((BasicControl) obj).id)) {
            return false;
        }
        int i = this.type;
        BasicControl basicControl = (BasicControl) obj;
        if (i != basicControl.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configs, basicControl.configs)) {
            return false;
        }
        String str = this.response;
        String str2 = basicControl.response;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        long j = this.subFormId;
        long j2 = basicControl.subFormId;
        if (j != j2) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captureId, basicControl.captureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeaterGroupId, basicControl.repeaterGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeaterSubGroupId, basicControl.repeaterSubGroupId)) {
            return false;
        }
        boolean z = this.isRequired;
        boolean z2 = basicControl.isRequired;
        if (z != z2) {
            return false;
        }
        double d = this.latitude;
        double d2 = basicControl.latitude;
        // Double.compare is used rather than ==, so two NaN coordinates count as equal while 0.0
        // and -0.0 do not.
        if (Double.compare(d, d2) != 0) {
            return false;
        }
        double d3 = this.longitude;
        double d4 = basicControl.longitude;
        if (Double.compare(d3, d4) != 0) {
            return false;
        }
        boolean z3 = this.isEditable;
        boolean z4 = basicControl.isEditable;
        if (z3 != z4) {
            return false;
        }
        return this.order == basicControl.order;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31. The hand-written steps
        // add a nullable configs as 0 and booleans as 1 or 0 before multiplying, and order is
        // added last without a further multiply. A field added to equals must also be added here
        // so that equal objects keep hashing alike.
        int hash = Utils2.hashInt(this.type, this.id.hashCode() * 31, 31);
        Object obj = this.configs;
        // A null configs adds 0, so at this step the running hash is simply multiplied by 31.
        hash = (hash + (obj == null ? 0 : obj.hashCode())) * 31;
        hash = Utils2.hashString(this.response, hash, 31);
        hash = Utils2.hashLong(this.subFormId, hash, 31);
        hash = Utils2.hashString(this.captureId, hash, 31);
        hash = Utils2.hashString(this.repeaterGroupId, hash, 31);
        hash = Utils2.hashString(this.repeaterSubGroupId, hash, 31);
        // A true isRequired adds 1 and then multiplies, so a running value of 10 becomes (10 + 1)
        // * 31 = 341.
        hash = (hash + (this.isRequired ? 1 : 0)) * 31;
        hash = Utils2.hashDouble(this.latitude, hash, 31);
        hash = Utils2.hashDouble(this.longitude, hash, 31);
        hash = (hash + (this.isEditable ? 1 : 0)) * 31;
        return Integer.hashCode(this.order) + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BasicControl(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", configs=");
        sb.append(this.configs);
        sb.append(", response=");
        sb.append(this.response);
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
        sb.append(", order=");
        return StringBuilders.appendIntAndBuild(sb, this.order, ")");
    }
}
