/*
 * Final-field carrier of a value plus a time amount and its TimeUnit, compared and hashed on all
 * three; the value may be null but the unit may not.
 */
package app.registry;

import app.util.Utils2;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;

public final class TimedValue {
    public final Object value;
    public final long time;
    public final TimeUnit unit;

    public TimedValue(Object value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // A null unit fails here, so equals and hashCode can use unit without a null check.
        ObjectHelper.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TimedValue) {
            TimedValue timed = (TimedValue)other;
            return ObjectHelper.equals(this.value, timed.value) && this.time == timed.time && ObjectHelper.equals(this.unit, timed.unit);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object object = this.value;
        // Example: null value and time 5 give n = 0 and a time part of 5, so the hash is 5 * 31 +
        // unit.hashCode(), which is 155 plus the unit's hash.
        int n = (object != null ? object.hashCode() : 0) * 31;
        long l = this.time;
        return (n + (int)(l ^ l >>> 31)) * 31 + this.unit.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Timed[time=").append(this.time).append(", unit=").append(this.unit).append(", value=");
        Object object = this.value;
        return Utils2.appendObject(stringBuilder, object, "]");
    }
}
