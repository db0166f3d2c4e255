/*
 * Empty abstract class that cannot be instantiated and adds no behavior.
 */
package app.vision.telemetry;

public abstract class AbstractOptionsHolder {
}
