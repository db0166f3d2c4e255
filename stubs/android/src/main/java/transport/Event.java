package transport;

import com.google.android.datatransport.Priority;

/** Stands for datatransport's Event (abstract, built by ofData) as app.settings.SessionEventPublisher builds it. */
public final class Event {
    public final Object payload;
    public final Priority priority;
    public final Object productData;

    public Event(Object payload, Priority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
