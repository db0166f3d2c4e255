/*
 * Sends each SessionEvent through a transport named FIREBASE_APPQUALITY_SESSION with JSON
 * encoding. The transport factory is obtained lazily from the injected Provider.
 */
package app.settings;

import app.scan4.EventTransformer;
import transport.Encoding;
import transport.Event;
import com.google.android.datatransport.Priority;
import transportruntime.TransportFactoryImpl;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.SessionEvent;

public final class SessionEventPublisher implements EventPublisher {
    public final Provider transportFactory;

    public SessionEventPublisher(Provider transportFactory) {
        this.transportFactory = transportFactory;
    }

    /**
     * The factory is fetched and cast to TransportFactoryImpl on every call, so the provider must
     * supply that type. Each event goes out at default priority, with an EventTransformer bound to
     * this publisher.
     */
    @Override
    public final void publish(final SessionEvent sessionEvent) {
        ((TransportFactoryImpl) this.transportFactory.get()).getTransport("FIREBASE_APPQUALITY_SESSION", new Encoding("json"), new EventTransformer(5, this)).send(new Event(sessionEvent, Priority.DEFAULT, null));
    }
}
