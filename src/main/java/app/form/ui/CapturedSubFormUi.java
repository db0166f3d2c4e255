/*
 * Value record for a captured sub-form in which only name is checked at construction. data, status
 * and updateDate may be null, and equals and hashCode treat them as optional. equals and hashCode
 * walk the fields in the same order, from id through updateDate, so instances that compare equal
 * also hash equal.
 */
package app.form.ui;

import app.lang.Checks;
import app.util.Utils2;

import com.solbeno.domain.models.forms.subforms.SubFormStatus;

import java.time.LocalDateTime;

public final class CapturedSubFormUi {
    public final long id;
    public final long formId;
    public final String name;
    public final int order;
    public final int type;
    /**
     * Untyped payload. Equality delegates to Checks.areEqual and hashing to the payload's own
     * hashCode, so whatever object is stored here decides how captured sub-forms compare.
     */
    public final Object data;
    public final SubFormStatus status;
    public final LocalDateTime updateDate;

    public CapturedSubFormUi(long id, long formId, String name, int order, int type, Object data, SubFormStatus status, LocalDateTime updateDate) {
        Checks.checkNotNullParameter(name, "name");
        this.id = id;
        this.formId = formId;
        this.name = name;
        this.order = order;
        this.type = type;
        this.data = data;
        this.status = status;
        this.updateDate = updateDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapturedSubFormUi)) {
            return false;
        }
        CapturedSubFormUi capturedSubFormUi = (CapturedSubFormUi) obj;
        if (this.id != capturedSubFormUi.id) {
            return false;
        }
        if (this.formId != capturedSubFormUi.formId) {
            return false;
        }
        if (!Checks.areEqual(this.name, capturedSubFormUi.name)) {
            return false;
        }
        if (this.order != capturedSubFormUi.order) {
            return false;
        }
        if (this.type != capturedSubFormUi.type) {
            return false;
        }
        if (!Checks.areEqual(this.data, capturedSubFormUi.data)) {
            return false;
        }
        // status is compared with !=, so two statuses match only when they are the same instance,
        // which includes both being null.
        if (this.status != capturedSubFormUi.status) {
            return false;
        }
        return Checks.areEqual(this.updateDate, capturedSubFormUi.updateDate);
    }

    @Override
    public final int hashCode() {
        // id seeds the chain scaled by 31, and formId is then folded in with multiplier 31.
        int hashLong = Utils2.hashLong(this.formId, Long.hashCode(this.id) * 31, 31);
        int hashInt = Utils2.hashInt(this.type, Utils2.hashInt(this.order, Utils2.hashString(this.name, hashLong, 31), 31), 31);
        int updateDateHash = 0;
        Object obj = this.data;
        // A null data, status or updateDate each contributes 0. With all three null the result is
        // hashInt times 961 (31 times 31), because each step multiplies by 31 before the next
        // value is added.
        int hashCode = (hashInt + (obj == null ? 0 : obj.hashCode())) * 31;
        SubFormStatus subFormStatus = this.status;
        int hashCode2 = (hashCode + (subFormStatus == null ? 0 : subFormStatus.hashCode())) * 31;
        LocalDateTime localDateTime = this.updateDate;
        if (localDateTime != null) {
            updateDateHash = localDateTime.hashCode();
        }
        return hashCode2 + updateDateHash;
    }

    @Override
    public final String toString() {
        return "CapturedSubFormUi(id=" + this.id + ", formId=" + this.formId + ", name=" + this.name + ", order=" + this.order + ", type=" + this.type + ", data=" + this.data + ", status=" + this.status + ", updateDate=" + this.updateDate + ")";
    }
}
