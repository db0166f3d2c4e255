package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds a title, progress bar, list and fab in a frame root.
 */
public final class ProgressFabListBinding implements i1.a {

    public final AppCompatTextView titleText;

    public final ProgressBar progress;

    public final RecyclerView recyclerList;

    public final FloatingActionButton fab;

    public final FrameLayout rootFrame;

    /**
     * Progress comes before title in the parameters; b() returns the frame.
     */
    public ProgressFabListBinding(FrameLayout frameLayout, ProgressBar progressBar, AppCompatTextView appCompatTextView, RecyclerView recyclerView, FloatingActionButton floatingActionButton) {
        this.rootFrame = frameLayout;
        this.titleText = appCompatTextView;
        this.progress = progressBar;
        this.recyclerList = recyclerView;
        this.fab = floatingActionButton;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }

    /* The same views under the names the rejected forms' refresh click gives them. */
    public final ProgressBar getIndicatorView() {
        return progress;
    }

    public final AppCompatTextView getConFilter() {
        return titleText;
    }
}
