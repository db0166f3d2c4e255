package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks (Intrinsics) under the short name some merged files use; each hands on to it. */
public final class NullChecks {
    public static void requireParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void requireValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void requireNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNull(Object value, String name) { Intrinsics.checkNotNull(value, name); }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
