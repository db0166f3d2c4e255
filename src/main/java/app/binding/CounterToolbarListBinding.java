package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.solbeno.presentation.ui.customs.CounterView;

/**
 * Layout raíz FrameLayout.
 */
public final class CounterToolbarListBinding implements i1.a {

    /**
     * Seven final views; the counter, FAB, list and toolbar are all children of the FrameLayout
     * root.
     */
    public final FrameLayout root;
    public final CounterView counter;
    public final AppCompatTextView titleView;
    public final ProgressBar progress;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    /**
     * Parameter order matches field order here, unlike CounterListFabBinding.
     */
    public CounterToolbarListBinding(FrameLayout root, CounterView counter, AppCompatTextView titleView, ProgressBar progress, ExtendedFloatingActionButton fab, RecyclerView list, MaterialToolbar toolbar) {
        this.root = root;
        this.counter = counter;
        this.titleView = titleView;
        this.progress = progress;
        this.fab = fab;
        this.list = list;
        this.toolbar = toolbar;
    }

    /**
     * Returns the FrameLayout root.
     */
    @Override
    public final View b() {
        return root;
    }
}
