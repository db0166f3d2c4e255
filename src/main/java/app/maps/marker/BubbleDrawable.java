/*
 * Draws a bubble from two layered drawables. The background shape is drawn first, then the canvas
 * is filled with fillColor in SRC_IN mode so that only pixels the background covered take the
 * colour, and finally the foreground is drawn on top. Bounds set on this drawable go to both
 * layers, and its padding is the background's padding.
 */
package app.maps.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class BubbleDrawable extends Drawable {
    public final Drawable background;
    public final Drawable foreground;
    /**
     * Colour for the SRC_IN fill; -1 is the ARGB int 0xFFFFFFFF, opaque white, and it can be
     * changed at any time before the next draw.
     */
    public int fillColor = -1;

    public BubbleDrawable(Context context) {
        background = ContextCompat.getDrawable(context, R.drawable.quantum_bubble_background);
        foreground = ContextCompat.getDrawable(context, R.drawable.quantum_bubble_foreground);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        background.draw(canvas);
        // SRC_IN keeps the alpha already on the canvas and replaces its colour, so the fill takes
        // the background's shape instead of covering the whole rectangle.
        canvas.drawColor(fillColor, PorterDuff.Mode.SRC_IN);
        foreground.draw(canvas);
    }

    /**
     * Alpha and colour filters are not supported, and any caller that sets them gets
     * UnsupportedOperationException.
     */
    @Override
    public final void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getOpacity() {
        // Always reported as translucent, whatever the two layers contain.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Both overloads forward to the two layers without calling super, so the bounds stored on this
     * drawable itself are not updated.
     */
    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        background.setBounds(left, top, right, bottom);
        foreground.setBounds(left, top, right, bottom);
    }

    @Override
    public final void setBounds(@NonNull Rect bounds) {
        background.setBounds(bounds);
        foreground.setBounds(bounds);
    }

    @Override
    public final boolean getPadding(@NonNull Rect padding) {
        return background.getPadding(padding);
    }
}
