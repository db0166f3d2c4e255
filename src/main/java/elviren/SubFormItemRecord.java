/*
 * Holds one form's list entry as an immutable value: an id, name, description, a send-over-Wi-Fi
 * flag, a sub-form count, and integer status and type codes. Only name and description pass
 * through h_2.i; the flag and the numbers are stored as given, so numSubForms may be zero or
 * negative. Equality and hashing cover all seven fields.
 */
package elviren;

import B.f_2;

import Lb.h_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

public final class SubFormItemRecord {
    public final String description;
    public final long formId;
    public final String name;
    public final int numSubForms;
    public final boolean sendOverWifi;
    public final int status;
    public final int type;

    public SubFormItemRecord(long formId, String name, String description, boolean sendOverWifi, int numSubForms, int status, int type) {
        h_2.i(name, "name");
        h_2.i(description, "description");
        this.formId = formId;
        this.name = name;
        this.description = description;
        this.sendOverWifi = sendOverWifi;
        this.numSubForms = numSubForms;
        this.status = status;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubFormItemRecord)) {
            return false;
        }

        SubFormItemRecord subFormItemRecord = (SubFormItemRecord) obj;
        // Compares every field; the int status and type codes match by plain value.
        return this.formId == subFormItemRecord.formId && h_2.d(this.name, subFormItemRecord.name) && h_2.d(this.description, subFormItemRecord.description) && this.sendOverWifi == subFormItemRecord.sendOverWifi && this.numSubForms == subFormItemRecord.numSubForms && this.status == subFormItemRecord.status && this.type == subFormItemRecord.type;
    }

    public int hashCode() {
        // The flag counts as 1 when true and 0 when false and is added to the running hash before
        // its next multiply by 31; type is added last, unmultiplied.
        return Integer.hashCode(this.type) + f_2.c(this.status, f_2.c(this.numSubForms, (f_2.f(this.description, f_2.f(this.name, Long.hashCode(this.formId) * 31, 31), 31) + (this.sendOverWifi ? 1 : 0)) * 31, 31), 31);
    }

    public String toString() {
        return J0_2.m(new StringBuilder("FormEntity(id=").append(this.formId).append(", name=").append(this.name).append(", description=").append(this.description).append(", sendOverWifi=").append(this.sendOverWifi).append(", numSubForms=").append(this.numSubForms).append(", status=").append(this.status).append(", type="), this.type, ")");
    }
}
