package review;

import android.widget.TextView;

import app.binding.MultiLayoutBinding;
import app.binding.VariantViewBinding;
import app.form.ui.CapturedSubFormUi;
import app.ui.holder.BaseViewHolder;

/** A row of the captured sub-forms review: the row frame with the sub-form's name. */
public final class ReviewSectionHolder extends BaseViewHolder {
    public static final int viewType = 0;

    public final VariantViewBinding binding;

    public final MultiLayoutBinding baseBinding;

    public ReviewSectionHolder(VariantViewBinding binding, MultiLayoutBinding baseBinding) {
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
    }
}
