/*
 * Holds a linear-layout root, three text labels, a linear progress indicator, a plain text view
 * and a caption as final fields, and b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LinearProgressBinding implements i1.a {
    public final LinearLayout root;
    public final AppCompatTextView primaryLabel;
    public final AppCompatTextView secondaryLabel;
    public final AppCompatTextView tertiaryLabel;
    public final LinearProgressIndicator progressBar;
    public final TextView text;
    public final AppCompatTextView caption;

    /**
     * The three labels and the caption share the AppCompatTextView type, so only argument position
     * ties each one to its field. Swapping any two of them still compiles.
     */
    public LinearProgressBinding(LinearLayout root, AppCompatTextView primaryLabel, AppCompatTextView secondaryLabel, AppCompatTextView tertiaryLabel, LinearProgressIndicator progressBar, TextView text, AppCompatTextView caption, int kind) {
        this.root = root;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.progressBar = progressBar;
        this.text = text;
        this.caption = caption;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
