package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbeno.presentation.ui.customs.CounterView;

/**
 * Frame root holding a counter, list, title, progress bar and fab.
 */
public final class CounterRecyclerBinding implements i1.a {

    public final CounterView counter;

    public final RecyclerView recyclerList;

    public final AppCompatTextView titleText;

    public final ProgressBar progress;

    public final FloatingActionButton fab;

    public final FrameLayout rootFrame;

    /**
     * The counter comes last in the parameters; keep call sites in this order.
     */
    public CounterRecyclerBinding(FrameLayout frameLayout, ProgressBar progressBar, AppCompatTextView appCompatTextView, RecyclerView recyclerView, FloatingActionButton floatingActionButton, CounterView counterView) {
        this.rootFrame = frameLayout;
        this.counter = counterView;
        this.recyclerList = recyclerView;
        this.titleText = appCompatTextView;
        this.progress = progressBar;
        this.fab = floatingActionButton;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }
}
