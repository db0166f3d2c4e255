/*
 * Groups a sub-form's list of controls with the capture, repeater-group and location context they
 * share, and exposes that context through FormSummaryUi with the same field mapping BasicControl
 * uses. All fields are final, but only the three string identifiers are null-checked at
 * construction. equals and hashCode cover all nine fields, so value equality also depends on the
 * current contents of the controls list.
 */
package app.parse;

import app.util.Utils2;
import forms.ui.FormSummaryUi;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BasicSubFormPayload implements FormSummaryUi {
    /**
     * A raw List stored exactly as given. Changes made through another reference to the same list
     * show up in equals and hashCode.
     */
    public final List controls;

    public final long subFormId;

    public final String captureId;

    public final String repeaterGroupId;

    public final String repeaterSubGroupId;

    public final boolean isRequired;

    public final double latitude;

    public final double longitude;

    public final boolean isEditable;

    /**
     * Rejects a null captureId, repeaterGroupId or repeaterSubGroupId. controls is stored without
     * a null check.
     */
    public BasicSubFormPayload(List controls,
                                long subFormId,
                                String captureId,
                                String repeaterGroupId,
                                String repeaterSubGroupId,
                                boolean isRequired,
                                double latitude,
                                double longitude,
                                boolean isEditable) {
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        Intrinsics.checkNotNullParameter(repeaterGroupId, "repeaterGroupId");
        Intrinsics.checkNotNullParameter(repeaterSubGroupId, "repeaterSubGroupId");
        this.controls = controls;
        this.subFormId = subFormId;
        this.captureId = captureId;
        this.repeaterGroupId = repeaterGroupId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.isRequired = isRequired;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isEditable = isEditable;
    }

    /**
     * timestamp is subFormId, title and subtitle are the repeater group and sub-group ids, address
     * is captureId and completed is isEditable.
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

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicSubFormPayload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.controls, ((BasicSubFormPayload) obj).controls)) {
            return false;
        }
        long j = this.subFormId;
        BasicSubFormPayload basicSubFormPayload = (BasicSubFormPayload) obj;
        long j2 = basicSubFormPayload.subFormId;
        if (j != j2) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captureId, basicSubFormPayload.captureId) || !Intrinsics.areEqual(this.repeaterGroupId, basicSubFormPayload.repeaterGroupId)) {
            return false;
        }
        String str = basicSubFormPayload.repeaterSubGroupId;
        String str2 = this.repeaterSubGroupId;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        boolean z = this.isRequired;
        boolean z2 = basicSubFormPayload.isRequired;
        if (z != z2) {
            return false;
        }
        double d = this.latitude;
        double d2 = basicSubFormPayload.latitude;
        if (Double.compare(d, d2) != 0) {
            return false;
        }
        double d3 = this.longitude;
        double d4 = basicSubFormPayload.longitude;
        if (Double.compare(d3, d4) != 0) {
            return false;
        }
        boolean z3 = this.isEditable;
        boolean z4 = basicSubFormPayload.isEditable;
        return z3 == z4;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hash = Utils2.hashLong(this.subFormId, this.controls.hashCode() * 31, 31);
        hash = Utils2.hashString(this.captureId, hash, 31);
        hash = Utils2.hashString(this.repeaterGroupId, hash, 31);
        hash = Utils2.hashString(this.repeaterSubGroupId, hash, 31);
        hash = (hash + (this.isRequired ? 1 : 0)) * 31;
        hash = Utils2.hashDouble(this.latitude, hash, 31);
        hash = Utils2.hashDouble(this.longitude, hash, 31);
        return hash + (this.isEditable ? 1 : 0);
    }

    public String toString() {
        return "BasicSubFormPayload(controls=" + this.controls + ", subFormId=" + this.subFormId + ", captureId=" + this.captureId
                + ", repeaterGroupId=" + this.repeaterGroupId + ", repeaterSubGroupId=" + this.repeaterSubGroupId
                + ", isRequired=" + this.isRequired + ", latitude=" + this.latitude + ", longitude=" + this.longitude
                + ", isEditable=" + this.isEditable + ")";
    }
}
