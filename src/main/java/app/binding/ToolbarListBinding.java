/*
 * Holds a FrameLayout root with a RecyclerView and a MaterialToolbar, set by the constructor; b
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Layout raíz FrameLayout.
 */
public final class ToolbarListBinding implements i1.a {

    public final FrameLayout root;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    /**
     * Stores the three views as given; no lookup or null check is done.
     */
    public ToolbarListBinding(FrameLayout root, RecyclerView list, MaterialToolbar toolbar) {
        this.root = root;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public final View b() {
        return root;
    }
}
