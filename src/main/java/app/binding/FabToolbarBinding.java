/*
 * Inflates and holds the capture container layout: a FrameLayout root with a progress bar, a FAB,
 * a title text and a toolbar. inflate builds the binding straight from id lookups, and b returns
 * the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Layout raíz FrameLayout.
 */
public final class FabToolbarBinding implements i1.a {

    public final FrameLayout root;
    public final ProgressBar progress;
    public final FloatingActionButton fab;
    public final AppCompatTextView titleView;
    public final MaterialToolbar toolbar;

    public FabToolbarBinding(FrameLayout root, ProgressBar progress, FloatingActionButton fab, AppCompatTextView titleView, MaterialToolbar toolbar) {
        this.root = root;
        this.progress = progress;
        this.fab = fab;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /** Inflates the capture container's layout (sub_form_capture_container_view). */
    public static FabToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root can be cast and returned; addView joins it to
        // parent only when asked.
        View view = inflater.inflate(com.solbeno.presentation.R.layout.sub_form_capture_container_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // No id is checked here: an id absent from the layout leaves its field null rather than
        // throwing, and a view of the wrong class throws ClassCastException.
        return new FabToolbarBinding((FrameLayout) view, view.findViewById(com.solbeno.presentation.R.id.progress),
                view.findViewById(com.solbeno.presentation.R.id.fab), view.findViewById(com.solbeno.presentation.R.id.titleView),
                view.findViewById(com.solbeno.presentation.R.id.toolbar));
    }

    @Override
    public final View b() {
        return root;
    }

    /* The title under the name the capture screen's title click gives it. */
    public final AppCompatTextView getTxTitleToolbar() {
        return titleView;
    }
}
