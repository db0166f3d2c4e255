package app.adapter3;

import imagerequest.LabelArrayAdapter;

import imagetarget.AlertControllerState;

import imageload.ImageDataSource;

import recycler.ViewHolderBase;

import app.analytics.ViewUtils;
import app.binding.MultiCardBinding;

import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Acts as the image request listener so the progress spinner hides on both success and failure.
 */
public final class ImageViewHolder extends ViewHolderBase implements LabelArrayAdapter {
    public static final int VIEW_TYPE = 0;
    public final MultiCardBinding binding;

    public ImageViewHolder( MultiCardBinding multiCardBinding) {
        super(multiCardBinding.getFrameLayout());
        this.binding = multiCardBinding;
    }

    @Override
    public final void onResourceReady(Object resource, Object model, ImageDataSource dataSource) {
        // Only hides the spinner; the loaded image is left for the request to show.
        ViewUtils.hide((ProgressBar) this.binding.progress);
    }

    @Override
    public final void onLoadFailed(GlideException error, AlertControllerState target) {
        ViewUtils.hide((ProgressBar) this.binding.progress);
    }
}
