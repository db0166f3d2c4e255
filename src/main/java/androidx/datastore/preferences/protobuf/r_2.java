package androidx.datastore.preferences.protobuf;

/**
 * The hash step of an int field in generated hashCode() methods.
 */
public final class r_2 {

    private r_2() {
    }

    public static int x(int value) {
        return Integer.hashCode(value);
    }
}
