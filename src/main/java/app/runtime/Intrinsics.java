package app.runtime;

// Stand-in for kotlin.jvm.internal.Intrinsics; the checks come from runtime.Intrinsics, the one
// member it lacks hands on to the real class.
public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
