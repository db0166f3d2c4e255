package i1;

import android.view.View;

/**
 * Stand-in for the shrunk name of androidx.viewbinding.ViewBinding; b is getRoot.
 */
public interface a extends androidx.viewbinding.ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
