/*
 * Shows a control's response as a clickable title row. Clicks go to a ClickHandler built with the
 * control and this holder, and the title's background marks a required control whose response is
 * blank.
 */
package app.catalog2;

import app.binding.LinearTextBinding;
import app.callback.CatalogCallback;
import app.camera.ClickHandler;
import app.parse.BasicControl;
import text.StringUtils;

public final class ButtonControl extends BaseControl {
    public final LinearTextBinding binding;

    public ButtonControl(LinearTextBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setListener(CatalogCallback callback) {
        this.listener = callback;
    }

    @Override
    public void unbind() {
        // bind only overwrites the title when the response is non-blank, so this reset keeps a
        // recycled row from showing the previous control's text.
        this.binding.titleText.setText(2131886499);
        this.binding.rootLayout.setOnClickListener(null);
        this.listener = null;
    }

    @Override
    public void bind(BasicControl basicControl) {
        this.binding.titleText.setEnabled(basicControl.isEditable);
        String str = basicControl.response;
        if (!StringUtils.isBlank(str)) {
            this.binding.titleText.setText(str);
        }

        // A new handler is built on every bind, so the click always carries the currently bound
        // control.
        this.binding.rootLayout.setOnClickListener(new ClickHandler(16, basicControl, this));
        boolean isBlank = StringUtils.isBlank(basicControl.response);
        boolean isRequired = basicControl.isRequired;
        // highlight a required field that is still empty
        if (isRequired & isBlank) {
            this.binding.titleText.setBackgroundResource(2131231258);
        } else {
            this.binding.titleText.setBackgroundResource(2131231257);
        }

    }
}
