/*
 * Binds a form item whose data may be a list to an image-pair row. bind sets the title from
 * data.name; then bind and rebind both read data.data as a List, give binding.titleView a flag
 * based on whether that list is null or empty, and post a DispatchTask with this holder and the
 * list onto endImage. reset clears both images, makes the label invisible and passes false for
 * titleView.
 */
package app.ui.holder;

import android.widget.TextView;

import app.analytics.ViewUtils;
import app.binding.ImagePairTextBinding;
import app.binding.MultiLayoutBinding;
import app.dispatch.DispatchTask;
import app.form.ui.CapturedSubFormUi;

import java.util.Collection;
import java.util.List;

/** Binds a list of images shown as an image pair. */
public final class DualImageListHolder extends BaseViewHolder {

    public final ImagePairTextBinding binding;

    public final MultiLayoutBinding baseBinding;

    public static final int viewType = 0;


    public DualImageListHolder(ImagePairTextBinding binding, MultiLayoutBinding baseBinding) {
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

        ((TextView) baseBinding.titleView).setText(data.name);

        Object thumbnail = data.data;
        List list = null;
        // Any non-List data, such as a String, leaves list null, so the flag below is true and no
        // task is posted.
        if (thumbnail instanceof List) {
            list = (List) thumbnail;
        }
        var titleView = binding.titleView;
        Collection collection = list;
        boolean imageNotExists = collection == null || collection.isEmpty();
        ViewUtils.showOrHide(titleView, imageNotExists);

        // An empty list still gets a task posted; only null is skipped. View.post queues the task
        // to run after this method returns rather than inline.
        if (list != null) {
            binding.endImage.post(new DispatchTask(14, this, list));
        }

    }


    @Override
    public void reset() {
        binding.startImage.setImageBitmap(null);
        binding.endImage.setImageBitmap(null);
        ViewUtils.makeInvisible(binding.label);
        var titleView = binding.titleView;
        ViewUtils.showOrHide(titleView, false);
    }

    @Override
    public void rebind(CapturedSubFormUi data) {
        super.rebind(data);

        Object thumbnail = data.data;
        List list = null;
        if (thumbnail instanceof List) {
            list = (List) thumbnail;
        }
        var titleView = binding.titleView;
        Collection collection = list;
        boolean imageNotExists = collection == null || collection.isEmpty();
        ViewUtils.showOrHide(titleView, imageNotExists);

        if (list != null) {
            binding.endImage.post(new DispatchTask(14, this, list));
        }

    }

}
