/*
 * Keeps a constraint-layout root and two linear layouts as final fields set by the constructor,
 * with b() returning the root so callers can attach or show the whole group.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutBinding implements i1.a {
    public final ConstraintLayout root;
    public final LinearLayout first;
    public final LinearLayout second;

    public ConstraintLayoutBinding(ConstraintLayout root, LinearLayout first, LinearLayout second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
