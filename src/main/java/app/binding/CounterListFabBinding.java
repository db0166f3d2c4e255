package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbeno.presentation.ui.customs.CounterView;

/**
 * Layout raíz FrameLayout.
 */
public final class CounterListFabBinding implements i1.a {

    public final FrameLayout root;
    public final CounterView counter;
    public final AppCompatTextView titleView;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final FloatingActionButton fab;

    /**
     * Parameter order differs from field order: progress comes second and counter last, so callers
     * must pass the arguments in this order.
     */
    public CounterListFabBinding(FrameLayout root, ProgressBar progress, AppCompatTextView titleView, RecyclerView list, FloatingActionButton fab, CounterView counter) {
        this.root = root;
        this.counter = counter;
        this.titleView = titleView;
        this.progress = progress;
        this.list = list;
        this.fab = fab;
    }

    /**
     * Returns the FrameLayout root holding the counter, list and FAB.
     */
    @Override
    public final View b() {
        return root;
    }
}
