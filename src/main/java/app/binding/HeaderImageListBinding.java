/*
 * Holds a list layout's views: a LinearLayout root with a title, an image, a label, a RecyclerView
 * and a footer text, each stored once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout raíz LinearLayout.
 */
public final class HeaderImageListBinding implements i1.a {

    public final LinearLayout root;
    public final TextView titleView;
    public final AppCompatImageView image;
    public final TextView label;
    public final RecyclerView list;
    public final TextView footerView;

    /**
     * Three of the parameters are TextViews (title, label and footer), so their position alone
     * decides which field each fills.
     */
    public HeaderImageListBinding(LinearLayout root, TextView titleView, AppCompatImageView image, TextView label, RecyclerView list, TextView footerView) {
        this.root = root;
        this.titleView = titleView;
        this.image = image;
        this.label = label;
        this.list = list;
        this.footerView = footerView;
    }

    @Override
    public final View b() {
        return root;
    }
}
