/*
 * Holds one captured sub-form as an immutable value: the ids tying it to its form and capture, two
 * repeater group ids, a latitude and longitude pair, capture and update timestamps, a status, an
 * order and a raw type code. All thirteen fields are final and set by the constructor, and equals,
 * hashCode and toString cover all of them. The type code is stored as given and is only remapped
 * when read through getNormalizedType or resolveType, so those two can return a different code
 * from getType.
 */
package elviren;

import B.f_2;

import Lb.h_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.solbeno.domain.models.forms.subforms.SubFormStatus;

import java.time.LocalDateTime;

public final class CapturedSubFormEntity {
    public final LocalDateTime dateOfCapture;
    public final long formId;
    /**
     * Stored unchecked; nothing here keeps order values unique or contiguous among the sub-forms
     * of one form.
     */
    public final int order;
    /**
     * Latitude and longitude are not range-checked; any double, NaN included, is kept as passed.
     */
    public final double latitude;
    public final double longitude;
    public final String name;
    public final String captureId;
    public final String repeaterGroupId;
    public final String repeaterSubGroupId;
    public final long subFormId;
    public final SubFormStatus status;
    public final int type;
    public final LocalDateTime updateDated;

    /**
     * Seven reference arguments, both repeater ids among them, go to h_2.i with their names before
     * any field is set; the ids, coordinates, order and type are stored as passed.
     */
    public CapturedSubFormEntity(long subFormId, String name, long formId, String captureId, String repeaterGroupId, String repeaterSubGroupId, double latitude, double longitude, LocalDateTime dateOfCapture, LocalDateTime updateDated, SubFormStatus status, int order, int type) {
        h_2.i(name, "name");
        h_2.i(captureId, "captureId");
        h_2.i(repeaterGroupId, "repeaterGroupId");
        h_2.i(repeaterSubGroupId, "repeaterSubGroupId");
        h_2.i(dateOfCapture, "dateOfCapture");
        h_2.i(updateDated, "updateDated");
        h_2.i(status, "status");
        this.subFormId = subFormId;
        this.name = name;
        this.formId = formId;
        this.captureId = captureId;
        this.repeaterGroupId = repeaterGroupId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dateOfCapture = dateOfCapture;
        this.updateDated = updateDated;
        this.status = status;
        this.order = order;
        this.type = type;
    }

    /** The capture date, as the sync DTOs read it. */
    public final LocalDateTime getDate() {
        return this.dateOfCapture;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Maps the two codes 8 and 11 onto 2 and 7 and returns every other code unchanged: type 8
     * gives 2, type 11 gives 7, and type 5 gives 5. The stored type is not altered, so equals and
     * hashCode still use the raw code.
     */
    public final int getNormalizedType() {
        int type = this.type;
        if (type == 8) {
            return 2;
        }
        return type == 11 ? 7 : type;
    }

    /** The normalized type, as the photo payload names it. */
    public final int resolveType() {
        return getNormalizedType();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapturedSubFormEntity)) {
            return false;
        }

        CapturedSubFormEntity capturedSubFormEntity = (CapturedSubFormEntity) obj;
        // Coordinates use Double.compare, so NaN matches NaN while 0.0 and -0.0 differ, unlike
        // with ==; status matches by reference.
        return this.subFormId == capturedSubFormEntity.subFormId && h_2.d(this.name, capturedSubFormEntity.name) && this.formId == capturedSubFormEntity.formId && h_2.d(this.captureId, capturedSubFormEntity.captureId) && h_2.d(this.repeaterGroupId, capturedSubFormEntity.repeaterGroupId) && h_2.d(this.repeaterSubGroupId, capturedSubFormEntity.repeaterSubGroupId) && Double.compare(this.latitude, capturedSubFormEntity.latitude) == 0 && Double.compare(this.longitude, capturedSubFormEntity.longitude) == 0 && h_2.d(this.dateOfCapture, capturedSubFormEntity.dateOfCapture) && h_2.d(this.updateDated, capturedSubFormEntity.updateDated) && this.status == capturedSubFormEntity.status && this.order == capturedSubFormEntity.order && this.type == capturedSubFormEntity.type;
    }

    public int hashCode() {
        return Integer.hashCode(this.type) + f_2.c(this.order, (this.status.hashCode() + (this.updateDated.hashCode() + (this.dateOfCapture.hashCode() + f_2.b(this.longitude, f_2.b(this.latitude, f_2.f(this.repeaterSubGroupId, f_2.f(this.repeaterGroupId, f_2.f(this.captureId, f_2.e(this.formId, f_2.f(this.name, Long.hashCode(this.subFormId) * 31, 31), 31), 31), 31), 31), 31), 31)) * 31) * 31) * 31, 31);
    }

    public String toString() {
        // The builder stops at the type label and hands the type value and the closing parenthesis
        // to J0_2.m for the final string.
        return J0_2.m(new StringBuilder("CapturedSubFormEntity(subFormId=").append(this.subFormId).append(", name=").append(this.name).append(", formId=").append(this.formId).append(", captureId=").append(this.captureId).append(", repeaterGroupId=").append(this.repeaterGroupId).append(", repeaterSubGroupId=").append(this.repeaterSubGroupId).append(", latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", dateOfCapture=").append(this.dateOfCapture).append(", updateDated=").append(this.updateDated).append(", status=").append(this.status).append(", order=").append(this.order).append(", type="), this.type, ")");
    }
}
