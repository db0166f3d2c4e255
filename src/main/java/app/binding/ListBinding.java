/*
 * Bundles a frame-layout root, a text view, a progress bar, a recycler view and a floating action
 * button, reachable both as fields and through getters. Several getters are aliases:
 * getProgressBar and getTxMsgsList both return the one progress bar, and getIndicatorView returns
 * the title text view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListBinding implements i1.a {
    public final FrameLayout root;
    public final AppCompatTextView title;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final FloatingActionButton fab;

    public ListBinding(FrameLayout root, AppCompatTextView title, ProgressBar progress, RecyclerView list, FloatingActionButton fab) {
        this.root = root;
        this.title = title;
        this.progress = progress;
        this.list = list;
        this.fab = fab;
    }

    /* The same views under the names the completed-activities screen and its actions give them. */
    public final RecyclerView getRecyclerView() {
        return list;
    }

    public final ProgressBar getProgressBar() {
        return progress;
    }

    public final FloatingActionButton getActionButton() {
        return fab;
    }

    public final AppCompatTextView getIndicatorView() {
        return title;
    }

    public final ProgressBar getTxMsgsList() {
        return progress;
    }

    /**
     * Returns the root, the only stored view that no named getter offers.
     */
    @Override
    public final View b() {
        return this.root;
    }
}
