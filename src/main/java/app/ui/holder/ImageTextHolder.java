/*
 * Binds a form item whose data may be a String to an icon-and-label row. bind sets the title from
 * data.name; then bind and rebind both read data.data as a String, pass binding.label a flag that
 * is true for null or blank text, and post a DispatchTask with this holder and the text onto the
 * icon. reset only clears the icon bitmap and passes false for the label.
 */
package app.ui.holder;

import app.analytics.ViewUtils;
import app.binding.FrameIconLabelBinding;
import app.binding.MultiLayoutBinding;
import app.dispatch.DispatchTask;
import app.form.ui.CapturedSubFormUi;

import android.widget.TextView;

import text.StringUtils;

/**
 * Image detail displaying view holder.
 */
public final class ImageTextHolder extends BaseViewHolder {

    public final FrameIconLabelBinding binding;

    public final MultiLayoutBinding baseBinding;

    public static final int viewType = 0;


    public ImageTextHolder(FrameIconLabelBinding binding, MultiLayoutBinding baseBinding) {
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

        var labelExitsOrShow = text == null || StringUtils.isBlank(text);
        var label = binding.label;

        ViewUtils.showOrHide(label, labelExitsOrShow);

        // A blank but non-null string still posts the task, while non-String data, such as a List,
        // leaves text null and posts nothing.
        if (text != null) {
            var imageIcon = binding.icon;
            imageIcon.post(new DispatchTask(18, this, text));
        }
    }

    @Override
    public void reset() {
        // Unlike the Glide-based icon holders, reset here makes no b_2 calls; it only drops the
        // bitmap.
        binding.icon.setImageBitmap(null);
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

        var labelExitsOrShow = text == null || StringUtils.isBlank(text);
        var label = binding.label;
        ViewUtils.showOrHide(label, labelExitsOrShow);

        if (text != null) {
            var imageFrame = binding.icon;
            var load = new DispatchTask(18, this, text);
            imageFrame.post(load);
        }
    }

}
