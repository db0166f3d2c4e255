/*
 * Immutable value holding an activity's id, group and order as three longs. Equality, hashing and
 * text output are built from all three fields, so two instances with the same numbers are
 * interchangeable as map keys or set members.
 */
package app.activity.store;

public final class ActivityData {
    public final long id;
    public final long group;
    public final long order;

    public ActivityData(long id, long group, long order) {
        this.id = id;
        this.group = group;
        this.order = order;
    }

    @Override
    public String toString() {
        return "ActivityData(id=" + this.id + ", group=" + this.group + ", order=" + this.order + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order, multiplying by 31 at each step. For id=1,
        // group=0, order=0 this gives 1, then 31, then 961.
        int lResult = Long.hashCode(this.id);
        lResult = lResult * 31 + Long.hashCode(this.group);
        lResult = lResult * 31 + Long.hashCode(this.order);
        return lResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityData)) {
            return false;
        } else {
            ActivityData that = (ActivityData)other;
            if (this.id != that.id) {
                return false;
            } else if (this.group != that.group) {
                return false;
            } else {
                return this.order == that.order;
            }
        }
    }
}
