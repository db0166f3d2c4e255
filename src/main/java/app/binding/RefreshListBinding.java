/*
 * Holds a FrameLayout root with a title, a floating action button, a progress bar, a
 * SwipeRefreshLayout, a list and a toolbar. Its inner ListRefresh, reached through the photoView
 * field, connects a listener to the refresh layout so that each pull calls the listener with this
 * binding. ListRefresh reads refreshLayout from the outer instance only when attach runs, so
 * attach must be called after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RefreshListBinding implements i1.a {

    public final AppCompatTextView titleText;

    public final FloatingActionButton fab;

    public final ProgressBar progress;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerList;

    public final MaterialToolbar toolbar;

    public final FrameLayout rootFrame;

    /** The list's pull-to-refresh, see {@link ListRefresh#attach}. */
    public final ListRefresh photoView = new ListRefresh();

    /** Pull-to-refresh of {@link #refreshLayout}. */
    public final class ListRefresh {
        /** A pull runs listener with this binding; with refreshNow it also runs once now, the spinner showing. */
        public void attach(kotlin.jvm.functions.Function1<? super RefreshListBinding, ?> listener, boolean refreshNow) {
            // SwipeRefreshLayout keeps a single listener, so this replaces any listener set
            // earlier.
            refreshLayout.setOnRefreshListener(() -> listener.invoke(RefreshListBinding.this));
            if (refreshNow) {
                // The spinner is turned on before the first call, and nothing here turns it off
                // again, neither after this call nor after a pull.
                refreshLayout.setRefreshing(true);
                listener.invoke(RefreshListBinding.this);
            }
        }
    }

    public RefreshListBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView, FloatingActionButton floatingActionButton, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootFrame = frameLayout;
        this.titleText = appCompatTextView;
        this.fab = floatingActionButton;
        this.progress = progressBar;
        this.refreshLayout = swipeRefreshLayout;
        this.recyclerList = recyclerView;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }
}
