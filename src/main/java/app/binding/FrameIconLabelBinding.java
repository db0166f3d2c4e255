/*
 * Holds a FrameLayout root with an icon and a label, plus an int variant. Two constructors take
 * the views in either order, and the one without an int sets variant to 0. b() returns the root
 * whatever the variant is.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class FrameIconLabelBinding implements i1.a {

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    public final FrameLayout rootFrame;

    public final int variant;

    public FrameIconLabelBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, int i) {
        this.variant = i;
        this.rootFrame = frameLayout;
        this.icon = appCompatImageView;
        this.label = appCompatTextView;
    }

    public FrameIconLabelBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        this.variant = 0;
        this.rootFrame = frameLayout;
        this.label = appCompatTextView;
        this.icon = appCompatImageView;
    }

    @Override
    public final View b() {
        int i = this.variant;
        return this.rootFrame;
    }
}
