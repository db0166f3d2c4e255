/*
 * Immutable list item for a form with a capture under way, implementing FormUiModel. Besides id,
 * name, description and status it carries a capture id, the captured quantity against a total, a
 * capture start date and an activity id. The constructor fixes type, profileId and sendOverWifi,
 * so every instance has type 1, profile 0 and Wi-Fi off. equals, hashCode and toString cover all
 * twelve fields.
 */
package forms.ui;

import intrinsics.Intrinsics;

import com.solbeno.domain.models.forms.FormStatus;

import app.util.Utils2;

public final class PendingFormUi implements FormUiModel {
    public final long activityId;
    public final String captureId;
    /**
     * Not null-checked by the constructor, unlike name, description, status and captureId.
     */
    public final String captureStartDate;
    public final String description;
    public final long id;
    public final String name;
    public final int profileId;
    public final int quantityCaptured;
    public final boolean sendOverWifi;
    public final FormStatus status;
    public final int total;
    public final int type;

    /**
     * Compares fields in the order toString prints them: numbers and status with !=, strings
     * through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingFormUi)) {
            return false;
        }
        PendingFormUi pendingFormUi = (PendingFormUi) obj;
        if (this.id != pendingFormUi.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, pendingFormUi.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, pendingFormUi.description)) {
            return false;
        }
        if (this.type != pendingFormUi.type) {
            return false;
        }
        if (this.status != pendingFormUi.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captureId, pendingFormUi.captureId)) {
            return false;
        }
        if (this.quantityCaptured != pendingFormUi.quantityCaptured) {
            return false;
        }
        if (this.total != pendingFormUi.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captureStartDate, pendingFormUi.captureStartDate)) {
            return false;
        }
        if (this.activityId != pendingFormUi.activityId) {
            return false;
        }
        if (this.profileId != pendingFormUi.profileId) {
            return false;
        }
        return this.sendOverWifi == pendingFormUi.sendOverWifi;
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
        // Passes Long.hashCode(id) * 31 in as the starting value and folds name, description,
        // type, status, captureId, quantityCaptured, total, captureStartDate, activityId and
        // profileId in equals order.
        int hashInt = Utils2.hashInt(this.profileId, Utils2.hashLong(this.activityId, Utils2.hashString(this.captureStartDate, Utils2.hashInt(this.total, Utils2.hashInt(this.quantityCaptured, Utils2.hashString(this.captureId, (this.status.hashCode() + Utils2.hashInt(this.type, Utils2.hashString(this.description, Utils2.hashString(this.name, Long.hashCode(this.id) * 31, 31), 31), 31)) * 31, 31), 31), 31), 31), 31), 31);
        boolean z = this.sendOverWifi;
        // Reassigning true leaves z unchanged; the flag only matters as 1 or 0 below.
        if (z) {
            z = true;
        }
        // Unlike the other fields, the flag is added without a further multiply by 31, so true
        // raises the hash by exactly 1.
        return hashInt + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PendingFormUi(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", captureId=");
        sb.append(this.captureId);
        sb.append(", quantityCaptured=");
        sb.append(this.quantityCaptured);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", captureStartDate=");
        sb.append(this.captureStartDate);
        sb.append(", activityId=");
        sb.append(this.activityId);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", sendOverWifi=");
        sb.append(this.sendOverWifi);
        sb.append(')');
        return sb.toString();
    }

    /**
     * captureId joins name, description and status in the null checks; ids and counts are taken as
     * given, with no check of quantityCaptured against total.
     */
    public PendingFormUi(long id, String name, String description, FormStatus status, String captureId, int quantityCaptured, int total, String captureStartDate, long activityId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        this.id = id;
        this.name = name;
        this.description = description;
        // Type is fixed to 1 here rather than taken as an argument.
        this.type = 1;
        this.status = status;
        this.captureId = captureId;
        this.quantityCaptured = quantityCaptured;
        this.total = total;
        this.captureStartDate = captureStartDate;
        this.activityId = activityId;
        // profileId and sendOverWifi also take fixed values, so two instances differ only through
        // the constructor arguments.
        this.profileId = 0;
        this.sendOverWifi = false;
    }
}
