/*
 * Holds a LinearLayout root with an icon and a title text. The two constructors differ only in the
 * order of the icon and text parameters and set the same three fields; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconTitleBinding implements i1.a {

    public final AppCompatImageView icon;

    public final TextView titleText;

    public final LinearLayout rootLinear;

    public IconTitleBinding(LinearLayout linearLayout, TextView textView, AppCompatImageView appCompatImageView) {
        this.rootLinear = linearLayout;
        this.icon = appCompatImageView;
        this.titleText = textView;
    }

    @Override
    public final View b() {
        return this.rootLinear;
    }

    /**
     * Gives the same result as the first constructor, with the icon passed before the text.
     */
    public IconTitleBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, TextView textView) {
        this.rootLinear = linearLayout;
        this.titleText = textView;
        this.icon = appCompatImageView;
    }
}
