/*
 * Holds a FrameLayout root with a title text, a progress bar, a list and a toolbar. The
 * constructor takes the title before the progress bar, unlike the progress-first bindings beside
 * it, and stores every view as given; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ProgressListBinding implements i1.a {

    public final AppCompatTextView titleText;

    public final ProgressBar progress;

    public final RecyclerView recyclerList;

    public final MaterialToolbar toolbar;

    public final FrameLayout rootFrame;

    public ProgressListBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootFrame = frameLayout;
        this.titleText = appCompatTextView;
        this.progress = progressBar;
        this.recyclerList = recyclerView;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }
}
