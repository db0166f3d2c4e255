package app.ui.detail;

import app.binding.ContainerBinding;
import app.dispatch.DispatchTask;
import app.parse.Metadata;
import app.analytics.ViewUtils;
import text.StringUtils;

import android.widget.ImageView;
import android.widget.TextView;

import subform.review.SubFormBodyReview;
import subform.review.SubFormItem;

/**
 * View holder binding title image content to a self-contained view holder.
 */
public final class TitleImageHolder extends BaseHolder {
    /** The layout the holder's row is inflated from. */
    public static final int layoutRes = 2131493080;

    public final ContainerBinding binding;

    /**
     * Constructs an instance
     *
     * @param binding the binding that will be used
     */
    public TitleImageHolder(ContainerBinding binding) {
        super(binding.getView());
        this.binding = binding;
    }

    @Override
    public void bind(SubFormItem data) {
        final Metadata data1 = (Metadata) ((SubFormBodyReview) data).data;

        final TextView subtitleText = (TextView) this.binding.subtitleView;
        // A blank value hides the subtitle, but the text is still set below.
        ViewUtils.showOrHide(subtitleText, !StringUtils.isBlank(data1.value));

        ((ImageView) this.binding.titleView).post(new DispatchTask(20, this, data1));

        ((TextView) binding.subtitleView).setText(data1.value);
    }
}
