/*
 * Turns the collected elements into a RegularImmutableList, returning the shared EMPTY list when
 * no elements were added.
 */
package app.vision.telemetry;

public final class ListBuilder extends ListBuilderBase {
    public ListBuilder(int i) {
        super(i);
    }

    public final RegularImmutableList build() {
        // Set before the contents array is handed to the new list without a copy, marking that
        // array as shared with it.
        this.arrayShared = true;
        Object[] elements = this.contents;
        int count = this.size;
        IndexedListView indexedListView = ImmutableList.EMPTY_VIEW;
        return count == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(count, elements);
    }
}
