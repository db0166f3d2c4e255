package Hb;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stand-in for kotlin.collections.EmptyList under its shrunk name: e = the empty list.
public final class u_2 {
    public static final List e = CollectionsKt.emptyList();

    private u_2() {
    }
}
