package app.tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout.OnTabSelectedListener for listeners that only react to a selected tab; the other two
 * callbacks do nothing unless overridden.
 */
public interface TabSelectedListener extends TabLayout.OnTabSelectedListener {
    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
