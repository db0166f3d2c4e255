/*
 * Enum of three constants, DEFAULT, SIGNED and FIXED, with no fields or methods.
 */
package app.vision.telemetry;

public enum PackingMode {
    DEFAULT,
    SIGNED,
    FIXED
}
