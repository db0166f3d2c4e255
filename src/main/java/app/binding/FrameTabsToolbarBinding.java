/*
 * Holds a FrameLayout root with a tab layout and a toolbar, each stored as the constructor
 * receives it. getTabLayout returns the same object as the public tabs field, and b() returns the
 * root frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FrameTabsToolbarBinding implements i1.a {

    public final TabLayout tabs;

    public final MaterialToolbar toolbar;

    public final FrameLayout rootFrame;

    public FrameTabsToolbarBinding(FrameLayout frameLayout, TabLayout tabLayout, MaterialToolbar materialToolbar) {
        this.rootFrame = frameLayout;
        this.tabs = tabLayout;
        this.toolbar = materialToolbar;
    }

    /** The tabs, under the name the activities container's actions use. */
    public final TabLayout getTabLayout() {
        return this.tabs;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }
}
