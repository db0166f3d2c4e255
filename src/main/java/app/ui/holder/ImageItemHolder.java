/*
 * Binds a form item whose data may be a Metadata object to an icon-and-label row. bind sets the
 * title from data.name and then, like rebind, calls bindImageItem. That method passes
 * binding.label a flag that is true only when data.data is not Metadata, and otherwise posts a
 * DispatchTask with this holder and the metadata onto the icon. reset passes the icon to b_2.e and
 * the returned object's m call, clears its drawable and passes false for the label.
 */
package app.ui.holder;

import app.analytics.ViewUtils;
import app.binding.FrameIconLabelBinding;
import app.binding.MultiLayoutBinding;
import app.dispatch.DispatchTask;
import app.form.ui.CapturedSubFormUi;
import app.parse.Metadata;

import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;

public final class ImageItemHolder extends BaseViewHolder {

    public final FrameIconLabelBinding binding;

    public final MultiLayoutBinding baseBinding;

    public static final int viewType = 0;


    public ImageItemHolder(FrameIconLabelBinding binding, MultiLayoutBinding baseBinding) {
        super(binding, baseBinding);

        this.binding = binding;
        this.baseBinding = baseBinding;
    }

    @Override
    public MultiLayoutBinding getBaseBinding() {
        return this.baseBinding;
    }

    /**
     * bind and rebind both call this, so the two stay in step. There is no blank check here, so
     * any Metadata instance counts as present and a non-Metadata value, such as a String, gives
     * true with no task.
     */
    public void bindImageItem(CapturedSubFormUi data) {
        Object thumbnail = data.data;
        Metadata meta = null;
        if (thumbnail instanceof Metadata) {
            meta = (Metadata) thumbnail;
        }

        var imageIcon = binding.icon;
        var label = binding.label;

        boolean isVisibleOrInvisible = meta == null;
        ViewUtils.showOrHide(label, isVisibleOrInvisible);

        if (meta != null) {
            var ivImage = imageIcon;
            ivImage.post(new DispatchTask(17, this, meta));
        }
    }

    @Override
    public void bind(CapturedSubFormUi data) {
        super.bind(data);

        ((TextView) this.baseBinding.titleView).setText(data.name);
        bindImageItem(data);

    }

    @Override
    public void reset() {
        var iconFrame = binding.icon;
        o_2 requestManager = b_2.e(iconFrame);

        requestManager.m(new m_2(iconFrame));

        iconFrame.setImageDrawable(null);
        var label = binding.label;
        ViewUtils.showOrHide(label, false);
    }


    @Override
    public void rebind(CapturedSubFormUi data) {
        super.rebind(data);

        bindImageItem(data);
    }

}
