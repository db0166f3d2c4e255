/*
 * Binds the pending_forms layout: a FrameLayout root with a progress bar, a title text, a list and
 * a floating action button, plus a search icon and a counter. inflate passes the first four to the
 * constructor and then sets the two non-final fields, so those two stay null on an instance built
 * by calling the constructor directly. b() returns the root and getActionButton returns the
 * button.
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

public final class FabListBinding implements i1.a {

    public final FloatingActionButton fab;

    public final AppCompatTextView titleText;

    public final ProgressBar progress;

    public final RecyclerView recyclerList;

    public final FrameLayout rootFrame;

    public FabListBinding(FrameLayout frameLayout, ProgressBar progressBar, AppCompatTextView appCompatTextView, RecyclerView recyclerView, FloatingActionButton floatingActionButton) {
        this.rootFrame = frameLayout;
        this.fab = floatingActionButton;
        this.titleText = appCompatTextView;
        this.progress = progressBar;
        this.recyclerList = recyclerView;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }

    /** The search icon of pending_forms; set by inflate. */
    public androidx.appcompat.widget.AppCompatImageView searchIcon;

    /** The counter of pending_forms, the number of listed forms; set by inflate. */
    public com.solbeno.presentation.ui.customs.CounterView counter;

    /** Inflates pending_forms, the layout of the pending forms list. */
    public static FabListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root, so the FrameLayout cast
        // holds; addView attaches it only when asked.
        View root = inflater.inflate(com.solbeno.presentation.R.layout.pending_forms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        FabListBinding binding = new FabListBinding((FrameLayout) root, root.findViewById(com.solbeno.presentation.R.id.progress),
                root.findViewById(com.solbeno.presentation.R.id.titleText), root.findViewById(com.solbeno.presentation.R.id.recyclerList),
                root.findViewById(com.solbeno.presentation.R.id.fab));
        // Set after construction because the constructor has no parameters for them; they are the
        // class's only mutable fields.
        binding.searchIcon = root.findViewById(com.solbeno.presentation.R.id.searchIcon);
        binding.counter = root.findViewById(com.solbeno.presentation.R.id.counter);
        return binding;
    }

    public final FloatingActionButton getActionButton() {
        return fab;
    }
}
