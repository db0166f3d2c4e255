/*
 * Holds the camera screen's views for typed access. inflate builds the view tree from the camera
 * layout and adds it to the given parent when asked. It then looks up each child by id, passes the
 * results to the constructor by position, and rejects the binding unless the capture button,
 * preview, overlay and inset frame were found. The other nine child fields may be null, so code
 * using them must check. getRoot returns the inflated top view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solbeno.docscan.views.AspectRatioFrameLayout;
import com.solbeno.docscan.views.FitSystemFrameLayout;
import com.solbeno.docscan.views.OverlayView;

import i1.ViewBinding;

/** View binding for the camera screen. */
final public class CameraBinding implements ViewBinding {
    public final View dimView;
    public final AppCompatImageView gridButton;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatImageView flashButton;
    public final PreviewView previewView;
    public final AppCompatImageView switchButton;
    public final RelativeLayout hintLayout;

    public final FitSystemFrameLayout rootView;
    public final AspectRatioFrameLayout ratioFrame;
    public final AppCompatImageView closeButton;

    public final FitSystemFrameLayout insetFrame;
    public final AppCompatImageView captureButton;

    public final ConstraintLayout controlsLayout;

    public final OverlayView overlayView;


    /**
     * Arguments are bound by position, not by field order. inflate passes the looked-up children
     * in exactly this order, so reordering these parameters means reordering that call too.
     */
    public CameraBinding(FitSystemFrameLayout rootView, AppCompatImageView captureButton, ConstraintLayout controlsLayout, PreviewView previewView, AppCompatImageView flashButton, AppCompatImageView gridButton, AppCompatImageView switchButton, AppCompatImageView closeButton, View dimView, OverlayView overlayView, AspectRatioFrameLayout ratioFrame, CircularProgressIndicator progressIndicator, FitSystemFrameLayout insetFrame, RelativeLayout hintLayout) {
        super();
        this.captureButton=captureButton;
        this.controlsLayout=controlsLayout;
        this.previewView=previewView;
        this.flashButton=flashButton;
        this.gridButton=gridButton;
        this.switchButton=switchButton;
        this.closeButton=closeButton;
        this.dimView=dimView;
        this.overlayView=overlayView;
        this.ratioFrame=ratioFrame;
        this.progressIndicator=progressIndicator;
        this.rootView=rootView;
        this.insetFrame=insetFrame;
        this.hintLayout=hintLayout;
    }

    /** Inflates the camera layout (the document-scan camera) and binds its views; a missing view fails. */
    public static CameraBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view, so attaching is left to attachToParent alone.
        View view = inflater.inflate(com.solbeno.docscan.R.layout.camera, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(view);
        // The top view is cast to FitSystemFrameLayout, so the layout's root must be that type.
        // Each lookup yields null for an id not found under view, and its result is cast to the
        // parameter it fills, so a child of the wrong type fails with ClassCastException.
        CameraBinding binding = new CameraBinding((FitSystemFrameLayout) view,
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.captureButton),
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.controlsLayout),
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.previewView),
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.flashButton),
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.gridButton),
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.switchButton),
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.closeButton),
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.dimView),
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.overlayView),
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.ratioFrame),
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.progressIndicator),
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.insetFrame),
                androidx.viewbinding.ViewBindings.findChildViewById(view, com.solbeno.docscan.R.id.hintLayout));
        // This check runs after the optional addView, so when it throws with attachToParent true,
        // the inflated view is already inside parent.
        if (binding.captureButton == null || binding.previewView == null || binding.overlayView == null || binding.insetFrame == null) {
            throw new NullPointerException("Missing required view in camera");
        }
        return binding;
    }

    @Override
    public final View getRoot() {
        return rootView;
}
}
