/*
 * Binds a form item whose data may be a list to an image-pair row. bind sets the title from
 * data.name; then bind and rebind both read data.data as a List, pass binding.titleView a flag,
 * and post a DispatchTask with this holder and the list onto endImage. reset clears both images,
 * makes the label invisible and passes false for titleView.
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

/**
 * Image set holder
 */
public final class ImageSetHolder extends BaseViewHolder {

    public final ImagePairTextBinding binding;

    public final MultiLayoutBinding baseBinding;

    public static final int viewType = 0;


    public ImageSetHolder(ImagePairTextBinding binding, MultiLayoutBinding baseBinding) {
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
        List list = null;
        if (thumbnail instanceof List) {
            list = (List) thumbnail;
        }
        var titleView = binding.titleView;
        // The flag is the list's isEmpty result when a list is present and true otherwise. For
        // example, an empty list gives true, a two-item list gives false, and non-List data gives
        // true.
        if (list != null) {
            Collection collection = list;
            boolean isEmpty = collection.isEmpty();
            ViewUtils.showOrHide(titleView, isEmpty);
        } else {
            ViewUtils.showOrHide(titleView, true);
        }

        // An empty list still gets a task posted. View.post queues the task to run after this
        // method returns, so titleView is already set when the task starts.
        if (list != null) {
            var imageView = binding.endImage;
            imageView.post(new DispatchTask(16, this, list));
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
        if (list != null) {
            Collection collection = list;
            boolean isEmpty = collection.isEmpty();
            ViewUtils.showOrHide(titleView, isEmpty);
        } else {
            ViewUtils.showOrHide(titleView, true);
        }

        if (list != null) {
            var imageView = binding.endImage;
            imageView.post(new DispatchTask(16, this, list));
        }

    }

}
