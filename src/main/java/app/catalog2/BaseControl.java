/*
 * Base row holder for catalog form controls: subclasses fill their views from a BasicControl in
 * bind and detach their listeners in unbind.
 */
package app.catalog2;

import app.callback.CatalogCallback;
import androidx.viewbinding.ViewBinding;
import app.parse.BasicControl;
import recycler.ViewHolderBase;

public abstract class BaseControl extends ViewHolderBase {
    public CatalogCallback listener;
    /**
     * Read by the text-field subclasses when focus changes to pick the keyboard action.
     */
    public int imeMode;

    public BaseControl(ViewBinding binding) {
        super(binding.getRoot());
    }

    public void setListener(CatalogCallback catalogCallback) {
        this.listener = catalogCallback;
    }

    public abstract void bind(BasicControl basicControl);

    public abstract void unbind();
}
