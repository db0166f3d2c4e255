/*
 * Holds a LinearLayout root with a header LinearLayout, an icon, a RecyclerView and a label, each
 * stored as given; b returns the outer root, not the header.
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
public final class LinearListBinding implements i1.a {

    public final LinearLayout root;
    public final LinearLayout header;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final TextView label;

    /**
     * Root and header are both LinearLayouts, so passing them in the wrong order compiles and
     * makes b return the header.
     */
    public LinearListBinding(LinearLayout root, LinearLayout header, AppCompatImageView icon, RecyclerView list, TextView label) {
        this.root = root;
        this.header = header;
        this.icon = icon;
        this.list = list;
        this.label = label;
    }

    @Override
    public final View b() {
        return root;
    }
}
