/*
 * Holds a CoordinatorLayout root with a tab layout and a toolbar. getTabLayout returns the same
 * object as the public tabs field, and b() returns the coordinator root. The views are stored
 * exactly as the constructor receives them.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class TabsToolbarBinding implements i1.a {

    public final TabLayout tabs;

    public final MaterialToolbar toolbar;

    public final CoordinatorLayout rootCoordinator;

    public TabsToolbarBinding(CoordinatorLayout coordinatorLayout, TabLayout tabLayout, MaterialToolbar materialToolbar) {
        this.rootCoordinator = coordinatorLayout;
        this.tabs = tabLayout;
        this.toolbar = materialToolbar;
    }

    /** The tabs, under the name the container actions use. */
    public final TabLayout getTabLayout() {
        return this.tabs;
    }

    @Override
    public final View b() {
        return this.rootCoordinator;
    }
}
