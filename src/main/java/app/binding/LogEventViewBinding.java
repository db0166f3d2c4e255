package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.solbeno.presentation.R;

/** The event log screen (layout log_event_view): toolbar, event list and progress. */
public final class LogEventViewBinding implements i1.a {

    public final FrameLayout root;

    public final MaterialToolbar toolbar;

    public final RecyclerView recyclerList;

    public final ProgressBar progress;

    public LogEventViewBinding(FrameLayout root, MaterialToolbar toolbar, RecyclerView recyclerList, ProgressBar progress) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerList = recyclerList;
        this.progress = progress;
    }

    public static LogEventViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.log_event_view, parent, false);
        if (attachToParent) parent.addView(view);
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        RecyclerView recyclerList = ViewBindings.findChildViewById(view, R.id.recyclerList);
        ProgressBar progress = ViewBindings.findChildViewById(view, R.id.progress);
        if (toolbar == null || recyclerList == null || progress == null) {
            throw new NullPointerException("Missing required view in log_event_view");
        }
        return new LogEventViewBinding((FrameLayout) view, toolbar, recyclerList, progress);
    }

    @Override
    public View b() {
        return root;
    }
}
