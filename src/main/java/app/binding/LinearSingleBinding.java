/*
 * Wraps a single LinearLayout as the root that b returns, with no child views kept.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Layout raíz LinearLayout.
 */
public final class LinearSingleBinding implements i1.a {

    public final LinearLayout root;

    public LinearSingleBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public final View b() {
        return root;
    }
}
