package x2;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/**
 * Stand-in for the shrunk name of com.google.android.material.color.MaterialColors; k is
 * getColor(context, colorAttribute, defaultValue).
 */
public final class w0_2 {
    private w0_2() {
    }

    public static int k(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }
}
