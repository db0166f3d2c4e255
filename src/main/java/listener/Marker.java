/*
 * Declares no methods or constants, so it only supplies a shared type.
 */
package listener;

public interface Marker {
}
