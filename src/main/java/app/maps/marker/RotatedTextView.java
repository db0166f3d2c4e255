/*
 * Measures a text view as a square whose side is the longer of its natural width and height, and
 * shifts drawing by half the difference so the text is centred in that square.
 */
package app.maps.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

public final class RotatedTextView extends TextView {
    public int offsetX;
    public int offsetY;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = Math.max(width, height);
        // Example: a natural size of 120 by 40 gives a 120 square with offsetY 80, so draw shifts
        // the text down by 40. Equal sides take the else branch and set both offsets to 0.
        if (width > height) {
            offsetY = width - height;
            offsetX = 0;
        } else {
            offsetX = height - width;
            offsetY = 0;
        }
        setMeasuredDimension(size, size);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Integer halving drops an odd pixel, so an offset of 5 shifts the text by 2.
        canvas.translate(offsetX / 2, offsetY / 2);
        super.draw(canvas);
    }

    public RotatedTextView(Context context) {
        super(context);
    }
}
