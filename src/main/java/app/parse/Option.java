/*
 * A choice with an integer id, a string value and a mutable selected flag, with all three fields
 * used in equality and hashing.
 */
package app.parse;

import app.util.Utils2;
import kotlin.jvm.internal.Intrinsics;

public final class Option {

    public final int id;

    public final String value;

    /**
     * Mutable and included in equals and hashCode, so toggling it changes the hash: the same
     * option before and after selection compares unequal.
     */
    public boolean selected;

    /**
     * Takes value before id, unlike the field order, and does not null-check value.
     */
    public Option(String value, int id, boolean selected) {
        this.id = id;
        this.value = value;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Option))
            return false;
        Option other = (Option) obj;
        return id == other.id && Intrinsics.areEqual(value, other.value) && selected == other.selected;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id) * 31;
        result = Utils2.hashString(value, result, 31);
        return result + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Option(id=" + id + ", value=" + value + ", selected=" + selected + ")";
    }
}
