/*
 * Builds and holds the views of the sub-forms list layout, whose FrameLayout root carries a
 * counter, a title, a progress bar, an extended FAB, a list and a toolbar. inflate creates the
 * layout and defers to bind, which checks each required id before building the binding, so a
 * returned binding has all six views. Extra getters rename those fields, and two reach further:
 * into the toolbar menu for the search box and into the counter for the subtitle.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.solbeno.presentation.ui.customs.CounterView;

/**
 * Layout raíz FrameLayout.
 */
public final class CounterToolbarListBinding implements i1.a {

    public final FrameLayout root;
    public final CounterView counter;
    public final AppCompatTextView titleView;
    public final ProgressBar progress;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    public CounterToolbarListBinding(FrameLayout root, CounterView counter, AppCompatTextView titleView, ProgressBar progress, ExtendedFloatingActionButton fab, RecyclerView list, MaterialToolbar toolbar) {
        this.root = root;
        this.counter = counter;
        this.titleView = titleView;
        this.progress = progress;
        this.fab = fab;
        this.list = list;
        this.toolbar = toolbar;
    }

    /** Inflates sub_form_fragment, the layout of the sub-forms list. */
    public static CounterToolbarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView lets the root be returned and bound the
        // same way in both cases; parent is only touched when attachToParent is true.
        View root = inflater.inflate(com.solbeno.presentation.R.layout.sub_form_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CounterToolbarListBinding bind(View root) {
        // The ids are in constructor parameter order, and the construction below reads them back
        // by index, so reordering this array would hand views to the wrong parameters.
        int[] ids = {com.solbeno.presentation.R.id.counter, com.solbeno.presentation.R.id.titleView, com.solbeno.presentation.R.id.progress,
                com.solbeno.presentation.R.id.btnFloatingAction, com.solbeno.presentation.R.id.list, com.solbeno.presentation.R.id.toolbar};
        for (int id : ids) {
            // The first absent id stops the loop with a NullPointerException naming that id's
            // resource name; for example, if the first five are found and the toolbar is not, the
            // message names the toolbar id.
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time, and the loop above has made sure none of these
        // lookups gives null. The casts to each parameter type happen here, so an id on a view of
        // another class throws ClassCastException.
        return new CounterToolbarListBinding((FrameLayout) root, root.findViewById(ids[0]), root.findViewById(ids[1]), root.findViewById(ids[2]),
                root.findViewById(ids[3]), root.findViewById(ids[4]), root.findViewById(ids[5]));
    }

    /* The same views under the names the sub-forms screen gives them. */
    public final ExtendedFloatingActionButton getBtnFloatingAction() {
        return fab;
    }

    /** The search box of the toolbar's menu. */
    public final SearchView getSvLiveSearch() {
        // Needs the toolbar's menu to hold the componentSearch item with a SearchView as its
        // action view; if the item is absent, findItem returns null and the call throws.
        return (SearchView) toolbar.getMenu().findItem(com.solbeno.presentation.R.id.componentSearch).getActionView();
    }

    public final AppCompatTextView getTvToolbarTitle() {
        return titleView;
    }

    public final android.widget.TextView getTvToolbarSubtitle() {
        // Reaches into the counter's own binding; the cast throws if that frame view is not a
        // TextView.
        return (android.widget.TextView) counter.getBinding().getFrame();
    }

    public final RecyclerView getRvSubFormList() {
        return list;
    }

    public final ProgressBar getProgressBar() {
        return progress;
    }

    @Override
    public final View b() {
        return root;
    }
}
