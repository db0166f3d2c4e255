package o5;

/**
 * Stand-in for the shrunk name of ML Kit's barcode source: a picks the variant of b (0 the
 * bundled model's result, app.vision.telemetry.s7_2; otherwise the thin model's, b7_2).
 */
public final class j_2 {
    public final int a;
    public final Object b;

    public j_2(int variant, Object result) {
        this.a = variant;
        this.b = result;
    }
}
