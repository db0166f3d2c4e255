package app.vision.telemetry;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stand-in for kotlin.collections.CollectionsKt under its shrunk name: k = listOf(element).
public final class q0_2 {
    private q0_2() {
    }

    public static <T> List<T> k(T element) {
        return CollectionsKt.listOf(element);
    }
}
