package app.ui.holder;

import app.binding.MultiLayoutBinding;
import app.form.ui.CapturedSubFormUi;

import recycler.ViewHolderBase;

/**
 * A captured sub-form row: the row's own binding plus the shared row frame (baseBinding) over the
 * same root. The hooks default to doing nothing; each row overrides what it shows.
 */
public abstract class BaseViewHolder extends ViewHolderBase {

    public BaseViewHolder(i1.a binding, MultiLayoutBinding baseBinding) {
        super(binding.getRoot());
    }

    public abstract MultiLayoutBinding getBaseBinding();

    /** Fills the row from the sub-form. */
    public void bind(CapturedSubFormUi data) {
    }

    /** Refreshes the row after a partial change of the sub-form. */
    public void rebind(CapturedSubFormUi data) {
    }

    /** Clears the row before it is reused. */
    public void reset() {
    }
}
