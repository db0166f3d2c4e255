package app.vision.telemetry;

/**
 * Stand-in for the shrunk name of the thin ML Kit model's barcode result: s is the raw value, L
 * the value type.
 */
public final class b7_2 {
    public final String s;
    public final int L;

    public b7_2(String rawValue, int valueType) {
        this.s = rawValue;
        this.L = valueType;
    }
}
