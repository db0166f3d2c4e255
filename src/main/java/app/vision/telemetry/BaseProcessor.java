/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.vision.telemetry;

public abstract class BaseProcessor {
}
