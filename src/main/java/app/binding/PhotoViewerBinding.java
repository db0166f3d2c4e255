/*
 * Holds a photo viewer's views in a ConstraintLayout root: a back button, an icon, a PhotoView, a
 * title, a label and a TextArea. The constructor stores each one, and a few getters rename them
 * for the photo sub-form's helpers; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.solbeno.camera.cv.TextArea;

/**
 * Layout raíz ConstraintLayout.
 */
public final class PhotoViewerBinding implements i1.a {

    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final AppCompatImageView icon;
    public final PhotoView photo;
    public final AppCompatTextView titleView;
    public final TextView label;
    public final TextArea textArea;
    /**
     * Arguments follow field order; nothing is looked up or checked, so nulls stay in the fields.
     */
    public PhotoViewerBinding(ConstraintLayout root, ImageButton backButton, AppCompatImageView icon, PhotoView photo,
                               AppCompatTextView titleView, TextView label, TextArea textArea) {
        this.root = root;
        this.backButton = backButton;
        this.icon = icon;
        this.photo = photo;
        this.titleView = titleView;
        this.label = label;
        this.textArea = textArea;

    }

    @Override
    public final View b() {
        return root;
    }

    /* The same views under the names the photo sub-form's helpers give them. */
    public final ImageButton getBtnBack() {
        return backButton;
    }

    public final TextArea getTxtPhotoDescription() {
        return textArea;
    }

    /**
     * Returns titleView, the same AppCompatTextView as the public field.
     */
    public final AppCompatTextView getSubformButtons() {
        return titleView;
    }
}
