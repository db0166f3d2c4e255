/*
 * Immutable list item for a form, implementing FormUiModel with id, name, description, status,
 * sub-form count, Wi-Fi flag and type. equals, hashCode and toString all cover the same seven
 * fields, so two instances built from equal values compare and hash alike.
 */
package forms.ui;

import intrinsics.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.solbeno.domain.models.forms.FormStatus;

import app.util.Utils2;

public final class AssignedFormUi implements FormUiModel {
    public final String description;
    public final long id;
    public final String name;
    public final int numSubForms;
    public final boolean sendOverWifi;
    public final FormStatus status;
    public final int type;

    /**
     * Checks id first, then the strings through Intrinsics.areEqual, and status with != so
     * identity decides that field.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignedFormUi)) {
            return false;
        }
        AssignedFormUi assignedFormUi = (AssignedFormUi) obj;
        if (this.id != assignedFormUi.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, assignedFormUi.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, assignedFormUi.description)) {
            return false;
        }
        if (this.status != assignedFormUi.status) {
            return false;
        }
        if (this.numSubForms != assignedFormUi.numSubForms) {
            return false;
        }
        if (this.sendOverWifi != assignedFormUi.sendOverWifi) {
            return false;
        }
        return this.type == assignedFormUi.type;
    }

    @Override // forms.ui.FormUiModel
    public long getId() {
        return this.id;
    }

    @Override // forms.ui.FormUiModel
    public String getName() {
        return this.name;
    }

    @Override // forms.ui.FormUiModel
    public FormStatus getStatus() {
        return this.status;
    }

    @Override // forms.ui.FormUiModel
    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Folds id, name, description, status and numSubForms in the same order as equals, passing
        // Long.hashCode(id) * 31 in as the starting value.
        int hashInt = Utils2.hashInt(this.numSubForms, (this.status.hashCode() + Utils2.hashString(this.description, Utils2.hashString(this.name, Long.hashCode(this.id) * 31, 31), 31)) * 31, 31);
        boolean z = this.sendOverWifi;
        int i = 0;
        // The Wi-Fi flag contributes 1 when true and 0 when false.
        if (z) {
            i = 1;
        }
        // Type goes in last, after the running value is multiplied by 31; for example a running
        // 10, flag true and type 2 give 2 + 11 * 31 = 343.
        return Integer.hashCode(this.type) + ((hashInt + i) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AssignedFormUi(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", numSubForms=");
        sb.append(this.numSubForms);
        sb.append(", sendOverWifi=");
        sb.append(this.sendOverWifi);
        sb.append(", type=");
        return J0_2.m(sb, this.type, ")");
    }

    /**
     * name, description and status go through checkNotNullParameter before any field is set; id
     * and the numeric and boolean values are taken unchecked.
     */
    public AssignedFormUi(long id, String name, String description, FormStatus status, int numSubForms, boolean sendOverWifi, int type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.name = name;
        this.description = description;
        this.status = status;
        this.numSubForms = numSubForms;
        this.sendOverWifi = sendOverWifi;
        this.type = type;
    }
}
