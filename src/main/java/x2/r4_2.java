package x2;

import android.content.res.Resources;

/**
 * Stand-in for a shrunk helper class; c converts a length in dp to pixels with the system display
 * density.
 */
public final class r4_2 {
    private r4_2() {
    }

    public static int c(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
