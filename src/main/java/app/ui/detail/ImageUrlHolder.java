package app.ui.detail;

import app.binding.TextBinding;
import app.dispatch.DispatchTask;

import androidx.appcompat.widget.AppCompatImageView;

import subform.review.SubFormBodyReview;
import subform.review.SubFormItem;

/**
 * View holder binding an image url to a self-contained view holder.
 */
public final class ImageUrlHolder extends BaseHolder {
    /** The layout the holder's row is inflated from. */
    public static final int layoutRes = 2131493084;

    public final TextBinding binding;

    /**
     * Constructs an instance
     *
     * @param binding the binding that will be used
     */
    public ImageUrlHolder(TextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(SubFormItem data) {
        final String imageUrl = (String) ((SubFormBodyReview) data).data;

        // A null url posts nothing, so the image keeps what an earlier bind left.
        if (imageUrl != null) {
            final AppCompatImageView container = (AppCompatImageView) this.binding.text;
            // Posting defers the load until the view has been laid out.
            container.post(new DispatchTask(19, this, imageUrl));
        }
    }
}
