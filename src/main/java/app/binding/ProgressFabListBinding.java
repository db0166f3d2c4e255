/*
 * Binds the reject_forms layout: a FrameLayout root with a progress bar, a title text, a list, a
 * floating action button and a search icon. inflate creates the tree detached and adds it to the
 * parent when asked. It builds the binding from four lookups and then sets searchIcon, the one
 * field left null when the constructor is called directly. getIndicatorView, getConFilter and
 * getRecyclerView return the progress bar, the title text and the list under other names.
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

public final class ProgressFabListBinding implements i1.a {

    public final AppCompatTextView titleText;

    public final ProgressBar progress;

    public final RecyclerView recyclerList;

    public final FloatingActionButton fab;

    public final FrameLayout rootFrame;

    public ProgressFabListBinding(FrameLayout frameLayout, ProgressBar progressBar, AppCompatTextView appCompatTextView, RecyclerView recyclerView, FloatingActionButton floatingActionButton) {
        this.rootFrame = frameLayout;
        this.titleText = appCompatTextView;
        this.progress = progressBar;
        this.recyclerList = recyclerView;
        this.fab = floatingActionButton;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }

    /* The same views under the names the rejected forms' refresh click gives them. */
    public final ProgressBar getIndicatorView() {
        return progress;
    }

    public final AppCompatTextView getConFilter() {
        return titleText;
    }

    /** The search icon of reject_forms; set by inflate. */
    public androidx.appcompat.widget.AppCompatImageView searchIcon;

    /** Inflates reject_forms, the layout of the rejected forms list. */
    public static ProgressFabListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout's own root, which the FrameLayout cast below
        // needs.
        View root = inflater.inflate(com.solbeno.presentation.R.layout.reject_forms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The list is looked up by the id recyclerView. A missing id leaves its field null, and
        // the failure then shows only when the view is used, not here.
        ProgressFabListBinding binding = new ProgressFabListBinding((FrameLayout) root, root.findViewById(com.solbeno.presentation.R.id.progress),
                root.findViewById(com.solbeno.presentation.R.id.titleText), root.findViewById(com.solbeno.presentation.R.id.recyclerView),
                root.findViewById(com.solbeno.presentation.R.id.fab));
        binding.searchIcon = root.findViewById(com.solbeno.presentation.R.id.searchIcon);
        return binding;
    }

    public final RecyclerView getRecyclerView() {
        return recyclerList;
    }
}
