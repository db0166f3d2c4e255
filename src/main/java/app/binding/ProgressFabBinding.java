/*
 * Holds a FrameLayout root with a progress bar, a title text, a list and a floating action button.
 * Besides the public fields, it has getters that return the same views under other names:
 * getTxMsgsList returns the progress bar, and getConFilter and getEmptyView both return the title
 * text. A change made through one of those names therefore shows through the other.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ProgressFabBinding implements i1.a {

    public final AppCompatTextView titleText;

    public final ProgressBar progress;

    public final RecyclerView recyclerList;

    public final FloatingActionButton fab;

    public final FrameLayout rootFrame;

    /**
     * Parameters come as progress bar, title, list, then button, which differs from the order the
     * fields are declared.
     */
    public ProgressFabBinding(FrameLayout frameLayout, ProgressBar progressBar, AppCompatTextView appCompatTextView, RecyclerView recyclerView, FloatingActionButton floatingActionButton) {
        this.rootFrame = frameLayout;
        this.titleText = appCompatTextView;
        this.progress = progressBar;
        this.recyclerList = recyclerView;
        this.fab = floatingActionButton;
    }

    /* The same views under the names the pending-activities screen and its actions give them. */
    public final ProgressBar getTxMsgsList() {
        return progress;
    }

    public final AppCompatTextView getConFilter() {
        return titleText;
    }

    public final FloatingActionButton getActionButton() {
        return fab;
    }

    public final RecyclerView getRecyclerView() {
        return recyclerList;
    }

    /* The title doubles as the empty-list message. */
    public final AppCompatTextView getEmptyView() {
        return titleText;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }
}
