package app.settings;

import app.scan4.EventTransformer;
import transport.Encoding;
import transport.Event;
import transport.Priority;
import transportruntime.TransportFactoryImpl;
import v4.InstanceProvider;

public final class SessionEventPublisher implements EventPublisher {
    public final InstanceProvider transportFactory;

    public SessionEventPublisher(InstanceProvider transportFactory) {
        this.transportFactory = transportFactory;
    }

    /**
     * Looks up the transport from the provider on every call, and the provider must yield a
     * TransportFactoryImpl or the cast throws. Each event is sent JSON-encoded at default
     * priority.
     */
    @Override
    public final void publish(final SessionEvent sessionEvent) {
        ((TransportFactoryImpl) this.transportFactory.get()).getTransport("FIREBASE_APPQUALITY_SESSION", new Encoding("json"), new EventTransformer(5, this)).send(new Event(sessionEvent, Priority.DEFAULT, null));
    }
}
