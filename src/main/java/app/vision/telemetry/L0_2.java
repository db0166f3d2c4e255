package app.vision.telemetry;

import kotlin.ResultKt;

// Stand-in for kotlin.ResultKt under its shrunk name: b = createFailure, g = throwOnFailure.
public final class L0_2 {
    private L0_2() {
    }

    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void g(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
