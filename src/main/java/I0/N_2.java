package I0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the shrunk name of androidx.fragment.app.FragmentManager: hands the members the
 * shrunk code calls on to the fragment's real manager.
 */
public final class N_2 {
    public final FragmentManager a;

    public N_2(FragmentManager manager) {
        this.a = manager;
    }

    /** findFragmentByTag; a fragment under the tag that is not one of the app's is not returned. */
    public final w_2 B(String tag) {
        Fragment fragment = a.findFragmentByTag(tag);
        return fragment instanceof w_2 ? (w_2) fragment : null;
    }

    /** getBackStackEntryCount */
    public final int D() {
        return a.getBackStackEntryCount();
    }

    /** popBackStack */
    public final void P() {
        a.popBackStack();
    }
}
