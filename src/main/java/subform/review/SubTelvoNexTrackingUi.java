/*
 * Immutable tracking row for a sub-form upload, holding an id, a name, a status, upload status
 * text, a progress number and a type code. All three object fields are required, which lets
 * hashing use them without null checks.
 */
package subform.review;

import app.util.Utils2;

import runtime.Checks;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringBuilders;
import com.solbeno.domain.models.forms.subforms.SubFormStatus;

public final class SubTelvoNexTrackingUi implements SubFormItem {
    public final long id;
    public final String name;
    public final int progress;
    public final SubFormStatus status;
    public final int type;
    public final String uploadStatus;

    /**
     * name, status and uploadStatus are checked in that order before assignment; progress and type
     * take any int value with no range check.
     */
    public SubTelvoNexTrackingUi(long id, String name, SubFormStatus status, String uploadStatus, int progress, int type) {
        Checks.checkNotNull(name, "name");
        Checks.checkNotNull(status, "status");
        Checks.checkNotNull(uploadStatus, "uploadStatus");
        this.id = id;
        this.name = name;
        this.status = status;
        this.uploadStatus = uploadStatus;
        this.progress = progress;
        this.type = type;
    }

    @Override // subform.review.SubFormItem
    public final int getType() {
        return this.type;
    }

    @Override // subform.review.SubFormItem
    public final long getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubTelvoNexTrackingUi)) {
            return false;
        }
        SubTelvoNexTrackingUi subTelvoNexTrackingUi = (SubTelvoNexTrackingUi) obj;
        // status is compared by reference; name and uploadStatus go through Checks.areEqual, and
        // the numbers through ==.
        return this.id == subTelvoNexTrackingUi.id && Checks.areEqual(this.name, subTelvoNexTrackingUi.name) && this.status == subTelvoNexTrackingUi.status && Checks.areEqual(this.uploadStatus, subTelvoNexTrackingUi.uploadStatus) && this.progress == subTelvoNexTrackingUi.progress && this.type == subTelvoNexTrackingUi.type;
    }

    @Override
    public final int hashCode() {
        // The nesting runs inside out. Long.hashCode(id) times 31 seeds name, then the status hash
        // is added and the sum times 31 seeds uploadStatus. Progress follows through hashInt, and
        // type is added last. status.hashCode() is called directly, which works only because the
        // constructor rejects a null status.
        return Integer.hashCode(this.type) + Utils2.hashInt(this.progress, Utils2.hashString(this.uploadStatus, (this.status.hashCode() + Utils2.hashString(this.name, Long.hashCode(this.id) * 31, 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubTelvoNexTrackingUi(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", uploadStatus=");
        sb.append(this.uploadStatus);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", type=");
        return StringBuilders.appendAndBuild(sb, this.type, ")");
    }
}
