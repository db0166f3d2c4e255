package app.vision.telemetry;

// Stand-in for kotlin.ResultKt; hands on to it.
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
