/*
 * Base for the activity list rows: each subclass binds one kind of ActivityUi and may override the
 * no-op partialBind to refresh a row in place.
 */
package garvivia;

import recycler.ViewHolderBase;

import android.view.View;

import app.activity3.ActivityUi;

public abstract class BaseViewHolder extends ViewHolderBase {
    public abstract void bind(ActivityUi data);

    public abstract void unbind();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void partialBind(ActivityUi data) {
    }
}
