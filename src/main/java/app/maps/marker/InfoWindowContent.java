/*
 * Renders a text label inside a bubble into a bitmap. The constructor inflates the layout, takes
 * its first child as a RotationLayout and finds the text view in it, installs a BubbleDrawable as
 * the container background with matching padding, and styles the text. renderBitmap then measures
 * the container at its natural size, lays it out and draws it into a new transparent ARGB_8888
 * bitmap.
 */
package app.maps.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

public final class InfoWindowContent {
    public final ViewGroup container;
    public final Context context;
    public final RotationLayout rotationLayout;
    public TextView textView;

    public InfoWindowContent(Context context) {
        this.context = context;

        Drawable background = new BubbleDrawable(context);
        // Inflated with no parent, so no parent layout params apply; the first child must be a
        // RotationLayout, or the cast throws ClassCastException.
        container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.info_window_content, null);
        rotationLayout = (RotationLayout) container.getChildAt(0);
        textView = rotationLayout.findViewById(R.id.text_view);
        ((BubbleDrawable) background).fillColor = -1;
        setBubbleBackground(background);
        // findViewById returns null when the layout has no view with this id, and then the text
        // style is skipped.
        if (textView != null) {
            textView.setTextAppearance(context, R.style.TextAppearance_GMUI_MapsPlaceholderInfoWindowText);
        }
    }

    public final Bitmap renderBitmap() {
        // Size 0 with mode 0 is UNSPECIFIED, so the container measures to the natural size of its
        // content with no upper limit.
        int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
        container.measure(spec, spec);
        int width = container.getMeasuredWidth();
        int height = container.getMeasuredHeight();

        container.layout(0, 0, width, height);
        // createBitmap throws IllegalArgumentException when either measured side is 0, for example
        // when the content measures empty.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Cleared to transparent so the pixels outside the bubble shape stay see-through in the
        // result.
        bitmap.eraseColor(Color.TRANSPARENT);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Padding is copied from the drawable so the content sits inside the bubble. With null, the
     * background is removed and the padding is reset to zero.
     */
    public final void setBubbleBackground(Drawable background) {
        container.setBackgroundDrawable(background);
        if (background != null) {
            Rect padding = new Rect();
            background.getPadding(padding);
            container.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        } else {
            container.setPadding(0, 0, 0, 0);
        }
    }
}
