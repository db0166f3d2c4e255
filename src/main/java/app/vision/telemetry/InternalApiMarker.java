/*
 * Annotation type with no elements, so it serves only as a marker.
 */
package app.vision.telemetry;

public @interface InternalApiMarker {
}
