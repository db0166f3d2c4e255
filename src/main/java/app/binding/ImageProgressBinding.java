/*
 * Pairs a FrameLayout root with an image and a CircularProgressIndicator, stored once; b returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Layout raíz FrameLayout.
 */
public final class ImageProgressBinding implements i1.a {

    public final FrameLayout root;
    public final AppCompatImageView image;
    public final CircularProgressIndicator progress;

    /**
     * Nothing is looked up or checked; callers must pass the views of the inflated layout.
     */
    public ImageProgressBinding(FrameLayout root, AppCompatImageView image, CircularProgressIndicator progress) {
        this.root = root;
        this.image = image;
        this.progress = progress;
    }

    @Override
    public final View b() {
        return root;
    }
}
