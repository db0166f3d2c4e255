/*
 * Holds an immutable row for an activity with a tag list and grouping data, exposed through
 * ActivityUi. The constructor null-checks name, address and tags, fixes type to 1 and keeps the
 * other values as given. equals, hashCode and toString cover all nine fields.
 */
package app.activity3;

import runtime.Intrinsics;

import java.util.List;

public final class MainActivityUi implements ActivityUi {
    public final long id;
    public final String name;
    public final String address;
    public final long order;
    public final String assignedDate;
    /**
     * Raw List kept as the same reference the caller passed, not copied, so later changes to that
     * list change what equals and hashCode return.
     */
    public final List tags;
    /**
     * group and isGrouped are independent inputs; nothing here ties isGrouped to any group value.
     */
    public final long group;
    public final boolean isGrouped;
    public final int type;

    /**
     * assignedDate is not null-checked and may be null.
     */
    public MainActivityUi(long id, String name, String address, long order, String assignedDate, List tags, long group, boolean isGrouped) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = id;
        this.name = name;
        this.address = address;
        this.order = order;
        this.assignedDate = assignedDate;
        this.tags = tags;
        this.group = group;
        this.isGrouped = isGrouped;
        this.type = 1;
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
     * tags is compared as a whole list through Intrinsics.areEqual, not element by element in this
     * method.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainActivityUi)) {
            return false;
        }
        MainActivityUi that = (MainActivityUi) other;
        if (this.id != that.id) {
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
        if (!Intrinsics.areEqual(this.tags, that.tags)) {
            return false;
        }
        if (this.group != that.group) {
            return false;
        }
        if (this.isGrouped != that.isGrouped) {
            return false;
        }
        return this.type == that.type;
    }

    /**
     * Folds fields as 31 * result + hash; tags contributes its List hashCode, isGrouped 1 or 0,
     * and a null assignedDate 0.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.address.hashCode();
        result = 31 * result + Long.hashCode(this.order);
        result = 31 * result + (this.assignedDate == null ? 0 : this.assignedDate.hashCode());
        result = 31 * result + this.tags.hashCode();
        result = 31 * result + Long.hashCode(this.group);
        result = 31 * result + (this.isGrouped ? 1 : 0);
        result = 31 * result + Integer.hashCode(this.type);
        return result;
    }

    /**
     * The tag list appears through its own toString, and a null assignedDate prints as null.
     */
    @Override
    public String toString() {
        return "MainActivityUi(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", order=" + this.order + ", assignedDate=" + this.assignedDate + ", tags=" + this.tags + ", group=" + this.group + ", isGrouped=" + this.isGrouped + ", type=" + this.type + ")";
    }
}
