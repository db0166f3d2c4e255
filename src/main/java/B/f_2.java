package B;

/**
 * Steps of generated hashCode() methods: each adds one field's hash to the running result and
 * multiplies by the factor, so f(name, result, 31) is (result + name.hashCode()) * 31.
 */
public final class f_2 {

    private f_2() {
    }

    public static int b(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int c(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int e(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int f(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
