/*
 * Parcelable bundle of form, sub-form and activity ids plus capture and repeater-group strings.
 * The six-argument constructor sets every field. The bitmask constructor can zero two of the ids
 * and blanks both repeater ids. equals, hashCode and toString all cover the six fields, and
 * writeToParcel emits them in a fixed order.
 */
package forms.ui;

import intrinsics.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import app.util.Utils2;

public final class FormArguments implements Parcelable {
    public static final Parcelable.Creator<FormArguments> CREATOR = new com.google.android.material.datepicker.a(7);
    public final long activityId;
    public final String captureId;
    public final long formId;
    public final String repeaterGroupId;
    public final String repeaterSubGroupId;
    public final long subFormId;

    /**
     * Bit 2 of i zeroes subFormId and bit 4 zeroes activityId, other bits are ignored, and both
     * repeater ids always become empty. With i = 6 both ids are 0; with i = 2 only subFormId is.
     */
    public FormArguments(long formId, long subFormId, long activityId, String captureId, int i) {
        this(formId, (i & 2) != 0 ? 0 : subFormId, (i & 4) != 0 ? 0 : activityId, captureId, "", "");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormArguments)) {
            return false;
        }
        FormArguments formArguments = (FormArguments) obj;
        if (this.formId != formArguments.formId) {
            return false;
        }
        if (this.subFormId != formArguments.subFormId) {
            return false;
        }
        if (this.activityId != formArguments.activityId) {
            return false;
        }
        // Ids are compared as longs first, then the three strings through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.captureId, formArguments.captureId) && Intrinsics.areEqual(this.repeaterGroupId, formArguments.repeaterGroupId) && Intrinsics.areEqual(this.repeaterSubGroupId, formArguments.repeaterSubGroupId);
    }

    @Override
    public int hashCode() {
        // Passes Long.hashCode(formId) * 31 in as the starting value and folds the remaining
        // fields in equals order, adding repeaterSubGroupId's hash last.
        return this.repeaterSubGroupId.hashCode() + Utils2.hashString(this.repeaterGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.activityId, Utils2.hashLong(this.subFormId, Long.hashCode(this.formId) * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // The printed label is Arguments, not the class name.
        StringBuilder sb = new StringBuilder("Arguments(formId=");
        sb.append(this.formId);
        sb.append(", subFormId=");
        sb.append(this.subFormId);
        sb.append(", activityId=");
        sb.append(this.activityId);
        sb.append(", captureId=");
        sb.append(this.captureId);
        sb.append(", repeaterGroupId=");
        sb.append(this.repeaterGroupId);
        sb.append(", repeaterSubGroupId=");
        return J0_2.n(sb, this.repeaterSubGroupId, ")");
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are written.
        return 0;
    }

    public FormArguments(long formId, long subFormId, long activityId, String captureId, String repeaterGroupId, String repeaterSubGroupId) {
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        Intrinsics.checkNotNullParameter(repeaterGroupId, "repeaterGroupId");
        Intrinsics.checkNotNullParameter(repeaterSubGroupId, "repeaterSubGroupId");
        this.formId = formId;
        this.subFormId = subFormId;
        this.activityId = activityId;
        this.captureId = captureId;
        this.repeaterGroupId = repeaterGroupId;
        this.repeaterSubGroupId = repeaterSubGroupId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Written as three longs then three strings; whatever reads the parcel must take them in
        // this same order.
        parcel.writeLong(this.formId);
        parcel.writeLong(this.subFormId);
        parcel.writeLong(this.activityId);
        parcel.writeString(this.captureId);
        parcel.writeString(this.repeaterGroupId);
        parcel.writeString(this.repeaterSubGroupId);
    }
}
