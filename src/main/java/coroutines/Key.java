package coroutines;

import kotlin.coroutines.ContinuationInterceptor;

// Stand-in for the key of kotlin.coroutines.ContinuationInterceptor: INSTANCE is that key itself.
public final class Key {
    public static final ContinuationInterceptor.Key INSTANCE = ContinuationInterceptor.Key;

    private Key() {
    }
}
