package app.ui.detail;

import android.view.View;

import recycler.ViewHolderBase;
import subform.review.SubFormItem;

/**
 * Base view holder for detail page items.
 */
public abstract class BaseHolder extends ViewHolderBase {

    /**
     * Constructs an instance
     *
     * @param view the root view of this holder
     */
    public BaseHolder(View view) {
        super(view);
    }

    /**
     * Binds data to the holder
     *
     * @param data the item to display
     */
    public abstract void bind(SubFormItem data);
}
