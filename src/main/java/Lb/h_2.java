package Lb;

import kotlin.jvm.internal.Intrinsics;

import org.opencv.core.Point;

// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name; d, f, h and i come from
// runtime.Intrinsics, the other members hand on to the real class.
public final class h_2 extends runtime.Intrinsics {
    private h_2() {
    }

    public static void S(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Two point helpers of the scanner the shrinker merged in here: a copy of a point, and the
    // distance between two points.
    public static Point T(Point point) {
        return new Point(point.x, point.y);
    }

    public static double t(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
