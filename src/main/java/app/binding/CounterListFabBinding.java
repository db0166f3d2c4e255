/*
 * Holds a list screen's views in a FrameLayout root: a CounterView, a title text, a progress bar,
 * a RecyclerView and a floating action button. Several getters hand out the same fields under
 * other names, so different names can lead to one view. b returns the root.
 */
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
     * Parameter order differs from field order: the progress bar comes before the title, and the
     * counter comes last.
     */
    public CounterListFabBinding(FrameLayout root, ProgressBar progress, AppCompatTextView titleView, RecyclerView list, FloatingActionButton fab, CounterView counter) {
        this.root = root;
        this.counter = counter;
        this.titleView = titleView;
        this.progress = progress;
        this.list = list;
        this.fab = fab;
    }

    /* The same views under the names the assigned-activities screen and its actions give them. */
    public final CounterView getCounterView() {
        return counter;
    }

    /** The filter title over the list, hidden while a filter or a reload runs. */
    public final AppCompatTextView getReportTitleFilterLayout() {
        return titleView;
    }

    /**
     * getLoadingView, getEmptyView, getInClass and getReportTitleFilterLayout all return the one
     * titleView, so hiding or retexting it through any of them changes what the others return too.
     */
    public final AppCompatTextView getLoadingView() {
        return titleView;
    }

    public final AppCompatTextView getEmptyView() {
        return titleView;
    }

    public final AppCompatTextView getInClass() {
        return titleView;
    }

    /**
     * Returns the ProgressBar field, not a list view.
     */
    public final ProgressBar getTxMsgsList() {
        return progress;
    }

    public final RecyclerView getRecyclerView() {
        return list;
    }

    public final FloatingActionButton getActionButton() {
        return fab;
    }

    @Override
    public final View b() {
        return root;
    }
}
