/*
 * Holds a frame-layout root and four text views set once by the constructor, and b() returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class RejectItemBinding implements i1.a {
    public final FrameLayout root;
    public final TextView title;
    public final TextView subtitle;
    public final TextView label;
    public final TextView value;

    /**
     * The four text views share one type, so only their position ties them to title, subtitle,
     * label and value.
     */
    public RejectItemBinding(FrameLayout root, TextView title, TextView subtitle, TextView label, TextView value, int kind) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.value = value;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
