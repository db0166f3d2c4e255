/*
 * Binds a form item whose data may be a String to an icon-and-label row. bind sets the title from
 * data.name; then bind and rebind both read data.data as a String, pass binding.label a flag that
 * is true for null or blank text, and post a DispatchTask carrying this holder and the text onto
 * the icon view. reset passes the icon view to b_2.e and the returned object's m call, then clears
 * the drawable and passes false for the label.
 */
package app.ui.holder;

import app.analytics.ViewUtils;
import app.binding.FrameIconLabelBinding;
import app.binding.MultiLayoutBinding;
import app.dispatch.DispatchTask;
import app.form.ui.CapturedSubFormUi;

import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;

import text.StringUtils;

/** Displays image detail view items with Glide. */
public final class GlideImageHolder extends BaseViewHolder {

    public final FrameIconLabelBinding binding;

    public final MultiLayoutBinding baseBinding;

    public static final int viewType = 0;


    public GlideImageHolder(FrameIconLabelBinding binding, MultiLayoutBinding baseBinding) {
        super(binding, baseBinding);

        this.binding = binding;
        this.baseBinding = baseBinding;
    }

    @Override
    public MultiLayoutBinding getBaseBinding() {
        return this.baseBinding;
    }

    @Override
    public void bind(CapturedSubFormUi data) {
        super.bind(data);

        ((TextView) this.baseBinding.titleView).setText(data.name);

        Object thumbnail = data.data;
        String text = null;
        if (thumbnail instanceof String) {
            text = (String) thumbnail;
        }

        var label = binding.label;
        // A blank string such as "  " sets this flag to true yet is non-null, so the task below is
        // still posted with it.
        boolean labelExitsOrHide = text == null || StringUtils.isBlank(text);
        ViewUtils.showOrHide(label, labelExitsOrHide);

        if (text != null) {
            var ivImage = binding.icon;
            var imageInfo = text;
            ivImage.post(new DispatchTask(15, this, imageInfo));
        }
    }

    @Override
    public void reset() {
        var iconFrame = binding.icon;

        o_2 requestManager = b_2.e(iconFrame);

        requestManager.m(new m_2(iconFrame));
        // Clearing the drawable after those calls leaves none of the previous item's image on the
        // icon.
        iconFrame.setImageDrawable(null);

        var label = binding.label;
        ViewUtils.showOrHide(label, false);
    }

    @Override
    public void rebind(CapturedSubFormUi data) {
        super.rebind(data);

        Object thumbnail = data.data;
        String text = null;
        if (thumbnail instanceof String) {
            text = (String) thumbnail;
        }

        var label = binding.label;
        boolean labelExitsOrShow = text == null || StringUtils.isBlank(text);
        ViewUtils.showOrHide(label, labelExitsOrShow);

        if (text != null) {
            var iconFrame = binding.icon;
            iconFrame.post(new DispatchTask(15, this, text));
        }
    }

}
