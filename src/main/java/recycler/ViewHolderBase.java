package recycler;

import android.view.View;

import U0.s0_2;

/**
 * RecyclerView.ViewHolder under the name the ListAdapters use; each subclass declares its own
 * bind/unbind.
 */
public abstract class ViewHolderBase extends s0_2 {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
