package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for chrisbanes' PhotoView (com.github.chrisbanes:PhotoView, served only by JitPack, not
 * by Maven Central). The app only shows an image in it, so it is a plain image view here: no
 * pinch-zoom or pan; the maximum zoom scale is only kept.
 */
public class PhotoView extends AppCompatImageView {
    private float maximumScale = 3.0f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }
}
