/*
 * Holds an immutable row for a finished activity, pairing its form status and capture id with sent
 * and total counts, behind ActivityUi. The constructor null-checks name, address, status and
 * captureId, then fixes sendOverWifi to true and type to 4. The getters return fields unchanged,
 * and equals, hashCode and toString each cover all eleven fields in declaration order.
 */
package app.activity3;

import runtime.Intrinsics;

import com.solbeno.domain.models.forms.FormStatus;

public final class CompletedActivityUi implements ActivityUi {
    public final long id;

    public final String name;

    public final String address;

    /**
     * equals compares this with != rather than equals, so two rows match only when they hold the
     * same FormStatus reference.
     */
    public final FormStatus status;
    public final long order;

    public final String assignedDate;

    public final String captureId;
    /**
     * sent and total are stored as given; nothing here checks that sent stays within total or that
     * either is non-negative.
     */
    public final int sent;
    public final int total;

    /**
     * Always true, so it never separates two instances; in hashCode it adds 1 through the
     * boolean-to-int step.
     */
    public final boolean sendOverWifi;
    public final int type;

     /**
      * assignedDate is the only reference argument left unchecked and may be null.
      */
     public CompletedActivityUi(long id, String name, String address, FormStatus status, long order, String assignedDate, String captureId, int sent, int total) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        this.id = id;
        this.name = name;
        this.address = address;
        this.status = status;
        this.order = order;
        this.assignedDate = assignedDate;
        this.captureId = captureId;
        this.sent = sent;
        this.total = total;
        this.sendOverWifi = true;
        this.type = 4;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public long getOrder() {
        return this.order;
    }

    @Override
    public String getAddress() {
        return this.address;
    }

    /**
     * Checks fields in declaration order and returns false at the first difference; strings go
     * through Intrinsics.areEqual, primitives and status through !=.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedActivityUi)) {
            return false;
        }
        CompletedActivityUi that = (CompletedActivityUi) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
        }
        if (this.status != that.status) {
            return false;
        }
        if (this.order != that.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignedDate, that.assignedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captureId, that.captureId)) {
            return false;
        }
        if (this.sent != that.sent) {
            return false;
        }
        if (this.total != that.total) {
            return false;
        }
        if (this.sendOverWifi != that.sendOverWifi) {
            return false;
        }
        return this.type == that.type;
    }

    /**
     * Uses the 31 * result + hash fold; sendOverWifi maps to 1 or 0 and a null assignedDate to 0,
     * while status, name, address and captureId are dereferenced directly and so must be non-null.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.address.hashCode();
        result = 31 * result + this.status.hashCode();
        result = 31 * result + Long.hashCode(this.order);
        result = 31 * result + (this.assignedDate == null ? 0 : this.assignedDate.hashCode());
        result = 31 * result + this.captureId.hashCode();
        result = 31 * result + Integer.hashCode(this.sent);
        result = 31 * result + Integer.hashCode(this.total);
        result = 31 * result + (this.sendOverWifi ? 1 : 0);
        result = 31 * result + Integer.hashCode(this.type);
        return result;
    }

    /**
     * Lists every field, including the fixed values, so the text always ends with
     * sendOverWifi=true, type=4).
     */
    @Override
    public String toString() {
        return "CompletedActivityUi(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", status=" + this.status + ", order=" + this.order + ", assignedDate=" + this.assignedDate + ", captureId=" + this.captureId + ", sent=" + this.sent + ", total=" + this.total + ", sendOverWifi=" + this.sendOverWifi + ", type=" + this.type + ")";
    }
}
