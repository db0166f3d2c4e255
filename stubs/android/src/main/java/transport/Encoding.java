package transport;

/** Stands for datatransport's Encoding (its constructor is private) as app.settings.SessionEventPublisher builds it: the name. */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
