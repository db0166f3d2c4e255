/*
 * Holds a FrameLayout root with two images, a label and a title text view, stored by the
 * constructor; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Layout raíz FrameLayout.
 */
public final class ImagePairTextBinding implements i1.a {

    public final FrameLayout root;
    public final AppCompatImageView startImage;
    public final AppCompatImageView endImage;
    public final TextView label;
    public final AppCompatTextView titleView;

    /**
     * Stores the root and four child views; the start and end images differ only by argument
     * order.
     */
    public ImagePairTextBinding(FrameLayout root, AppCompatImageView startImage, AppCompatImageView endImage, TextView label, AppCompatTextView titleView, int variant) {
        this.root = root;
        this.startImage = startImage;
        this.endImage = endImage;
        this.label = label;
        this.titleView = titleView;
    }

    @Override
    public final View b() {
        return root;
    }
}
