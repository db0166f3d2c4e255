/*
 * Holds a FrameLayout root and one text view, both passed in by the constructor; b() returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class FrameTextBinding implements i1.a {

    public final AppCompatTextView titleText;

    public final FrameLayout rootFrame;

    public FrameTextBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
        this.rootFrame = frameLayout;
        this.titleText = appCompatTextView;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }
}
