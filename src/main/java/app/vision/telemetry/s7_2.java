package app.vision.telemetry;

/**
 * Stand-in for the shrunk name of the bundled ML Kit model's barcode result: H is the raw value,
 * Q the value type.
 */
public final class s7_2 {
    public final String H;
    public final int Q;

    public s7_2(String rawValue, int valueType) {
        this.H = rawValue;
        this.Q = valueType;
    }
}
