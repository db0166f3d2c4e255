/*
 * The in-progress Result state, used as one shared instance with no fields.
 */
package app.result;

public final class Loading extends Result {
    public static final Loading instance = new Loading();
}
