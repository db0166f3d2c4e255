/*
 * Growable bit sequence packed 32 bits per int, with bit i held at bit (i mod 32) of word i/32.
 * Bits are only ever appended, and size counts how many have been appended.
 */
package util;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    public int[] bits;
    public int size;

    public BitArray() {
        this.size = 0;
        this.bits = EMPTY;
    }

    public void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        this.size++;
    }

    public static final int[] EMPTY = new int[0];

    /**
     * Appends the low numBits bits of value, most significant first. With value 6 and numBits 3,
     * the bits 1, 1, 0 are appended. A numBits of 0 appends nothing.
     */
    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int nextSize = this.size;
        ensureCapacity(nextSize + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; nextSize++) {
            int bit = 1 << (numBitsLeft - 1);
            if ((bit & value) != 0) {
                // The bit is 1. Set it...
                bits[nextSize / 32] |= 1 << (nextSize & 0x1F);
            }
            numBitsLeft--;
        }
        this.size = nextSize;
    }

    public void ensureCapacity(int size) {
        if (size > bits.length * 32) {
            // Grows to about a third more than needed, rounded up to whole ints. With 1 word and
            // size 33, ceil(33 / 0.75) = 44 bits, which becomes 2 words.
            int[] newBits = new int[((int) Math.ceil(size / 0.75f) + 31) / 32];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    public boolean get(int i) {
        // i must be below bits.length * 32, or the array access throws.
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public int getSizeInBytes() {
        // Rounds up to whole bytes, so 9 bits give 2.
        return (size + 7) / 8;
    }

    @Override
    public Object clone() {
        BitArray clone = new BitArray();
        clone.bits = bits.clone();
        clone.size = size;
        return clone;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    @Override
    public int hashCode() {
        int hash = size;
        hash = 31 * hash + Arrays.hashCode(bits);
        return hash;
    }

    @Override
    public String toString() {
        // Prints X for a set bit and . for a clear one, with a space before every group of 8. Ten
        // bits therefore start with a space and split as 8 and 2.
        StringBuilder result = new StringBuilder(1 + size + size / 8);
        for (int i = 0; i < size; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(get(i) ? 'X' : '.');
        }
        return result.toString();
    }

    // Leaves both fields unset; callers assign them directly.
    public BitArray(int unused) {}
}
