/*
 * Bundles a frame-layout root with a text view, a progress bar, a recycler view, a floating action
 * button and a toolbar. Each is stored once by the constructor and never reassigned, and b()
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HintBinding implements i1.a {
    public final FrameLayout root;
    public final AppCompatTextView title;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final FloatingActionButton fab;
    public final MaterialToolbar toolbar;

    /**
     * Stores references only, with no null checks, so a null view fails only when a caller
     * dereferences its field.
     */
    public HintBinding(FrameLayout root, AppCompatTextView title, ProgressBar progress, RecyclerView list, FloatingActionButton fab, MaterialToolbar toolbar) {
        this.root = root;
        this.title = title;
        this.progress = progress;
        this.list = list;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
