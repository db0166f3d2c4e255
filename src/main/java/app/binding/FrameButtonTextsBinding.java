/*
 * Holds a FrameLayout root with a button and two label-and-title text pairs, set by the
 * constructor. The progress bar is not kept as a field but is found on demand under the root. b
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

/**
 * Layout raíz FrameLayout.
 */
public final class FrameButtonTextsBinding implements i1.a {

    public final FrameLayout root;
    public final MaterialButton button;
    public final TextView firstLabel;
    public final AppCompatTextView firstTitle;
    public final TextView secondLabel;
    public final AppCompatTextView secondTitle;

    public FrameButtonTextsBinding(FrameLayout root, MaterialButton button, TextView firstLabel, AppCompatTextView firstTitle, TextView secondLabel, AppCompatTextView secondTitle) {
        this.root = root;
        this.button = button;
        this.firstLabel = firstLabel;
        this.firstTitle = firstTitle;
        this.secondLabel = secondLabel;
        this.secondTitle = secondTitle;
    }

    /** The progress bar (id progress) under the button. */
    public final ProgressBar getProgressBar() {
        // Searched under the root on each call, not cached, so each call costs one tree lookup and
        // gives null if the layout lacks that id.
        return root.findViewById(2131296845);
    }

    @Override
    public final View b() {
        return root;
    }
}
