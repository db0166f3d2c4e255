/*
 * RecyclerView holder over a MultiLayoutBinding that shows an icon chosen from an EventItem's
 * type.
 */
package app.ui;

import recycler.ViewHolderBase;

import app.binding.MultiLayoutBinding;

import events.EventItem;

import androidx.appcompat.widget.AppCompatImageView;

public final class PayloadViewHolder extends ViewHolderBase {
    public static final int initMarker = 0;

    public final MultiLayoutBinding binding;

    public PayloadViewHolder(MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.b());
        this.binding = multiLayoutBinding;
    }

    public final void updateIcon(EventItem option) {
        int i = option.type;
        ((AppCompatImageView) this.binding.getCountView()).setImageResource(i != 0 ? i != 1 ? R.drawable.ic_box : R.drawable.ic_cognitive_cloud : R.drawable.ic_barcode);
    }
}
