/*
 * Binds one detail row that pairs a title with an icon: the item's Metadata value becomes the
 * title text, and its key is handed to Glide as the image source. The image load only happens when
 * the application object is an AppComponent that supplies a RequestManager.
 */
package app.ui.detail;

import app.binding.IconTitleBinding;
import app.parse.Metadata;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import subform.review.SubFormBodyReview;
import subform.review.SubFormItem;

import app.intent.AppComponent;

/**
 * View holder binding image and text content to a self-contained view holder.
 */
public final class ImageTextHolder extends BaseHolder {
    /** The layout the holder's row is inflated from. */
    public static final int layoutRes = 2131493080;

    /**
     * The inflated row; bind writes to its titleText and icon views each time.
     */
    public final IconTitleBinding binding;

    /**
     * Constructs an instance
     *
     * @param binding the binding that will be used
     */
    public ImageTextHolder(IconTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(SubFormItem data) {
        // Assumes the item is a SubFormBodyReview carrying a Metadata; any other item fails here
        // with ClassCastException.
        final Metadata data1 = (Metadata) ((SubFormBodyReview) data).data;
        String title = data1.value;

        this.binding.titleText.setText(title);

        // The application context, not the view's own context, is the one tested for AppComponent.
        Context context = itemView.getContext().getApplicationContext();
        AppComponent component = null;

        if (context instanceof AppComponent) {
            component = (AppComponent) context;
        }

        if (component != null) {
            // Each later step is null-checked, so a missing manager or builder skips the load and
            // leaves the icon view untouched.
            final RequestManager requestManager = (RequestManager) component.requestManager.getValue();
            if (requestManager != null) {
                final RequestBuilder requestBuilder = requestManager.asDrawable();
                if (requestBuilder != null) {
                    // The metadata key, not its value, is the source passed to Glide.
                    final RequestBuilder requestBuilderWithImage = requestBuilder.load((data1.key));
                    if (requestBuilderWithImage != null) {
                        requestBuilderWithImage.into(this.binding.icon);
                    }
                }
            }
        }
    }
}
