/*
 * Empty abstract class with no fields or methods of its own.
 */
package app.vision.telemetry;

public abstract class BaseModelResult {
}
