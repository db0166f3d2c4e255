/*
 * Inflates and holds the bar-code sub-form layout: a LinearLayout root with two images, a label
 * and a TextArea. inflate looks each view up by id and passes it straight to the constructor; b
 * returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.solbeno.camera.cv.TextArea;

/**
 * Layout raíz LinearLayout.
 */
public final class ImagePairTextAreaBinding implements i1.a {

    public final LinearLayout root;
    public final AppCompatImageView startImage;
    public final AppCompatImageView endImage;
    public final TextView label;
    public final TextArea textArea;

    public ImagePairTextAreaBinding(LinearLayout root, AppCompatImageView startImage, AppCompatImageView endImage, TextView label, TextArea textArea) {
        this.root = root;
        this.startImage = startImage;
        this.endImage = endImage;
        this.label = label;
        this.textArea = textArea;
    }

    @Override
    public final View b() {
        return root;
    }

    /** Inflates sub_form_bar_code: the code image, the scan button, the label and the typed code. */
    public static ImagePairTextAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root can be cast to LinearLayout; parent receives it only
        // when attachToParent is true.
        View view = inflater.inflate(com.solbeno.presentation.R.layout.sub_form_bar_code, parent, false);
        if (attachToParent) parent.addView(view);
        // The view with id actionButton fills endImage, so it must be an AppCompatImageView or the
        // cast throws. Ids are not checked, so a missing one leaves its field null.
        return new ImagePairTextAreaBinding((LinearLayout) view, view.findViewById(com.solbeno.presentation.R.id.startImage),
                view.findViewById(com.solbeno.presentation.R.id.actionButton), view.findViewById(com.solbeno.presentation.R.id.label), view.findViewById(com.solbeno.presentation.R.id.text_area));
    }
}
