/*
 * Binds the sub_form_basic_controls layout, a FrameLayout root holding one list with the id list.
 * inflate creates the tree detached, adds it to the parent only when asked, and hands the root and
 * the list to the constructor. getList and b() return the list and the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameListBinding implements i1.a {

    public final RecyclerView recyclerList;

    public final FrameLayout rootFrame;

    public FrameListBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootFrame = frameLayout;
        this.recyclerList = recyclerView;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }

    /** The list under the name the basic-controls screen gives it. */
    public final RecyclerView getList() {
        return recyclerList;
    }

    /** Inflates sub_form_basic_controls (the catalog controls screen: one list). */
    public static FrameListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(com.solbeno.presentation.R.layout.sub_form_basic_controls, parent, false);
        if (attachToParent) parent.addView(view);
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException here.
        return new FrameListBinding((FrameLayout) view, view.findViewById(com.solbeno.presentation.R.id.list));
    }
}
