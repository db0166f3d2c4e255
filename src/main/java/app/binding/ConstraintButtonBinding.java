/*
 * Pairs a ConstraintLayout root with its MaterialButton; both fields are final and b returns the
 * root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Layout raíz ConstraintLayout.
 */
public final class ConstraintButtonBinding implements i1.a {

    public final ConstraintLayout root;
    public final MaterialButton button;

    /**
     * Stores both views as given; a null is kept, not rejected.
     */
    public ConstraintButtonBinding(ConstraintLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View b() {
        return root;
    }
}
