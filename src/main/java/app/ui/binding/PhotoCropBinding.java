/*
 * Holds the photo preview screen's views in final fields set once by the constructor, with getRoot
 * returning the top FrameLayout. Nothing here inflates, looks up views or checks for null, so the
 * caller must supply each view in parameter position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import i1.ViewBinding;

/** View binding for the photo preview screen. */
final public class PhotoCropBinding implements ViewBinding {
    public final AppCompatImageView imageButton;
    public final MaterialButton closeButton;
    public final FrameLayout progressFrame;
    public final MaterialButton saveButton;
    public final PhotoView photoView;
    public final CircularProgressIndicator progressIndicator;

    public final FrameLayout root;
    public final MaterialButton retakeButton;

    public final AppCompatImageView rotateButton;

    /**
     * Parameters are bound by position; root comes first even though its field is declared later.
     */
    public PhotoCropBinding(FrameLayout root, AppCompatImageView imageButton, MaterialButton closeButton, FrameLayout progressFrame, MaterialButton saveButton, PhotoView photoView, CircularProgressIndicator progressIndicator, MaterialButton retakeButton, AppCompatImageView rotateButton) {
        super();
        this.imageButton=imageButton;
        this.closeButton=closeButton;
        this.progressFrame=progressFrame;
        this.saveButton=saveButton;
        this.photoView=photoView;
        this.progressIndicator=progressIndicator;
        this.retakeButton=retakeButton;
        this.root=root;
        this.rotateButton=rotateButton;
    }

    @Override
    public final View getRoot() {
        // Returns root, the FrameLayout passed first to the constructor, not progressFrame.
        return root;
}
}
