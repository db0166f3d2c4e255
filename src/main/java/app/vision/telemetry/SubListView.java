/*
 * Presents a window of length elements starting at offset inside a parent ImmutableList without
 * copying. Reads, array offsets and nested sublists are all translated into the parent's
 * coordinates, and the parent's backing array is shared.
 */
package app.vision.telemetry;

import com.google.common.base.Preconditions;

public final class SubListView extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    public SubListView(ImmutableList list, int offset, int length) {
        super();
        this.parent = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalLength() {
        // End position in the shared array: parent start 2, offset 3 and length 4 give 9.
        return this.parent.startOffset() + this.offset + this.length;
    }

    @Override
    public final Object get(int i) {
        // Rejects i outside 0..length-1 with IndexOutOfBoundsException before the parent is
        // touched.
        Preconditions.checkElementIndex(i, this.length);
        // With offset 3, index 1 reads parent index 4.
        int index = this.offset + i;
        return this.parent.get(index);
    }

    @Override
    public final int startOffset() {
        return this.parent.startOffset() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the parent's array itself, so startOffset and internalLength are needed to find
        // this view's slice.
        return this.parent.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        int start = this.offset;
        // Bounds are checked against this view, then shifted by offset: with offset 3, subList(1,
        // 2) asks the parent for subList(4, 5) instead of wrapping this view.
        return this.parent.subList(fromIndex + start, toIndex + start);
    }
}
