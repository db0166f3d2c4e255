package B;

import android.graphics.Rect;

/**
 * Stand-in for the shrunk name of CameraX's rect rotation helper: c(degrees, rect) gives the rect
 * in the frame turned by that many degrees (a quarter turn swaps its width and height).
 */
public final class u_2 {
    private u_2() {
    }

    public static Rect c(int degrees, Rect rect) {
        if (rect == null) {
            return null;
        }
        if (degrees % 180 == 90) {
            return new Rect(rect.top, rect.left, rect.bottom, rect.right);
        }
        return new Rect(rect);
    }
}
