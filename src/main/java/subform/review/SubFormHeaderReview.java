/*
 * Immutable review row for a sub-form header, with an id, a required name, an optional status and
 * update time, and a caller-chosen subType. The constructor always sets type to 0, so all headers
 * share one type value and differ only by subType.
 */
package subform.review;

import app.util.Utils2;

import runtime.Checks;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringBuilders;
import com.solbeno.domain.models.forms.subforms.SubFormStatus;

import java.time.LocalDateTime;

public final class SubFormHeaderReview implements SubFormItem {
    public final long id;
    public final String name;
    public final SubFormStatus status;
    public final int subType;
    public final int type;
    public final LocalDateTime updateDate;

    public SubFormHeaderReview(long id, String name, SubFormStatus status, LocalDateTime updateDate, int subType) {
        Checks.checkNotNull(name, "name");
        this.id = id;
        this.name = name;
        this.status = status;
        this.updateDate = updateDate;
        // type is not a constructor parameter and every instance gets 0, so the type test in
        // equals always passes between headers and only subType separates them there.
        this.type = 0;
        this.subType = subType;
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
        if (!(obj instanceof SubFormHeaderReview)) {
            return false;
        }
        SubFormHeaderReview subFormHeaderReview = (SubFormHeaderReview) obj;
        // status is compared by reference; name and updateDate go through Checks.areEqual.
        return this.id == subFormHeaderReview.id && Checks.areEqual(this.name, subFormHeaderReview.name) && this.status == subFormHeaderReview.status && Checks.areEqual(this.updateDate, subFormHeaderReview.updateDate) && this.type == subFormHeaderReview.type && this.subType == subFormHeaderReview.subType;
    }

    @Override
    public final int hashCode() {
        int hash = Utils2.hashString(this.name, Long.hashCode(this.id) * 31, 31);
        SubFormStatus subFormStatus = this.status;
        int statusHash = (hash + (subFormStatus == null ? 0 : subFormStatus.hashCode())) * 31;
        LocalDateTime localDateTime = this.updateDate;
        // Chains like the body row: status and updateDate each add 0 when null and multiply by 31,
        // then type is mixed in through hashInt, and subType is added last.
        return Integer.hashCode(this.subType) + Utils2.hashInt(this.type, (statusHash + (localDateTime != null ? localDateTime.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubFormHeaderReview(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", updateDate=");
        sb.append(this.updateDate);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", subType=");
        return StringBuilders.appendAndBuild(sb, this.subType, ")");
    }
}
