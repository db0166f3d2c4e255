package D;

import java.util.concurrent.Executor;

/**
 * Stand-in for the shrunk name of Guava's ListenableFuture as CameraX hands it out; h is
 * addListener, get the value. The stand-in camera has its value at once, so it is always done.
 */
public class b_2<V> {
    private final V value;

    public b_2(V value) {
        this.value = value;
    }

    public final void h(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    public final V get() {
        return value;
    }
}
