/*
 * Wraps one view together with an int variant and hands the view back, cast to a type chosen by
 * that variant.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class VariantViewBinding implements i1.a {

    public final View content;

    public final int variant;

    public VariantViewBinding(View view, int i) {
        this.variant = i;
        this.content = view;
    }

    /**
     * Every branch casts to FrameLayout, so for any variant this throws ClassCastException when
     * the view is not a FrameLayout.
     */
    public final FrameLayout asFrameLayout() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.content;
            case 1:
                return (FrameLayout) this.content;
            case 2:
                return (FrameLayout) this.content;
            default:
                return (FrameLayout) this.content;
        }
    }

    @Override
    public final View b() {
        // Variants 0 to 3 return the view as a FrameLayout; any other value casts it to
        // AppCompatTextView, so variant 4, for example, needs a text view.
        switch (this.variant) {
            case 0:
                return asFrameLayout();
            case 1:
                return asFrameLayout();
            case 2:
                return asFrameLayout();
            case 3:
                return asFrameLayout();
            default:
                return (AppCompatTextView) this.content;
        }
    }
}
