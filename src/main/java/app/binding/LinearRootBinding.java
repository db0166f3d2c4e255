package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Layout raíz LinearLayout.
 */
public final class LinearRootBinding implements i1.a {

    /**
     * Only the root is held; the layout exposes no child views.
     */
    public final LinearLayout root;

    public LinearRootBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public final View b() {
        return root;
    }

    /** Binds a layout that exposes only its LinearLayout root (unknown_sub_form). */
    public static LinearRootBinding bind(View view) {
        return new LinearRootBinding((LinearLayout) view);
    }
}
