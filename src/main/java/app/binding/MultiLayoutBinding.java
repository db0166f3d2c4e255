/*
 * Serves several layouts through one class: kind decides how b finds and casts the root, while a
 * container view and three child slots hold each layout's parts. Four constructors fill the slots,
 * two of them with rootView and containerView in swapped positions, and bind builds the kind 11
 * form summary row after checking four ids. The named getters read back whichever slot their
 * layout filled.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

import app.metrics.V4_2;

/**
 * Binding compartido por varios layouts; {@code kind} indica la variante y con ella el tipo de la vista raíz.
 */
public final class MultiLayoutBinding implements i1.a {

    public final int kind;
    public final View rootView;
    public final View containerView;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;
    /** The title text of a row (the container view), under the name the row holders use. */
    public final View titleView;

    /**
     * Argument order is root, container, then the three children; in every constructor titleView
     * mirrors containerView.
     */
    public MultiLayoutBinding(View rootView, View containerView, View firstChild, View secondChild, View thirdChild, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.containerView = containerView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.titleView = containerView;
    }

    /**
     * Each id is tried in turn and missingId tracks the current one, so the exception names the
     * first absent view; a root that has the first two ids but not the third reports the third.
     */
    public static MultiLayoutBinding bind(ViewGroup root) {
        int missingId = 2131296481;
        TextView titleView = (TextView) V4_2.l(root, 2131296481);
        if (titleView != null) {
            missingId = 2131296605;
            AppCompatImageView imageView = (AppCompatImageView) V4_2.l(root, 2131296605);
            if (imageView != null) {
                missingId = 2131296753;
                TextView nameView = (TextView) V4_2.l(root, 2131296753);
                if (nameView != null) {
                    missingId = 2131296989;
                    TextView footerView = (TextView) V4_2.l(root, 2131296989);
                    if (footerView != null) {
                        // The (View) casts make the call pick the (View, View, ...) constructor;
                        // with an uncast ViewGroup root, the (ViewGroup, View, ...) constructor
                        // would be the more specific match and would store the root as
                        // containerView. Kind 11 makes b return rootView as is.
                        return new MultiLayoutBinding((View) root, (View) titleView, (View) imageView, (View) nameView, (View) footerView, 11);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The activity's logo (AuthActivity builds this binding with the logo as the third child). */
    public final View getCountView() {
        return thirdChild;
    }

    /* A form summary row (form_summary_item, built by bind): name, description and the counts text. */
    public final TextView getTitle() {
        // Against bind, secondChild is the third id's TextView, containerView the first id's and
        // thirdChild the fourth id's. getImage casts to TextView, so it fits only bindings whose
        // third child is text.
        return (TextView) secondChild;
    }

    public final TextView getDescription() {
        return (TextView) containerView;
    }

    public final TextView getImage() {
        return (TextView) thirdChild;
    }

    /** CounterView's parts: the count text, its first and second icon. */
    public final View getFrame() {
        return containerView;
    }

    public final View getIcon() {
        return firstChild;
    }

    public final View getIconB() {
        return secondChild;
    }

    @Override
    public final View b() {
        // Kinds 0 and 10 return rootView as a ConstraintLayout, 3 as a RelativeLayout, and 5 and
        // 11 uncast. Kinds 1, 2, 4, 6, 7 and 9 return containerView as a FrameLayout, 8 returns
        // rootView as a LinearLayout, and any other kind returns containerView as a LinearLayout.
        switch (kind) {
            case 0:
            case 10:
                return (ConstraintLayout) rootView;
            case 3:
                return (RelativeLayout) rootView;
            case 5:
            case 11:
                return rootView;
            case 1:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
                return getFrameLayout();
            case 8:
                return getLinearLayout();
            default:
                return getLinearLayout();
        }
    }

    /**
     * Every branch casts containerView, not rootView, to FrameLayout.
     */
    public final FrameLayout getFrameLayout() {
        switch (kind) {
            case 1:
            case 2:
            case 4:
            case 6:
            case 7:
                return (FrameLayout) containerView;
            default:
                return (FrameLayout) containerView;
        }
    }

    /**
     * Only kind 8 uses rootView; any other kind reads containerView.
     */
    public final LinearLayout getLinearLayout() {
        switch (kind) {
            case 8:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) containerView;
        }
    }

    /**
     * The first parameter is the container and the second the root, the reverse of the (View,
     * View, ...) constructor; a ViewGroup first argument picks this one over that one.
     */
    public MultiLayoutBinding(ViewGroup containerView, View rootView, View firstChild, View secondChild, View thirdChild, int kind) {
        this.kind = kind;
        this.containerView = containerView;
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.titleView = containerView;
    }

    /**
     * Fixes kind to 3, so b returns the RelativeLayout root; argument order is root, firstChild,
     * container, then the image and the text.
     */
    public MultiLayoutBinding(RelativeLayout rootView, LinearLayout firstChild, FrameLayout containerView, AppCompatImageView secondChild, AppCompatTextView thirdChild) {
        kind = 3;
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.containerView = containerView;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.titleView = containerView;
    }

    /**
     * The numeric slider row (kind 8): the LinearLayout root, the value box in containerView, the
     * max label, the min label and the slider in the three children.
     */
    public MultiLayoutBinding(LinearLayout rootView, EditText valueInput, TextView maxLabel, TextView minLabel, Slider slider, int kind) {
        // The casts route to the (View, View, ...) constructor; without them this constructor
        // would be the most specific match for its own arguments and the call could not compile.
        // With kind 8, b returns rootView through getLinearLayout; another kind, such as 1, would
        // cast the EditText to FrameLayout and throw.
        this((View) rootView, (View) valueInput, (View) maxLabel, (View) minLabel, (View) slider, kind);
    }
}
