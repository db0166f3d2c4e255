/*
 * Single-method interface that supplies an int on each call to getAsInt.
 */
package app.vision.telemetry;

public interface IntValueSource {
    int getAsInt();
}
