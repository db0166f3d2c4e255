/*
 * Holds an immutable row for an activity waiting on a form, pairing the activity with a form id,
 * capture id and form name, behind ActivityUi. The constructor null-checks captureId, formName,
 * name and address and fixes type to 3. equals, hashCode and toString cover all nine fields, with
 * formId, captureId and formName placed right after id.
 */
package app.activity3;

import runtime.Intrinsics;

public final class PendingActivityUi implements ActivityUi {
    public final long id;
    public final long formId;
    public final String captureId;
    public final String formName;
    public final String name;
    public final String address;
    public final long order;
    /**
     * The only reference field allowed to be null; the other strings are checked in the
     * constructor.
     */
    public final String assignedDate;
    /**
     * Set to 3 for every instance of this class.
     */
    public final int type;

    public PendingActivityUi(long id, long formId, String captureId, String formName, String name, String address, long order, String assignedDate) {
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        Intrinsics.checkNotNullParameter(formName, "formName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        this.id = id;
        this.formId = formId;
        this.captureId = captureId;
        this.formName = formName;
        this.name = name;
        this.address = address;
        this.order = order;
        this.assignedDate = assignedDate;
        this.type = 3;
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
     * Compares id and formId as longs before any string, returning false at the first difference;
     * type is fixed for this class, so its check only confirms the match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingActivityUi)) {
            return false;
        }
        PendingActivityUi that = (PendingActivityUi) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.formId != that.formId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captureId, that.captureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formName, that.formName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
        }
        if (this.order != that.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignedDate, that.assignedDate)) {
            return false;
        }
        return this.type == that.type;
    }

    /**
     * Hashes in the same order equals compares; for example id 2 and formId 3 give 31 * 2 + 3 = 65
     * before captureId is folded in, and a null assignedDate adds 0.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = 31 * result + Long.hashCode(this.formId);
        result = 31 * result + this.captureId.hashCode();
        result = 31 * result + this.formName.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.address.hashCode();
        result = 31 * result + Long.hashCode(this.order);
        result = 31 * result + (this.assignedDate == null ? 0 : this.assignedDate.hashCode());
        result = 31 * result + Integer.hashCode(this.type);
        return result;
    }

    /**
     * A null assignedDate prints as null through string concatenation.
     */
    @Override
    public String toString() {
        return "PendingActivityUi(id=" + this.id + ", formId=" + this.formId + ", captureId=" + this.captureId + ", formName=" + this.formName + ", name=" + this.name + ", address=" + this.address + ", order=" + this.order + ", assignedDate=" + this.assignedDate + ", type=" + this.type + ")";
    }
}
