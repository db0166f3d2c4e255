package app.vision.telemetry;

/** Stands for Guava's package-private RegularImmutableList as ML Kit bundles it: a list over the first length slots of an array. */
public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

    private final int length;
    private final Object[] array;

    public RegularImmutableList(int length, Object[] array) {
        this.length = length;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public Object[] internalArray() {
        return array;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex - fromIndex);
    }
}
