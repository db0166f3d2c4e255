/*
 * Wraps a single ConstraintLayout with no child views; b() returns that same layout as the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding implements i1.a {

    public final ConstraintLayout rootConstraint;

    public ConstraintRootBinding(ConstraintLayout constraintLayout) {
        this.rootConstraint = constraintLayout;
    }

    @Override
    public final View b() {
        return this.rootConstraint;
    }
}
