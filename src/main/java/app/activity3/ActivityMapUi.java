/*
 * Holds an immutable map-oriented activity row with coordinates, a status code and a group number,
 * exposed through ActivityUi. The constructor takes nine values and fixes type to 5 and position
 * to 0, so every instance reports the same type through getType. equals, hashCode and toString
 * each walk all eleven fields in declaration order.
 */
package app.activity3;

import runtime.Intrinsics;

public final class ActivityMapUi implements ActivityUi {
    public final long id;
    public final String name;
    public final String address;
    public final long order;
    public final String assignedDate;
    public final double latitude;
    public final double longitude;
    /**
     * Stored as given with no range check; equals compares it directly with !=.
     */
    public final int status;
    public final int type;
    /**
     * Always 0, so it never makes two instances of this class unequal or gives them different
     * hashes.
     */
    public final int position;
    /**
     * Passed in last; compared with == and hashed through Long.hashCode, which turns a group of 3
     * into 3.
     */
    public final long group;

    /**
     * Only name and address are checked for null; assignedDate may be null and the remaining
     * arguments are primitives.
     */
    public ActivityMapUi(long id, String name, String address, long order, String assignedDate, double latitude, double longitude, int status, long group) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        this.id = id;
        this.name = name;
        this.address = address;
        this.order = order;
        this.assignedDate = assignedDate;
        this.latitude = latitude;
        this.longitude = longitude;
        this.status = status;
        this.type = 5;
        this.position = 0;
        this.group = group;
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
     * Returns false at the first differing field; coordinates use Double.compare so NaN matches
     * NaN, the same rule Double.hashCode follows, which keeps equal objects at equal hashes.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityMapUi)) {
            return false;
        }
        ActivityMapUi that = (ActivityMapUi) other;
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
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, that.longitude) != 0) {
            return false;
        }
        if (this.status != that.status) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        if (this.position != that.position) {
            return false;
        }
        return this.group == that.group;
    }

    /**
     * Combines fields with the 31 * result + hash pattern in the same order equals checks them; a
     * null assignedDate contributes 0, while name and address are dereferenced directly.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.address.hashCode();
        result = 31 * result + Long.hashCode(this.order);
        result = 31 * result + (this.assignedDate == null ? 0 : this.assignedDate.hashCode());
        result = 31 * result + Double.hashCode(this.latitude);
        result = 31 * result + Double.hashCode(this.longitude);
        result = 31 * result + Integer.hashCode(this.status);
        result = 31 * result + Integer.hashCode(this.type);
        result = 31 * result + Integer.hashCode(this.position);
        result = 31 * result + Long.hashCode(this.group);
        return result;
    }

    /**
     * A null assignedDate prints as the text null through string concatenation.
     */
    @Override
    public String toString() {
        return "ActivityMapUi(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", order=" + this.order + ", assignedDate=" + this.assignedDate + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", status=" + this.status + ", type=" + this.type + ", position=" + this.position + ", group=" + this.group + ")";
    }
}
