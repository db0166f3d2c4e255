package app.vision.telemetry;

import java.lang.reflect.Method;

// Helpers the shrinker merged into one class; v is zxing's DataMatrix look-ahead (package-private
// in zxing's HighLevelEncoder, so it is reached by reflection).
public final class z0_2 {
    private static Method lookAhead;

    private z0_2() {
    }

    // x is Kotlin's createFailure: the value of a failed Result that holds the exception.
    public static Object x(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    // The shrinker moved the message to the end: v(startpos, currentMode, msg).
    public static int v(int startpos, int currentMode, CharSequence msg) {
        try {
            if (lookAhead == null) {
                Method m = Class.forName("com.google.zxing.datamatrix.encoder.HighLevelEncoder")
                        .getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
                m.setAccessible(true);
                lookAhead = m;
            }
            return (Integer) lookAhead.invoke(null, msg, startpos, currentMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
