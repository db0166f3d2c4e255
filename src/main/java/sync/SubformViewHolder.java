package sync;

import android.view.View;

import binding.SubformItemBinding;

import com.solbeno.domain.models.forms.subforms.SubFormStatus;

import recycler.ViewHolderBase;

import subform.review.SubTelvoNexTrackingUi;

/**
 * Row of a submission's sync tracking: the name, and the progress until the value is sent.
 */
public final class SubformViewHolder extends ViewHolderBase {
    public static int viewType;

    public final SubformItemBinding binding;

    public SubformViewHolder(SubformItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final void bind(SubTelvoNexTrackingUi item) {
        this.binding.name.setText(item.name);
        rebind(item);
    }

    /** Only the status and the progress change. */
    public final void rebind(SubTelvoNexTrackingUi item) {
        boolean sent = item.status == SubFormStatus.SENT || item.progress >= 100;
        this.binding.progressFrame.setVisibility(sent ? View.GONE : View.VISIBLE);
        this.binding.iconEnd.setVisibility(sent ? View.VISIBLE : View.INVISIBLE);
        if (item.progress > 0) {
            this.binding.progress.setIndeterminate(false);
            this.binding.progress.setProgress(item.progress);
        }
    }
}
