/*
 * Row holder for a pending activity. bind casts the item to PendingActivityUi and writes its name,
 * form name and assigned date into three text views of a shared multi-view layout. unbind does
 * nothing, and partialBind keeps the base no-op.
 */
package garvivia;

import app.activity3.ActivityUi;
import app.activity3.PendingActivityUi;
import app.binding.MultiLayoutBinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class DetailsViewHolder extends BaseViewHolder {

    public static final int STABILITY = 0;
    public final MultiLayoutBinding binding;

    public DetailsViewHolder(MultiLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(ActivityUi data) {
        // Any other ActivityUi type throws ClassCastException at this cast.
        PendingActivityUi pendingActivityUi = (PendingActivityUi) data;
        MultiLayoutBinding multiLayoutBinding = this.binding;
        ((TextView) multiLayoutBinding.thirdChild).setText(pendingActivityUi.name);
        ((TextView) multiLayoutBinding.firstChild).setText(pendingActivityUi.formName);
        ((AppCompatTextView) multiLayoutBinding.containerView).setText(pendingActivityUi.assignedDate);
    }

    @Override
    public final void unbind() {
    }
}
