/*
 * Holds a LinearLayout root and a single text view, both passed in by the constructor; b() returns
 * the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearTextBinding implements i1.a {

    public final TextView titleText;

    public final LinearLayout rootLayout;

    // The int argument is accepted but not stored.
    public LinearTextBinding(LinearLayout linearLayout, TextView textView, int i) {
        this.rootLayout = linearLayout;
        this.titleText = textView;
    }

    @Override
    public final View b() {
        return this.rootLayout;
    }
}
