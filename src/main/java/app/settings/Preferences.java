/*
 * Holds a single shared constant, NONE, equal to 0.
 */
package app.settings;

public interface Preferences {
    public static final int NONE = 0;
}
