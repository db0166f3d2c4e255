/*
 * Subclasses implement bind, refresh and unbind for a FormItem and report user edits through the
 * shared listener, which may be null.
 */
package ui.holders;

import settings.ui.FormItem;
import recycler.ViewHolderBase;
import runtime.Intrinsics;

import android.view.View;

public abstract class BaseViewHolder extends ViewHolderBase {
    public ItemListener listener;

    public abstract void bind(FormItem formItem);

    public abstract void refresh(FormItem formItem);

    public abstract void unbind();

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Resolves the resource through the item view's context.
     */
    public final String getStringRes(int resId) {
        String string = this.itemView.getContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
