package sink;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueSubscription;

/**
 * The AtomicInteger base supplies the counter. Values never enter through offer.
 */
public abstract class CountingSink extends AtomicInteger implements QueueSubscription {

    @Override
    public final boolean offer(Object value) {
        // This always throws, and subclasses cannot override it.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
