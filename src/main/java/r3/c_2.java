package r3;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in for the shrunk name of TabLayout.OnTabSelectedListener; X is onTabSelected, and the
 * other two callbacks do nothing unless overridden.
 */
public interface c_2 extends TabLayout.OnTabSelectedListener {
    void X(TabLayout.Tab tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        X(tab);
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
