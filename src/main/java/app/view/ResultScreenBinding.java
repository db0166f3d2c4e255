/*
 * Holds the views of one of two result layouts, chosen by the constructor and recorded in
 * layoutVariant. Variant 0 is built around a FrameLayout with image views, a TextArea and a
 * PhotoView. Variant 1 is built around a LinearLayout with eight MaterialTextViews. The eight
 * named fields hold different view kinds in each variant, so layoutVariant tells how to treat
 * them.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.textview.MaterialTextView;
import com.solbeno.camera.cv.TextArea;

public final class ResultScreenBinding implements i1.a {
    public final ViewGroup rootGroup;
    public final View noteView;
    public final View unitView;
    public final View dateView;
    public final View imageView;
    public final View resultSlot;
    public final View valueView;
    public final TextView detailLabel;
    public final View photoView;

    // Which of the layouts this binding was created for.
    public final int layoutVariant;

    /**
     * Here noteView holds the PhotoView, photoView and imageView hold the first two image views,
     * and detailLabel holds the TextArea. Storing the TextArea in a TextView field requires
     * TextArea to be a TextView subtype.
     */
    public ResultScreenBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, FrameLayout frameLayout2, TextArea textArea, PhotoView photoView, FrameLayout frameLayout3, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4) {

        layoutVariant = 0;
        this.rootGroup = frameLayout;
        this.photoView = appCompatImageView;
        this.imageView = appCompatImageView2;
        this.resultSlot = frameLayout2;
        this.detailLabel = textArea;
        this.noteView = photoView;
        this.dateView = frameLayout3;
        this.valueView = appCompatImageView3;
        this.unitView = appCompatImageView4;
    }

    /**
     * Every named field gets a MaterialTextView, in this order: resultSlot, dateView, photoView,
     * imageView, valueView, unitView, detailLabel, noteView.
     */
    public ResultScreenBinding(LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8) {

        layoutVariant = 1;
        this.rootGroup = linearLayout;
        this.resultSlot = materialTextView;
        this.dateView = materialTextView2;
        this.photoView = materialTextView3;
        this.imageView = materialTextView4;
        this.valueView = materialTextView5;
        this.unitView = materialTextView6;
        this.detailLabel = materialTextView7;
        this.noteView = materialTextView8;
    }

    /**
     * Each cast matches what its constructor stored, because layoutVariant and rootGroup are
     * always set together. Any value other than 0 is treated as the LinearLayout form, and only
     * the LinearLayout constructor sets a nonzero value, which is 1.
     */
    @Override
    public View b() {
        switch (layoutVariant) {
            case 0:
                return (FrameLayout) rootGroup;
            case 1:
            default:
                return (LinearLayout) rootGroup;
        }
    }

}
