package i1;

import android.view.View;

/**
 * androidx.viewbinding.ViewBinding under the name the hand-written bindings implement
 * (getRoot); it is also an i1.a.
 */
public interface ViewBinding extends a {
    @Override
    View getRoot();

    @Override
    default View b() {
        return getRoot();
    }
}
