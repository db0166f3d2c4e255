/*
 * Abstract base with no fields or behavior, only a public no-argument constructor.
 */
package app.metrics;

public abstract class EventBase {

    public EventBase() {
    }
}
