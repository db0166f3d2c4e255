/*
 * Holds one captured form as an immutable value: ten final fields, set once by the constructor,
 * with getters and with equals, hashCode and toString covering every field. The constructor hands
 * each of its six reference arguments, with that argument's name, to h_2.i before assigning
 * anything. The two long ids and two int counts are stored as given. Nothing changes after
 * construction, so two instances built from the same arguments stay equal and hash alike for their
 * whole lifetime.
 */
package elviren;

import B.f_2;

import Lb.h_2;

import com.solbeno.domain.models.forms.FormStatus;

import java.time.LocalDateTime;

public final class CapturedFormEntity {
    public final long activityId;
    public final LocalDateTime captureStartDate;
    public final String captureId;
    public final String comments;
    public final long formId;
    public final LocalDateTime lastUpdateDate;
    public final String name;
    /**
     * Nothing here relates quantityCaptured to total; either may be zero, negative or larger than
     * the other.
     */
    public final int quantityCaptured;
    public final FormStatus status;
    public final int total;

    /**
     * Parameter order differs from field declaration order, with formId first and lastUpdateDate
     * last, so positional callers must follow this signature, not the field list.
     */
    public CapturedFormEntity(long formId, String name, String captureId, int quantityCaptured, int total, String comments, LocalDateTime captureStartDate, long activityId, FormStatus status, LocalDateTime lastUpdateDate) {
        h_2.i(name, "name");
        h_2.i(captureId, "captureId");
        h_2.i(comments, "comments");
        h_2.i(captureStartDate, "captureStartDate");
        h_2.i(status, "status");
        h_2.i(lastUpdateDate, "lastUpdateDate");
        this.formId = formId;
        this.name = name;
        this.captureId = captureId;
        this.quantityCaptured = quantityCaptured;
        this.total = total;
        this.comments = comments;
        this.captureStartDate = captureStartDate;
        this.activityId = activityId;
        this.status = status;
        this.lastUpdateDate = lastUpdateDate;
    }

    public final long getFormId() {
        return this.formId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCaptureId() {
        return this.captureId;
    }

    public final int getQuantityCaptured() {
        return this.quantityCaptured;
    }

    public final int getTotal() {
        return this.total;
    }

    public final String getComments() {
        return this.comments;
    }

    public final LocalDateTime getCaptureStartDate() {
        return this.captureStartDate;
    }

    public final long getActivityId() {
        return this.activityId;
    }

    public final FormStatus getStatus() {
        return this.status;
    }

    public final LocalDateTime getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    /**
     * Matches all ten fields: the ids, counts and status by ==, so status matches by reference,
     * and the other five references through h_2.d. The class is final, so the instanceof test
     * cannot admit a subclass.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapturedFormEntity)) {
            return false;
        }

        CapturedFormEntity capturedFormEntity = (CapturedFormEntity) obj;
        return this.formId == capturedFormEntity.formId && h_2.d(this.name, capturedFormEntity.name) && h_2.d(this.captureId, capturedFormEntity.captureId) && this.quantityCaptured == capturedFormEntity.quantityCaptured && this.total == capturedFormEntity.total && h_2.d(this.comments, capturedFormEntity.comments) && h_2.d(this.captureStartDate, capturedFormEntity.captureStartDate) && this.activityId == capturedFormEntity.activityId && this.status == capturedFormEntity.status && h_2.d(this.lastUpdateDate, capturedFormEntity.lastUpdateDate);
    }

    /**
     * Combines fields in the same order equals checks them, starting from Long.hashCode(formId) *
     * 31 and passing 31 to each helper step, with the status and lastUpdateDate hashes added
     * directly near the end. Keep this field set identical to the one in equals so equal entities
     * always hash alike.
     */
    public int hashCode() {
        return this.lastUpdateDate.hashCode() + ((this.status.hashCode() + f_2.e(this.activityId, (this.captureStartDate.hashCode() + f_2.f(this.comments, f_2.c(this.total, f_2.c(this.quantityCaptured, f_2.f(this.captureId, f_2.f(this.name, Long.hashCode(this.formId) * 31, 31), 31), 31), 31), 31)) * 31, 31)) * 31);
    }

    public String toString() {
        return "CapturedFormEntity(formId=" + this.formId + ", name=" + this.name + ", captureId=" + this.captureId + ", quantityCaptured=" + this.quantityCaptured + ", total=" + this.total + ", comments=" + this.comments + ", captureStartDate=" + this.captureStartDate + ", activityId=" + this.activityId + ", status=" + this.status + ", lastUpdateDate=" + this.lastUpdateDate + ')';
    }
}
