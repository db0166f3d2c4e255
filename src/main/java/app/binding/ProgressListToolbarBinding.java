/*
 * Holds a FrameLayout root with a progress bar, a list and a toolbar, stored in constructor order.
 * It has no text view to show a message when the list is empty; b() returns the root frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ProgressListToolbarBinding implements i1.a {

    public final ProgressBar progress;

    public final RecyclerView recyclerList;

    public final MaterialToolbar toolbar;

    public final FrameLayout rootFrame;

    public ProgressListToolbarBinding(FrameLayout frameLayout, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootFrame = frameLayout;
        this.progress = progressBar;
        this.recyclerList = recyclerView;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }
}
