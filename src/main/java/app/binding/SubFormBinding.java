/*
 * Holds a LinearLayout root with a RecyclerView and a text label, set by the constructor; b
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout raíz LinearLayout.
 */
public final class SubFormBinding implements i1.a {

    public final LinearLayout root;
    public final RecyclerView list;
    public final TextView label;

    /**
     * Stores the list and the label as given; nothing is checked.
     */
    public SubFormBinding(LinearLayout root, RecyclerView list, TextView label) {
        this.root = root;
        this.list = list;
        this.label = label;
    }

    @Override
    public final View b() {
        return root;
    }
}
