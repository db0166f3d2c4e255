package Hb;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Stand-in for kotlin.collections.CollectionsKt under its shrunk name; each member hands on to it.
// M takes the index first, as the shrunk call sites pass it.
public final class s_2 {
    private s_2() {
    }

    public static <T> T J(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T L(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T M(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T a0(Iterable<? extends T> values) {
        return CollectionsKt.singleOrNull(values);
    }

    public static <T> List<T> l0(Iterable<? extends T> values) {
        return CollectionsKt.toList(values);
    }

    public static int[] g0(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }
}
