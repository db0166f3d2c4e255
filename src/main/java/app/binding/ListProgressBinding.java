/*
 * Holds a FrameLayout root with a RecyclerView, a text label and a progress bar, set by the
 * constructor; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout raíz FrameLayout.
 */
public final class ListProgressBinding implements i1.a {

    public final FrameLayout root;
    public final RecyclerView list;
    public final AppCompatTextView label;
    public final ProgressBar progress;

    /**
     * No lookups happen here; callers must pass views from the same inflated layout for b to
     * return their container.
     */
    public ListProgressBinding(FrameLayout root, RecyclerView list, AppCompatTextView label, ProgressBar progress) {
        this.root = root;
        this.list = list;
        this.label = label;
        this.progress = progress;
    }

    @Override
    public final View b() {
        return root;
    }
}
