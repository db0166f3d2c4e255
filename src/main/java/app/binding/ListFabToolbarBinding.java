/*
 * Holds a FrameLayout root with a list, a floating action button and a toolbar. The constructor
 * stores the views as given, without lookups, and b() returns the root frame. Setting up an
 * adapter, click listener or menu is left to the caller.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListFabToolbarBinding implements i1.a {

    public final RecyclerView recyclerList;

    public final FloatingActionButton fab;

    public final MaterialToolbar toolbar;

    public final FrameLayout rootFrame;

    public ListFabToolbarBinding(FrameLayout frameLayout, RecyclerView recyclerView, FloatingActionButton floatingActionButton, MaterialToolbar materialToolbar) {
        this.rootFrame = frameLayout;
        this.recyclerList = recyclerView;
        this.fab = floatingActionButton;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }
}
