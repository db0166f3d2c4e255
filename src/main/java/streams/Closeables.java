package streams;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * The close step of Kotlin's use { }: closes the stream, and when the body failed, adds a failure
 * of close to that error instead of replacing it.
 */
public final class Closeables {
    private Closeables() {
    }

    public static void closeWith(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
