package transportruntime;

import transport.Encoding;
import transport.Event;

/** Stands for datatransport's TransportFactoryImpl (package-private) in the form app.settings.SessionEventPublisher calls it. */
public abstract class TransportFactoryImpl {
    public abstract Transport getTransport(String name, Encoding encoding, Object transformer);

    /** A transport: send hands it an event. */
    public interface Transport {
        void send(Event event);
    }
}
