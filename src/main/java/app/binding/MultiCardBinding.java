/*
 * Serves several layouts through one class. kind picks how b casts the stored root, and the three
 * child slots (imageView, progressView and labelView) mean different views per layout. Four
 * constructors fill the slots with different argument orders, and bind builds the kind 1 menu card
 * from the label and values ids.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding compartido por varios layouts; {@code kind} indica la variante y con ella el tipo de la vista raíz.
 */
public final class MultiCardBinding implements i1.a {

    public final int kind;
    public final View rootView;
    public final View imageView;
    public final View progressView;
    public final View labelView;

    /**
     * Argument order here is image, progress, label; kind is taken as given, so it must match the
     * root's class or b throws ClassCastException.
     */
    public MultiCardBinding(View rootView, AppCompatImageView imageView, ProgressBar progressView, TextView labelView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressView = progressView;
        this.labelView = labelView;
    }

    /**
     * All branches cast rootView to FrameLayout, so calling this on a card or linear root throws
     * ClassCastException.
     */
    public final FrameLayout getFrameLayout() {
        switch (kind) {
            case 2:
                return (FrameLayout) rootView;
            case 3:
                return (FrameLayout) rootView;
            case 6:
                return (FrameLayout) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }

    /**
     * The menu card (layout multi_card): its title label and the list of values, kept in
     * labelView and progressView.
     */
    public static MultiCardBinding bind(View root) {
        TextView label = root.findViewById(com.solbeno.presentation.R.id.label);
        RecyclerView values = root.findViewById(com.solbeno.presentation.R.id.values);
        // When both views are missing, the message names label, since label is tested first.
        if (label == null || values == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(label == null ? com.solbeno.presentation.R.id.label : com.solbeno.presentation.R.id.values));
        }
        // A TextView second argument binds this call to the (ViewGroup, TextView, View, View, int)
        // constructor: label goes to labelView, values to progressView, and imageView stays null.
        // Kind 1 sends b to getLinearLayout, so the root must be a LinearLayout.
        return new MultiCardBinding((ViewGroup) root, label, values, null, 1);
    }

    public final RecyclerView getValues() {
        // Valid only for bindings built the way bind builds them, with the RecyclerView in
        // progressView; otherwise the cast throws.
        return (RecyclerView) progressView;
    }

    @Override
    public final View b() {
        // Kinds 2, 3, 6 and 8 give the root as a FrameLayout, 0 as a MaterialCardView, 5 uncast,
        // and any other kind, such as 1, 4 or 7, as a LinearLayout; every branch returns rootView.
        switch (kind) {
            case 0:
                return (MaterialCardView) rootView;
            case 2:
                return getFrameLayout();
            case 3:
                return getFrameLayout();
            case 5:
                return rootView;
            case 6:
                return getFrameLayout();
            case 8:
                return getFrameLayout();
            default:
                return getLinearLayout();
        }
    }

    public final LinearLayout getLinearLayout() {
        switch (kind) {
            case 1:
                return (LinearLayout) rootView;
            case 4:
                return (LinearLayout) rootView;
            case 7:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Order here is progress, image, label; a TextView second argument would select the next
     * constructor instead, which reads that argument as the label.
     */
    public MultiCardBinding(ViewGroup rootView, View progressView, View imageView, View labelView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.progressView = progressView;
        this.imageView = imageView;
        this.labelView = labelView;
    }

    /**
     * This is the most specific match when the second argument is a TextView, so argument order
     * alone does not tell which constructor runs.
     */
    public MultiCardBinding(ViewGroup rootView, TextView labelView, View progressView, View imageView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.labelView = labelView;
        this.progressView = progressView;
        this.imageView = imageView;
    }

    /**
     * Fixes kind to 3, so b returns the root as a FrameLayout; progressView and imageView hold
     * text views here, and getProgress and getImage return them.
     */
    public MultiCardBinding(FrameLayout rootView, AppCompatTextView progressView, TextView labelView, AppCompatTextView imageView) {
        this.kind = 3;
        this.rootView = rootView;
        this.progressView = progressView;
        this.labelView = labelView;
        this.imageView = imageView;
    }

    /** The status image of a progress button. */
    public final View getImage() {
        return this.imageView;
    }

    /** The progress indicator of a progress button. */
    public final View getProgress() {
        return this.progressView;
    }

    /** The label of a progress button. */
    public final View getLabel() {
        return this.labelView;
    }
}
