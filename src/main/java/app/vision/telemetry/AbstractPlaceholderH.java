/*
 * An empty abstract class with no members declared in its body.
 */
package app.vision.telemetry;

public abstract class AbstractPlaceholderH {}
