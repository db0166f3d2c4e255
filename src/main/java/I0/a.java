package I0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Stand-in for the shrunk name of androidx.fragment.app.BackStackRecord (new I0.a(manager) is
 * manager.beginTransaction()).
 */
public final class a {
    public final FragmentTransaction transaction;

    public a(N_2 manager) {
        this(manager.a);
    }

    public a(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** replace(containerViewId, fragment, tag) */
    public final void i(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    /** addToBackStack */
    public final void c(String name) {
        transaction.addToBackStack(name);
    }

    /** commit, or commitAllowingStateLoss when allowStateLoss is true */
    public final int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
