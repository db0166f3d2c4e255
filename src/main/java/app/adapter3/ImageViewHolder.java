/*
 * Row holder for an image card that also listens to a Glide load, so the card's progress spinner
 * is hidden once the image arrives or the load fails.
 */
package app.adapter3;

import recycler.ViewHolderBase;

import app.analytics.ViewUtils;
import app.binding.MultiCardBinding;

import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageViewHolder extends ViewHolderBase implements RequestListener<Object> {
    public static final int VIEW_TYPE = 0;
    public final MultiCardBinding binding;

    public ImageViewHolder( MultiCardBinding multiCardBinding) {
        super(multiCardBinding.getFrameLayout());
        this.binding = multiCardBinding;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        ViewUtils.hide((ProgressBar) this.binding.progressView);
        // Returning false lets Glide carry on with its default handling and place the resource
        // into the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Object> target, boolean isFirstResource) {
        ViewUtils.hide((ProgressBar) this.binding.progressView);
        // False again, so Glide still applies its own failure handling, such as showing an error
        // drawable.
        return false;
    }
}
