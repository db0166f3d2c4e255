/*
 * Holds a LinearLayout root with a title text, a RecyclerView and a footer text, each stored once;
 * b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout raíz LinearLayout.
 */
public final class TextListBinding implements i1.a {

    public final LinearLayout root;
    public final TextView titleView;
    public final RecyclerView list;
    public final TextView footerView;

    /**
     * Title and footer share the TextView type, so only their position, title before the list and
     * footer after it, tells them apart.
     */
    public TextListBinding(LinearLayout root, TextView titleView, RecyclerView list, TextView footerView) {
        this.root = root;
        this.titleView = titleView;
        this.list = list;
        this.footerView = footerView;
    }

    @Override
    public final View b() {
        return root;
    }
}
