package app.vision.telemetry;

import java.util.AbstractList;

/** Stands for Guava's ImmutableList as ML Kit bundles it (its array hooks and constructor are package-private); only the members IndexedListView, ListBuilder and SubListView use. */
public abstract class ImmutableList extends AbstractList<Object> {
    public static final IndexedListView EMPTY_VIEW = new IndexedListView(RegularImmutableList.EMPTY, 0);

    public abstract Object[] internalArray();

    public int internalLength() {
        return size();
    }

    public int startOffset() {
        return 0;
    }

    @Override
    public abstract ImmutableList subList(int fromIndex, int toIndex);
}
