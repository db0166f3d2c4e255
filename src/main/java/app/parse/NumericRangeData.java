/*
 * Holds immutable float values for min, max and defaultValue together with an isFloat flag, and
 * compares them by value.
 */
package app.parse;

public final class NumericRangeData {
    public final float defaultValue;
    public final boolean isFloat;
    public final float max;
    public final float min;

    /**
     * Every number is 0.0f and isFloat is false.
     */
    public NumericRangeData() {
        this(0.0f, 0.0f, 0.0f, false);
    }

    public NumericRangeData(float min, float max, float defaultValue, boolean isFloat) {
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.isFloat = isFloat;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumericRangeData)) {
            return false;
        }
        NumericRangeData numericRangeData = (NumericRangeData) obj;
        return Float.compare(this.min, numericRangeData.min) == 0 && Float.compare(this.max, numericRangeData.max) == 0 && Float.compare(this.defaultValue, numericRangeData.defaultValue) == 0 && this.isFloat == numericRangeData.isFloat;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hash = Float.hashCode(this.min) * 31;
        hash = (Float.hashCode(this.max) + hash) * 31;
        hash = (Float.hashCode(this.defaultValue) + hash) * 31;
        return hash + (this.isFloat ? 1 : 0);
    }

    public String toString() {
        return "NumericRangeData(min=" + this.min + ", max=" + this.max + ", default=" + this.defaultValue + ", isFloat=" + this.isFloat + ")";
    }
}
