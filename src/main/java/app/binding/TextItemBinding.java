/*
 * Holds a frame-layout root, a plain text view and an AppCompat text view as final fields set by
 * the constructor, with b() returning the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextItemBinding implements i1.a {
    public final FrameLayout root;
    public final TextView title;
    public final AppCompatTextView subtitle;

    public TextItemBinding(FrameLayout root, TextView title, AppCompatTextView subtitle, int kind) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
