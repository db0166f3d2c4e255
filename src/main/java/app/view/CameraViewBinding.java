/*
 * Holds the views of one of four camera-related layouts, chosen by the constructor called and
 * recorded in layoutVariant (0 to 3). Variants 0, 1 and 2 fill the ten shared final fields with
 * views of different kinds, so a field's name does not tell which view it holds; check
 * layoutVariant before using one. Variant 3 sets only rootFrame and captureButton among the shared
 * fields and nulls the other eight. It also fills the thirteen non-final camera fields, which stay
 * null in every other variant. getRoot, getRootFrame and b all return rootFrame.
 */
package app.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solbeno.camera.cv.AspectRatioFrameLayout;
import com.solbeno.camera.cv.FingerPaintOverlayView;
import com.solbeno.camera.cv.FitSystemFrameLayout;
import com.solbeno.camera.cv.picker.ColorSeekBar;
import com.solbeno.codescanner.cv.OverlayView;

public final class CameraViewBinding implements i1.a {
    /**
     * Typed as FrameLayout so that the root of each variant fits. Variant 3 passes a
     * FitSystemFrameLayout here.
     */
    public final FrameLayout rootFrame;

    public FrameLayout getRootFrame(){
        return rootFrame;
    }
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

    // The photo camera screen (camera_view, variant 3).
    public TextView cameraWarning;
    public LinearLayout cameraToolbar;
    public AppCompatImageView cancelButton;
    public AppCompatImageView flashButton;
    public AppCompatImageView switchButton;
    public View cameraGl;
    public AspectRatioFrameLayout aspectFrame;
    public PreviewView preview;
    public ProgressBar progress;
    public TextView resolutionText;
    public LinearLayout zoomInfoLayout;
    public SeekBar zoomSeekbar;
    public FrameLayout bottomControls;

    /**
     * Java requires every final field to be assigned exactly once in each constructor. That is why
     * the eight shared views this layout lacks are set to null explicitly.
     */
    public CameraViewBinding(FitSystemFrameLayout root, TextView cameraWarning, LinearLayout cameraToolbar, AppCompatImageView cancelButton, AppCompatImageView captureButton, AppCompatImageView flashButton, AppCompatImageView switchButton, View cameraGl, AspectRatioFrameLayout aspectFrame, PreviewView preview, ProgressBar progress, TextView resolutionText, LinearLayout zoomInfoLayout, SeekBar zoomSeekbar, FrameLayout bottomControls) {

        layoutVariant = 3;
        this.rootFrame = root;
        this.iconView = null;
        this.statusView = null;
        this.labelView = null;
        this.subtitleView = null;
        this.captureButton = captureButton;
        this.hintView = null;
        this.zoomLabel = null;
        this.closeButton = null;
        this.flashLabel = null;
        this.cameraWarning = cameraWarning;
        this.cameraToolbar = cameraToolbar;
        this.cancelButton = cancelButton;
        this.flashButton = flashButton;
        this.switchButton = switchButton;
        this.cameraGl = cameraGl;
        this.aspectFrame = aspectFrame;
        this.preview = preview;
        this.progress = progress;
        this.resolutionText = resolutionText;
        this.zoomInfoLayout = zoomInfoLayout;
        this.zoomSeekbar = zoomSeekbar;
        this.bottomControls = bottomControls;
    }

    public FrameLayout getRoot() {
        return rootFrame;
    }


    /**
     * In variant 0, zoomLabel holds a ColorSeekBar, closeButton a FingerPaintOverlayView and
     * statusView a ConstraintLayout. captureButton and flashLabel get the two MaterialButtons, and
     * iconView, labelView, subtitleView and hintView get image views.
     */
    public CameraViewBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView3, MaterialButton materialButton, AppCompatImageView appCompatImageView4, ColorSeekBar colorSeekBar, FingerPaintOverlayView fingerPaintOverlayView, MaterialButton materialButton2) {

        layoutVariant = 0;
        this.rootFrame = frameLayout;
        this.iconView = appCompatImageView;
        this.labelView = appCompatImageView2;
        this.statusView = constraintLayout;
        this.subtitleView = appCompatImageView3;
        this.captureButton = materialButton;
        this.hintView = appCompatImageView4;
        this.zoomLabel = colorSeekBar;
        this.closeButton = fingerPaintOverlayView;
        this.flashLabel = materialButton2;
    }

    /**
     * In variant 1, statusView holds an OverlayView, zoomLabel a PreviewView and closeButton a
     * MaterialButtonToggleGroup. captureButton and flashLabel are MaterialButtons, and hintView is
     * an AppCompatTextView.
     */
    public CameraViewBinding(FrameLayout frameLayout, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, AppCompatTextView appCompatTextView, OverlayView overlayView, MaterialButton materialButton2, PreviewView previewView, MaterialButtonToggleGroup materialButtonToggleGroup) {

        layoutVariant = 1;
        this.rootFrame = frameLayout;
        this.captureButton = materialButton;
        this.iconView = appCompatImageView;
        this.labelView = appCompatImageView2;
        this.subtitleView = textView;
        this.hintView = appCompatTextView;
        this.statusView = overlayView;
        this.flashLabel = materialButton2;
        this.zoomLabel = previewView;
        this.closeButton = materialButtonToggleGroup;
    }

    /**
     * In variant 2, every shared field holds a TextView except iconView, which is an image view,
     * and captureButton, which is a plain View.
     */
    public CameraViewBinding(FrameLayout frameLayout, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, TextView textView3, TextView textView4, View view, TextView textView5, TextView textView6, TextView textView7) {

        layoutVariant = 2;
        this.rootFrame = frameLayout;
        this.labelView = textView;
        this.subtitleView = textView2;
        this.iconView = appCompatImageView;
        this.hintView = textView3;
        this.statusView = textView4;
        this.captureButton = view;
        this.flashLabel = textView5;
        this.zoomLabel = textView6;
        this.closeButton = textView7;
    }

    /**
     * Every value of layoutVariant, including 2, 3 and anything else, reaches the same return, so
     * the result does not depend on it.
     */
    @Override
    public View b() {
        switch (layoutVariant) {
            case 0:
            case 1:
            default:
                return rootFrame;
        }
    }

}
