/*
 * Holds a layout with a ConstraintLayout root, two image views, a TextArea, a title, a
 * RecyclerView list and an action button. The constructor fills each final field from its
 * arguments in declaration order, and b returns the root for display.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbeno.camera.cv.TextArea;

/**
 * Layout raíz ConstraintLayout.
 */
public final class ConstraintListButtonBinding implements i1.a {

    public final ConstraintLayout root;
    public final ImageView startImage;
    public final ImageView endImage;
    public final TextArea textArea;

    public final AppCompatTextView titleView;
    public final RecyclerView list;
    public final MaterialButton actionButton;

    /**
     * The two ImageView arguments share a type, so only their position tells start from end; the
     * compiler cannot catch a swap.
     */
    public ConstraintListButtonBinding(ConstraintLayout root, ImageView startImage, ImageView endImage, TextArea textArea, AppCompatTextView titleView, RecyclerView list, MaterialButton actionButton) {
        this.root = root;
        this.startImage = startImage;
        this.endImage = endImage;
        this.textArea = textArea;
        this.titleView = titleView;
        this.list = list;
        this.actionButton = actionButton;
    }

    @Override
    public final View b() {
        return root;
    }
}
