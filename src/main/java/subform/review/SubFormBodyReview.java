/*
 * Immutable review row for a sub-form body: an id, a required name, an optional payload, a status,
 * a last update time and a caller-chosen type. It answers SubFormItem through getId and getType.
 * Its equality, hash and text form cover all six fields.
 */
package subform.review;

import app.util.Utils2;

import runtime.Checks;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringBuilders;
import com.solbeno.domain.models.forms.subforms.SubFormStatus;

import java.time.LocalDateTime;

public final class SubFormBodyReview implements SubFormItem {
    public final Object data;
    public final long id;
    public final String name;
    public final SubFormStatus status;
    public final int type;
    public final LocalDateTime updateDate;

    /**
     * Only name is checked; data, status and updateDate may be null, and hashCode treats each null
     * as 0.
     */
    public SubFormBodyReview(long id, String name, Object data, SubFormStatus status, LocalDateTime updateDate, int type) {
        Checks.checkNotNull(name, "name");
        this.id = id;
        this.name = name;
        this.data = data;
        this.status = status;
        this.updateDate = updateDate;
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
        if (!(obj instanceof SubFormBodyReview)) {
            return false;
        }
        SubFormBodyReview subFormBodyReview = (SubFormBodyReview) obj;
        // status is compared by reference rather than through equals, while name, data and
        // updateDate go through Checks.areEqual.
        return this.id == subFormBodyReview.id && Checks.areEqual(this.name, subFormBodyReview.name) && Checks.areEqual(this.data, subFormBodyReview.data) && this.status == subFormBodyReview.status && Checks.areEqual(this.updateDate, subFormBodyReview.updateDate) && this.type == subFormBodyReview.type;
    }

    @Override
    public final int hashCode() {
        // Running hash starts from Long.hashCode(id) times 31 and then mixes in name. For data,
        // status and updateDate in turn, it adds the field hash (0 if null) and multiplies by 31,
        // and type is added last. With all three null and h as the value after name, the result is
        // h * 29791 + type.
        int hash = Utils2.hashString(this.name, Long.hashCode(this.id) * 31, 31);
        Object obj = this.data;
        int dataHash = (hash + (obj == null ? 0 : obj.hashCode())) * 31;
        SubFormStatus subFormStatus = this.status;
        int statusHash = (dataHash + (subFormStatus == null ? 0 : subFormStatus.hashCode())) * 31;
        LocalDateTime localDateTime = this.updateDate;
        return Integer.hashCode(this.type) + ((statusHash + (localDateTime != null ? localDateTime.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubFormBodyReview(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", updateDate=");
        sb.append(this.updateDate);
        sb.append(", type=");
        return StringBuilders.appendAndBuild(sb, this.type, ")");
    }
}
