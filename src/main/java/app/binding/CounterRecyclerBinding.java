/*
 * Binds the new_forms_view layout: a FrameLayout root holding a progress bar, a text view, a list,
 * a floating action button and a counter. inflate builds the tree, attaches it if asked, then
 * looks up each child by id and hands them to the constructor; b() returns the root.
 * getRecyclerView and getConFilter return the list and the text view under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbeno.presentation.ui.customs.CounterView;

public final class CounterRecyclerBinding implements i1.a {

    public final CounterView counter;

    public final RecyclerView recyclerList;

    public final AppCompatTextView titleText;

    public final ProgressBar progress;

    public final FloatingActionButton fab;

    public final FrameLayout rootFrame;

    public CounterRecyclerBinding(FrameLayout frameLayout, ProgressBar progressBar, AppCompatTextView appCompatTextView, RecyclerView recyclerView, FloatingActionButton floatingActionButton, CounterView counterView) {
        this.rootFrame = frameLayout;
        this.counter = counterView;
        this.recyclerList = recyclerView;
        this.titleText = appCompatTextView;
        this.progress = progressBar;
        this.fab = floatingActionButton;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }

    /** Inflates new_forms_view, the layout of the assigned forms list. */
    public static CounterRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the layout's own root rather than the parent,
        // which the FrameLayout cast below relies on; attaching is then done by hand with addView.
        View root = inflater.inflate(com.solbeno.presentation.R.layout.new_forms_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The arguments come in constructor order, not field order: progress, the no_data text,
        // the list, the start button, then the counter. A missing id leaves that field null.
        return new CounterRecyclerBinding((FrameLayout) root, root.findViewById(com.solbeno.presentation.R.id.progress),
                root.findViewById(com.solbeno.presentation.R.id.no_data), root.findViewById(com.solbeno.presentation.R.id.new_forms_list),
                root.findViewById(com.solbeno.presentation.R.id.start_button), root.findViewById(com.solbeno.presentation.R.id.counter));
    }

    /* The same views under the names the list screens' click handlers give them. */
    public final RecyclerView getRecyclerView() {
        return recyclerList;
    }

    public final AppCompatTextView getConFilter() {
        return titleText;
    }
}
