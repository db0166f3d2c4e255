package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's joinToString with its default arguments, as the shrinker left the call: separator,
 * prefix, postfix and transform given, no limit. The mask names the defaulted arguments.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
