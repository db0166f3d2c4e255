package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.solbeno.presentation.ui.customs.TextArea;

/**
 * Layout raíz LinearLayout.
 */
public final class ImagePairTextAreaBinding implements i1.a {

    /**
     * Fields are final and set only in the constructor; the start and end images and the TextArea
     * stay bound to the same views.
     */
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

    /**
     * Returns the LinearLayout root unchanged.
     */
    @Override
    public final View b() {
        return root;
    }
}
