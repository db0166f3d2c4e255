/*
 * Immutable record of one activity's full stored state: two dates, group and order, coordinates,
 * two integer status codes and four text fields. The constructor rejects null text fields but lets
 * either date be null. equals, hashCode and toString cover every field, so records compare by
 * content. equals and hashCode walk the fields in the same order and treat the nullable dates and
 * the double coordinates the same way, which keeps equal records hashing alike.
 */
package app.activity.store;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class ActivityEntity {
    public final long id;
    public final LocalDateTime assignedDate;
    public final long group;
    public final double longitude;
    public final double latitude;
    public final LocalDateTime creationDate;
    public final long order;
    public final int activityStatus;
    public final int platformActivityStatus;
    public final String address;
    public final String internalId;
    public final String description;
    public final String name;

    public ActivityEntity(long id, LocalDateTime assignedDate, long group, double longitude, double latitude, LocalDateTime creationDate, long order, int activityStatus, int platformActivityStatus, String address, String internalId, String description, String name) {
        // Kotlin's parameter check throws an exception naming the parameter when any of the four
        // strings is null, so hashCode and equals can use them without a null test. The two dates
        // are not checked and may be null.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.assignedDate = assignedDate;
        this.group = group;
        this.longitude = longitude;
        this.latitude = latitude;
        this.creationDate = creationDate;
        this.order = order;
        this.activityStatus = activityStatus;
        this.platformActivityStatus = platformActivityStatus;
        this.address = address;
        this.internalId = internalId;
        this.description = description;
        this.name = name;
    }

    @Override
    public String toString() {
        return "ActivityEntity(id=" + this.id + ", assignedDate=" + this.assignedDate + ", group=" + this.group + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", creationDate=" + this.creationDate + ", order=" + this.order + ", activityStatus=" + this.activityStatus + ", platformActivityStatus=" + this.platformActivityStatus + ", address=" + this.address + ", internalId=" + this.internalId + ", description=" + this.description + ", name=" + this.name + ')';
    }

    @Override
    public int hashCode() {
        int lResult = Long.hashCode(this.id);
        // assignedDate is not null-checked by the constructor, so a null value hashes as 0,
        // consistent with equals handling null dates.
        lResult = lResult * 31 + (this.assignedDate == null ? 0 : this.assignedDate.hashCode());
        lResult = lResult * 31 + Long.hashCode(this.group);
        // Double.hashCode works from the value's bit pattern, which matches the Double.compare
        // test in equals: 0.0 and -0.0 hash differently and compare unequal, while NaN equals
        // itself.
        lResult = lResult * 31 + Double.hashCode(this.longitude);
        lResult = lResult * 31 + Double.hashCode(this.latitude);
        // Same as assignedDate: a null creationDate hashes as 0.
        lResult = lResult * 31 + (this.creationDate == null ? 0 : this.creationDate.hashCode());
        lResult = lResult * 31 + Long.hashCode(this.order);
        lResult = lResult * 31 + this.activityStatus;
        lResult = lResult * 31 + this.platformActivityStatus;
        lResult = lResult * 31 + this.address.hashCode();
        lResult = lResult * 31 + this.internalId.hashCode();
        lResult = lResult * 31 + this.description.hashCode();
        lResult = lResult * 31 + this.name.hashCode();
        return lResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityEntity)) {
            return false;
        } else {
            ActivityEntity that = (ActivityEntity)other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.assignedDate, that.assignedDate)) {
                return false;
            } else if (this.group != that.group) {
                return false;
            } else if (Double.compare(this.longitude, that.longitude) != 0) {
                return false;
            } else if (Double.compare(this.latitude, that.latitude) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.creationDate, that.creationDate)) {
                return false;
            } else if (this.order != that.order) {
                return false;
            } else if (this.activityStatus != that.activityStatus) {
                return false;
            } else if (this.platformActivityStatus != that.platformActivityStatus) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, that.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.internalId, that.internalId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, that.name);
            }
        }
    }
}
