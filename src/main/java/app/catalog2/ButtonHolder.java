/*
 * Binds a BasicControl to a single title row. The title is enabled from isEditable, and clicks go
 * to a ClickHandler built with the control and this holder. The response is shown as title text
 * only when it passes the slash count in setVersionText. unbind puts the resource text back and
 * drops the click and the callback.
 */
package app.catalog2;

import app.binding.LinearTextBinding;

import app.callback.CatalogCallback;

import app.camera.ClickHandler;

import gd.l_2;

import app.parse.BasicControl;

public final class ButtonHolder extends BaseControl {
    public static final int $stable = 0;
    public final LinearTextBinding binding;

    @Override
    public final void bind(BasicControl control) {
        binding.titleText.setEnabled(control.isEditable);
        binding.rootLayout.setOnClickListener(new ClickHandler(14, control, this));
        setVersionText(control.response);
        // Non-short-circuit & evaluates both sides but gives the same result as && here. The first
        // background resource is chosen only when l_2.w0 holds for the response and the control is
        // required.
        boolean condition = l_2.w0(control.response) 
            & control.isRequired;
            
        if (condition) {
            binding.titleText.setBackgroundResource(2131231258);
        } else {
            binding.titleText.setBackgroundResource(2131231257);
        }
    }

    @Override
    public final void unbind() {
        binding.titleText.setText(2131886490);
        binding.rootLayout.setOnClickListener(null);
        listener = null;
    }

    @Override
    public final void setListener(CatalogCallback listener) {
        this.listener = listener;
    }

    // shows the value only when it holds exactly two '/' separators
    public final void setVersionText(String version) {
        if (l_2.w0(version)) return;
        
        int dots = 0;
        char[] chars = version.toCharArray();
        int i = 0;
        while (i < chars.length) {
            if (chars[i] == '/') {
                dots++;
            }
            i++;
        }
        // For "1/2/3" the count is 2 and the title shows it. For "1/2" the count is 1 and the
        // title keeps whatever text it already had.
        if (dots == 2) {
            binding.titleText.setText(version);
        }
    }

    public ButtonHolder(LinearTextBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
