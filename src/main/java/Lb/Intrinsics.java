package Lb;

// Stand-in for kotlin.jvm.internal.Intrinsics; its members are those of runtime.Intrinsics.
public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
