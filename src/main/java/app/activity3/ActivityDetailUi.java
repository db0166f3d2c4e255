/*
 * Holds an immutable row for one activity, with coordinates and an observation note, behind the
 * ActivityUi interface. The constructor fixes type to 2 so callers can tell this kind apart
 * through getType, and the four getters return fields unchanged. equals, hashCode and toString
 * cover every field, including type, so two instances match only when all values agree.
 */
package app.activity3;

import runtime.Intrinsics;

public final class ActivityDetailUi implements ActivityUi {
    public final long id;
    public final String name;
    public final String address;
    public final long order;
    /**
     * The only reference field the constructor leaves unchecked; equals, hashCode and toString all
     * accept it being null.
     */
    public final String assignedDate;
    public final String observation;
    public final double latitude;
    public final double longitude;
    /**
     * Set to 2 for every instance, since the constructor takes no type argument.
     */
    public final int type;

    /**
     * name, address and observation go through checkNotNullParameter before any field is set;
     * assignedDate is not checked.
     */
    public ActivityDetailUi(long id, String name, String address, long order, String assignedDate, String observation, double latitude, double longitude) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(observation, "observation");
        this.id = id;
        this.name = name;
        this.address = address;
        this.order = order;
        this.assignedDate = assignedDate;
        this.observation = observation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = 2;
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
     * Compares fields in declaration order and returns false at the first mismatch; latitude and
     * longitude use Double.compare, so NaN equals NaN and 0.0 differs from -0.0, the same rule
     * Double.hashCode follows.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityDetailUi)) {
            return false;
        }
        ActivityDetailUi that = (ActivityDetailUi) other;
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
        if (!Intrinsics.areEqual(this.observation, that.observation)) {
            return false;
        }
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, that.longitude) != 0) {
            return false;
        }
        return this.type == that.type;
    }

    /**
     * Folds each field in as 31 * result + fieldHash; for example id 1 gives 1, then 31 +
     * name.hashCode(). name, address and observation are dereferenced directly, while a null
     * assignedDate adds 0.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.address.hashCode();
        result = 31 * result + Long.hashCode(this.order);
        result = 31 * result + (this.assignedDate == null ? 0 : this.assignedDate.hashCode());
        result = 31 * result + this.observation.hashCode();
        result = 31 * result + Double.hashCode(this.latitude);
        result = 31 * result + Double.hashCode(this.longitude);
        result = 31 * result + Integer.hashCode(this.type);
        return result;
    }

    @Override
    public String toString() {
        return "ActivityDetailUi(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", order=" + this.order + ", assignedDate=" + this.assignedDate + ", observation=" + this.observation + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", type=" + this.type + ")";
    }
}
