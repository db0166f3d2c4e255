package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbeno.presentation.ui.customs.CounterView;

/**
 * Holds a counter, title, progress bar, list, fab and toolbar; b() returns the frame root.
 */
public final class CounterListBinding implements i1.a {

    public final CounterView counter;

    public final AppCompatTextView titleText;

    public final ProgressBar progress;

    public final RecyclerView recyclerList;

    public final FloatingActionButton fab;

    public final MaterialToolbar toolbar;

    public final FrameLayout rootFrame;

    /**
     * Argument order differs from field order; pass views exactly as the parameters list them.
     */
    public CounterListBinding(FrameLayout frameLayout, CounterView counterView, AppCompatTextView appCompatTextView, ProgressBar progressBar, RecyclerView recyclerView, FloatingActionButton floatingActionButton, MaterialToolbar materialToolbar) {
        this.rootFrame = frameLayout;
        this.counter = counterView;
        this.titleText = appCompatTextView;
        this.progress = progressBar;
        this.recyclerList = recyclerView;
        this.fab = floatingActionButton;
        this.toolbar = materialToolbar;
    }

    /** The progress bar shown while the list loads, under the name the loading code uses. */
    public final ProgressBar getLoadingView() {
        return this.progress;
    }

    /** The content the date filter hides while it loads: the empty-list text, which the list's collector shows again. */
    public final AppCompatTextView getContentView() {
        return this.titleText;
    }

    /** The counter, whose own loading state runs with the list's. */
    public final CounterView getLoader() {
        return this.counter;
    }

    /** The title doubles as the empty-list message. */
    public final AppCompatTextView getEmptyView() {
        return this.titleText;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }
}
