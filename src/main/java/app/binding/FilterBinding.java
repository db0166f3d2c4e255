/*
 * Gathers seven views into final fields set once by the constructor: a constraint-layout root, two
 * material buttons, a linear layout, a text view, a progress bar and a recycler view. b() returns
 * the root, which represents the whole group.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class FilterBinding implements i1.a {
    public final ConstraintLayout root;
    public final MaterialButton primaryButton;
    public final LinearLayout container;
    public final MaterialButton secondaryButton;
    public final AppCompatTextView label;
    public final ProgressBar progress;
    public final RecyclerView list;

    /**
     * The container argument sits between the two buttons, so swapping primaryButton and
     * secondaryButton at a call site still compiles but wires each field to the wrong button.
     */
    public FilterBinding(ConstraintLayout root, MaterialButton primaryButton, LinearLayout container, MaterialButton secondaryButton, AppCompatTextView label, ProgressBar progress, RecyclerView list) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.label = label;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
