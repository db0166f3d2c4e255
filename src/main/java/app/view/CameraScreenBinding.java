package app.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solbeno.camera.cv.FingerPaintOverlayView;
import com.solbeno.camera.cv.picker.ColorSeekBar;
import com.solbeno.codescanner.cv.OverlayView;

/**
 * One binding for three layouts, as the shrinker merged them: the image editor (fragment_signature,
 * variant 0), the code scanner (camera_screen, variant 1) and an activity list row (variant 2).
 * The shared fields (iconView, statusView … flashLabel) hold a different view in each variant;
 * the named fields are set only in the variant whose layout has them.
 */
public final class CameraScreenBinding implements i1.a {
    public final FrameLayout rootFrame;
    public final AppCompatImageView iconView;
    public final View statusView;
    public final View labelView;
    public final View subtitleView;
    public final View captureButton;
    public final View hintView;
    public final View zoomLabel;
    public final View closeButton;
    public final TextView flashLabel;

    // Which of the layouts this binding was created for.
    public final int layoutVariant;

    // Variant 0: the image editor.
    public AppCompatImageView signatureImageView;
    public AppCompatImageView saveButton;
    public ConstraintLayout controlLayout;
    public AppCompatImageView eraseButton;
    public MaterialButton flashButton;
    public AppCompatImageView freezeButton;
    public ColorSeekBar zoomBar;
    public FingerPaintOverlayView pencilButton;
    public MaterialButton galleryButton;
    public View image;
    public FrameLayout container;

    // Variant 1: the code scanner.
    public MaterialButton cancelButton;
    public AppCompatImageView closeScanner;
    public TextView countText;
    public AppCompatTextView selectZoomFactorTextView;
    public OverlayView square;
    public PreviewView cameraPreview;
    public MaterialButtonToggleGroup cameraModeToggleGroup;

    // Variant 2: an activity row.
    public View nameView;
    public View dateView;
    public View addressView;

    public CameraScreenBinding(FrameLayout frameLayout, AppCompatImageView signatureImageView, AppCompatImageView saveButton, ConstraintLayout controlLayout, AppCompatImageView eraseButton, MaterialButton flashButton, AppCompatImageView freezeButton, ColorSeekBar zoomBar, FingerPaintOverlayView pencilButton, MaterialButton galleryButton) {
        layoutVariant = 0;
        this.rootFrame = frameLayout;
        this.iconView = signatureImageView;
        this.labelView = saveButton;
        this.statusView = controlLayout;
        this.subtitleView = eraseButton;
        this.captureButton = flashButton;
        this.hintView = freezeButton;
        this.zoomLabel = zoomBar;
        this.closeButton = pencilButton;
        this.flashLabel = galleryButton;
        this.signatureImageView = signatureImageView;
        this.saveButton = saveButton;
        this.controlLayout = controlLayout;
        this.eraseButton = eraseButton;
        this.flashButton = flashButton;
        this.freezeButton = freezeButton;
        this.zoomBar = zoomBar;
        this.pencilButton = pencilButton;
        this.galleryButton = galleryButton;
        this.image = pencilButton;
        this.container = frameLayout;
    }

    public CameraScreenBinding(FrameLayout frameLayout, MaterialButton cancelButton, AppCompatImageView closeScanner, AppCompatImageView iconView, TextView countText, AppCompatTextView selectZoomFactorTextView, OverlayView square, MaterialButton captureButton, MaterialButton flashLabel, PreviewView cameraPreview, MaterialButtonToggleGroup cameraModeToggleGroup, TextView zoomLabel) {
        layoutVariant = 1;
        this.rootFrame = frameLayout;
        this.captureButton = captureButton;
        this.iconView = iconView;
        this.labelView = closeScanner;
        this.subtitleView = countText;
        this.hintView = selectZoomFactorTextView;
        this.statusView = square;
        this.flashLabel = flashLabel;
        this.zoomLabel = cameraPreview;
        this.closeButton = cameraModeToggleGroup;
        this.cancelButton = cancelButton;
        this.closeScanner = closeScanner;
        this.countText = countText;
        this.selectZoomFactorTextView = selectZoomFactorTextView;
        this.square = square;
        this.cameraPreview = cameraPreview;
        this.cameraModeToggleGroup = cameraModeToggleGroup;
    }

    public CameraScreenBinding(FrameLayout frameLayout, TextView nameView, TextView dateView, AppCompatImageView iconView, TextView addressView, TextView statusView, View captureButton, TextView flashLabel, TextView zoomLabel, TextView closeButton) {
        layoutVariant = 2;
        this.rootFrame = frameLayout;
        this.labelView = nameView;
        this.subtitleView = dateView;
        this.iconView = iconView;
        this.hintView = addressView;
        this.statusView = statusView;
        this.captureButton = captureButton;
        this.flashLabel = flashLabel;
        this.zoomLabel = zoomLabel;
        this.closeButton = closeButton;
        this.nameView = nameView;
        this.dateView = dateView;
        this.addressView = addressView;
    }

    /** Binds an inflated camera_screen layout (the code scanner); a missing view fails with its id. */
    public static CameraScreenBinding bind(View root) {
        return new CameraScreenBinding((FrameLayout) root,
                required(root, app.R.id.cancelButton), required(root, app.R.id.closeScanner),
                required(root, app.R.id.iconView), required(root, app.R.id.countText),
                required(root, app.R.id.selectZoomFactorTextView), required(root, app.R.id.square),
                required(root, app.R.id.albumArt), required(root, app.R.id.chip),
                required(root, app.R.id.cameraPreview), required(root, app.R.id.cameraModeToggleGroup),
                required(root, app.R.id.zoomLabel));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T required(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public FrameLayout getRootFrame() {
        return rootFrame;
    }

    public FrameLayout getRoot() {
        return rootFrame;
    }

    @Override
    public View b() {
        return rootFrame;
    }
}
