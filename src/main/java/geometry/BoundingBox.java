/*
 * Axis-aligned rectangle whose center is computed once in the constructor, which takes left,
 * right, top, bottom in that order.
 */
package geometry;

public final class BoundingBox {
    public final double bottom;
    public final double centerX;
    public final double centerY;
    public final double left;
    public final double right;
    public final double top;

    public BoundingBox(double left, double right, double top, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.centerX = (left + right) / 2.0d;
        this.centerY = (top + bottom) / 2.0d;
    }

    public final boolean contains(double x, double y) {
        // Inclusive on every edge, and it needs left <= right and top <= bottom, or no point
        // passes. For example, a box (0, 10, 0, 5) contains (10, 5).
        return this.left <= x && x <= this.right && this.top <= y && y <= this.bottom;
    }
}
