package app.ui;

import recycler.ViewHolderBase;

import app.binding.MultiLayoutBinding;

import model.CaptureOption;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Row holder whose icon depends on the capture option's type.
 */
public final class PayloadViewHolder extends ViewHolderBase {
    public final MultiLayoutBinding binding;

    public PayloadViewHolder(MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.getFrameLayout());
        this.binding = multiLayoutBinding;
    }

    public final void updateIcon(CaptureOption option) {
        int i = option.type;
        ((AppCompatImageView) this.binding.countView).setImageResource(i != 0 ? i != 1 ? R.drawable.ic_box : R.drawable.ic_cognitive_cloud : R.drawable.ic_barcode);
    }
}
