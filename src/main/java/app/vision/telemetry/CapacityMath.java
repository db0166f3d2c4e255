/*
 * Computes a grown array capacity: about 1.5 times the old capacity plus one, or a larger power of
 * two when that falls short.
 */
package app.vision.telemetry;

public abstract class CapacityMath {
    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        } else {
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                // For old 10 and minimum 20, 16 falls short, so highestOneBit(19) = 16 doubled
                // gives 32.
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // A sum that overflowed to negative is clamped to Integer.MAX_VALUE.
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
    }
}
