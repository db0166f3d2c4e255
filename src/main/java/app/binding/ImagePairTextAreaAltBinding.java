/*
 * Holds a LinearLayout root with a start and an end image, a label and a TextArea, each stored as
 * given; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.solbeno.camera.cv.TextArea;

/**
 * Layout raíz LinearLayout.
 */
public final class ImagePairTextAreaAltBinding implements i1.a {

    public final LinearLayout root;
    public final AppCompatImageView startImage;
    public final AppCompatImageView endImage;
    public final TextView label;
    public final TextArea textArea;

    /**
     * The two AppCompatImageView arguments are told apart only by order, start before end.
     */
    public ImagePairTextAreaAltBinding(LinearLayout root, AppCompatImageView startImage, AppCompatImageView endImage, TextView label, TextArea textArea) {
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
}
