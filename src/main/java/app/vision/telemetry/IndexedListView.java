/*
 * Indexed view over an ImmutableList: get(i) reads the backing list at the same index, and the
 * superclass receives the list's size and i.
 */
package app.vision.telemetry;

public final class IndexedListView extends IndexedListBase {
    public final ImmutableList backing;

    public IndexedListView(ImmutableList list, int i) {
        super(list.size(), i);
        this.backing = list;
    }

    @Override
    public final Object get(int i) {
        return this.backing.get(i);
    }
}
