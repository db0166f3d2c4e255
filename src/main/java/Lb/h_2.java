package Lb;

import kotlin.jvm.internal.Intrinsics;

import org.opencv.core.Point;

// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name; each member hands on to it.
public final class h_2 {
    private h_2() {
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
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
