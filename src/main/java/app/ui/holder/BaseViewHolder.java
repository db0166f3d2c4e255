package app.ui.holder;

import app.binding.MultiLayoutBinding;
import app.ui.detail.SubFormStatusHolder;
import app.form.ui.CapturedSubFormUi;

import recycler.ViewHolderBase;

/**
 * A captured sub-form row: the row's own binding plus the shared row frame (baseBinding) over the
 * same root. The base fills the frame as the review's sub-form header does (type icon, status
 * badge, update date); each row adds what it shows.
 */
public abstract class BaseViewHolder extends ViewHolderBase {

    public BaseViewHolder(i1.a binding, MultiLayoutBinding baseBinding) {
        super(binding.getRoot());
    }

    public abstract MultiLayoutBinding getBaseBinding();

    /** Fills the row from the sub-form. */
    public void bind(CapturedSubFormUi data) {
        SubFormStatusHolder.showTypeIcon(getBaseBinding(), data.type);
        showStatus(data);
    }

    /** Refreshes the row after a partial change of the sub-form (its status or update date). */
    public void rebind(CapturedSubFormUi data) {
        showStatus(data);
    }

    /** Clears the row before it is reused. */
    public void reset() {
    }

    /** The status badge and the update date, as the review's sub-form header shows them. */
    private void showStatus(CapturedSubFormUi data) {
        SubFormStatusHolder.showStatus(getBaseBinding(), data.status);
        SubFormStatusHolder.showUpdateDate(getBaseBinding(), data.updateDate);
    }
}
