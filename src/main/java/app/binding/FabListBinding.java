package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds a fab, title, progress bar and list in a frame root.
 */
public final class FabListBinding implements i1.a {

    public final FloatingActionButton fab;

    public final AppCompatTextView titleText;

    public final ProgressBar progress;

    public final RecyclerView recyclerList;

    public final FrameLayout rootFrame;

    /**
     * Parameter order is progress, title, list, fab; b() returns the frame.
     */
    public FabListBinding(FrameLayout frameLayout, ProgressBar progressBar, AppCompatTextView appCompatTextView, RecyclerView recyclerView, FloatingActionButton floatingActionButton) {
        this.rootFrame = frameLayout;
        this.fab = floatingActionButton;
        this.titleText = appCompatTextView;
        this.progress = progressBar;
        this.recyclerList = recyclerView;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }
}
