/*
 * Holds a LinearLayout root with a title and a subtitle text view, plus an int variant set by the
 * constructor. The first text argument becomes the title and the second becomes the subtitle. b()
 * returns the root whatever the variant is.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class LinearTitlesBinding implements i1.a {

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final LinearLayout rootLinear;

    public final int variant;

    public LinearTitlesBinding(LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, int i) {
        this.variant = i;
        this.rootLinear = linearLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    @Override
    public final View b() {
        int i = this.variant;
        return this.rootLinear;
    }
}
