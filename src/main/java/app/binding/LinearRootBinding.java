package app.binding;

import android.view.View;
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
}
