/*
 * Immutable summary of a group of attachments: a count, the attached file list and whether all
 * attachments are required. It also carries the same sub-form, capture, repeater-group, required
 * and coordinate fields as a single attachment, plus a view type. Like Attached, it implements
 * FormSummaryUi by returning its own fields, and equals, hashCode and toString cover all twelve
 * fields. The short constructor supplies zero coordinates and a false isEditable, then delegates
 * to the full constructor, which holds the argument checks and every assignment.
 */
package attachments;

import app.util.Utils2;

import runtime.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import java.util.ArrayList;
import java.util.List;

import forms.ui.FormSummaryUi;

public final class AttachedPayload implements FormSummaryUi {
    public final int quantity;
    /**
     * Holds the same list reference handed to the constructor, with no copy. Later changes the
     * caller makes to that list show up here and in equals and hashCode.
     */
    public final List attachedFiles;
    public final boolean allAttachmentsRequire;
    public final long subFormId;
    public final String captureId;
    public final String repeaterGroupId;
    public final String repeaterSubGroupId;
    public final boolean isRequired;
    public final double latitude;
    public final double longitude;
    public final boolean isEditable;
    /**
     * Stored and compared like every other field, but no getter in this class returns it.
     */
    public final int viewType;

    /**
     * Defaults latitude and longitude to 0.0 and isEditable to false. Instances built this way sit
     * at coordinate 0,0 and report isCompleted as false.
     */
    public AttachedPayload(int i, ArrayList arrayList, boolean z, long j, String str, String str2, String str3, boolean z2, int i2) {
        this(i, arrayList, z, j, str, str2, str3, z2, 0.0d, 0.0d, false, i2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachedPayload)) {
            return false;
        }
        AttachedPayload attachedPayload = (AttachedPayload) obj;
        // Twelve fields are compared. Coordinates use Double.compare, so NaN equals NaN and 0.0
        // differs from -0.0.
        return this.quantity == attachedPayload.quantity && Intrinsics.d(this.attachedFiles, attachedPayload.attachedFiles) && this.allAttachmentsRequire == attachedPayload.allAttachmentsRequire && this.subFormId == attachedPayload.subFormId && Intrinsics.d(this.captureId, attachedPayload.captureId) && Intrinsics.d(this.repeaterGroupId, attachedPayload.repeaterGroupId) && Intrinsics.d(this.repeaterSubGroupId, attachedPayload.repeaterSubGroupId) && this.isRequired == attachedPayload.isRequired && Double.compare(this.latitude, attachedPayload.latitude) == 0 && Double.compare(this.longitude, attachedPayload.longitude) == 0 && this.isEditable == attachedPayload.isEditable && this.viewType == attachedPayload.viewType;
    }

    public int hashCode() {
        // Starts from Integer.hashCode(quantity) * 31 and folds in the file list.
        // allAttachmentsRequire is added before the next multiply, then subFormId and the three id
        // strings are folded in, and isRequired is added at the end.
        int iHashString = Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.repeaterGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, (Utils2.hashList(this.attachedFiles, Integer.hashCode(this.quantity) * 31, 31) + (this.allAttachmentsRequire ? 1 : 0)) * 31, 31), 31), 31), 31) + (this.isRequired ? 1 : 0);
        // Latitude and longitude are folded in next and isEditable is added. The sum is multiplied
        // by 31 before viewType is added last.
        return Integer.hashCode(this.viewType) + ((this.isEditable ? 1 : 0) + Utils2.hashDouble(this.longitude, Utils2.hashDouble(this.latitude, iHashString * 31, 31), 31)) * 31;
    }

    public String toString() {
        int i = this.quantity;
        List list = this.attachedFiles;
        boolean z = this.allAttachmentsRequire;
        long j = this.subFormId;
        String str = this.captureId;
        String str2 = this.repeaterGroupId;
        String str3 = this.repeaterSubGroupId;
        boolean z2 = this.isRequired;
        double d = this.latitude;
        double d2 = this.longitude;
        boolean z3 = this.isEditable;
        int i2 = this.viewType;
        StringBuilder sb = new StringBuilder("AttachedPayload(quantity=");
        sb.append(i);
        sb.append(", attachedFiles=");
        sb.append(list);
        sb.append(", allAttachmentsRequire=");
        sb.append(z);
        sb.append(", subFormId=");
        sb.append(j);
        sb.append(", captureId=");
        sb.append(str);
        sb.append(", repeaterGroupId=");
        sb.append(str2);
        sb.append(", repeaterSubGroupId=");
        sb.append(str3);
        sb.append(", isRequired=");
        sb.append(z2);
        sb.append(", latitude=");
        sb.append(d);
        sb.append(", longitude=");
        sb.append(d2);
        sb.append(", isEditable=");
        sb.append(z3);
        sb.append(", viewType=");
        // The builder, the viewType value and the closing parenthesis are passed to J0_2.m, whose
        // result is returned.
        return J0_2.m(sb, i2, ")");
    }

    /**
     * Reports the isEditable flag, which is false whenever the nine-argument constructor was used.
     */
    @Override
    public boolean isCompleted() {
        return this.isEditable;
    }

    @Override
    public double getLongitude() {
        return this.longitude;
    }

    @Override
    public double getLatitude() {
        return this.latitude;
    }

    /**
     * Uses the same field mapping as Attached: the timestamp is subFormId, the title and subtitle
     * are the repeater group ids, and the address is captureId.
     */
    @Override
    public long getTimestamp() {
        return this.subFormId;
    }

    @Override
    public String getTitle() {
        return this.repeaterGroupId;
    }

    @Override
    public String getSubtitle() {
        return this.repeaterSubGroupId;
    }

    @Override
    public String getAddress() {
        return this.captureId;
    }

    /**
     * quantity, the list, the flags, the coordinates and viewType are stored without checks. Only
     * the three id strings go through Intrinsics.i.
     */
    public AttachedPayload(int i, List attachedFiles, boolean z, long j, String captureId, String repeaterGroupId, String repeaterSubGroupId, boolean z2, double d, double d2, boolean z3, int i2) {
        Intrinsics.i(captureId, "captureId");
        Intrinsics.i(repeaterGroupId, "repeaterGroupId");
        Intrinsics.i(repeaterSubGroupId, "repeaterSubGroupId");
        this.quantity = i;
        this.attachedFiles = attachedFiles;
        this.allAttachmentsRequire = z;
        this.subFormId = j;
        this.captureId = captureId;
        this.repeaterGroupId = repeaterGroupId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.isRequired = z2;
        this.latitude = d;
        this.longitude = d2;
        this.isEditable = z3;
        this.viewType = i2;
    }
}
