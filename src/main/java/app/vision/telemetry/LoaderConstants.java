/*
 * Abstract class holding count, which is set to 0 at load. Its static block also calls
 * getClassLoader and discards the result.
 */
package app.vision.telemetry;

public abstract class LoaderConstants {
    public static final int count;
    static {
        count = 0;
        LoaderConstants.class.getClassLoader();
    }
}
