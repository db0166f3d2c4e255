/*
 * Holds an info layout's views: a ConstraintLayout root, a LinearLayout container, an icon and two
 * text views for title and subtitle. The constructor stores each as given and b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Layout raíz ConstraintLayout.
 */
public final class ConstraintInfoBinding implements i1.a {

    public final ConstraintLayout root;
    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Arguments follow the field order, so swapping the two TextView arguments swaps title and
     * subtitle without any compile error.
     */
    public ConstraintInfoBinding(ConstraintLayout root, LinearLayout container, AppCompatImageView icon, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View b() {
        return root;
    }
}
