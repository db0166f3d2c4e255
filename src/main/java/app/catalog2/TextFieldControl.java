/*
 * Mirrors a control's response in an EditText and writes edits back to it. bind sets the enabled
 * state, background and text before installing the focus listener. The watcher is added only when
 * the field gains focus and removed when it loses it, so only the focused row records typing,
 * stores it as the response, refreshes the required-but-blank background and asks the sub-form
 * fragment to reload.
 */
package app.catalog2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.EditTextBinding;
import app.callback.CatalogCallback;
import app.catalog.CatalogSubFormFragment;
import app.parse.BasicControl;
import text.StringUtils;

public final class TextFieldControl extends BaseControl implements TextWatcher, View.OnFocusChangeListener {

    public final EditTextBinding binding;
    /**
     * Target of afterTextChanged; set in bind and left in place by unbind.
     */
    public BasicControl control;

    public TextFieldControl(EditTextBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.control != null) {
            BasicControl basicControl = this.control;
            basicControl.response = String.valueOf(s);
            BasicControl basicControl2 = this.control;
            // i2 becomes 1 only when the response is blank and the control is required, so an
            // empty required field gets the highlight and an empty optional one does not.
            int i2 = 0;
            if (StringUtils.isBlank(basicControl2.response)) {
                BasicControl basicControl3 = this.control;
                if (basicControl3.isRequired) {
                    i2 = 1;
                }
            }
            // highlight a required field that is still empty
            if (i2 != 0) {
                this.binding.editText.setBackgroundResource(2131231258);
            } else {
                this.binding.editText.setBackgroundResource(2131231257);
            }
            CatalogCallback catalogCallback = this.listener;
            // The listener is cast to CatalogSubFormFragment, so only that callback type can be
            // set on this holder.
            if (catalogCallback != null) {
                ((CatalogSubFormFragment) catalogCallback).reloadForm();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // IME action "done" when imeMode is 0, otherwise "next"
        this.binding.editText.setImeOptions(this.imeMode == 0 ? 6 : 5);
        if (hasFocus) {
            this.binding.editText.addTextChangedListener(this);
        } else {
            this.binding.editText.removeTextChangedListener(this);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void bind(BasicControl basicControl) {
        this.control = basicControl;
        this.binding.editText.setEnabled(basicControl.isEditable);
        if (StringUtils.isBlank(basicControl.response) && basicControl.isRequired) {
            this.binding.editText.setBackgroundResource(2131231258);
        } else {
            this.binding.editText.setBackgroundResource(2131231257);
        }
        // No watcher is attached at this point, so filling the field does not write back into the
        // control or reload the form.
        this.binding.editText.setText(basicControl.response);
        this.binding.editText.setOnFocusChangeListener(this);
    }

    @Override
    public void unbind() {
        // The watcher is removed before the text is cleared, so a field that still has focus
        // leaves the previous control's response as it was.
        this.binding.editText.removeTextChangedListener(this);
        this.binding.editText.setText("");
        // With the focus listener cleared, a later focus change on the recycled view no longer
        // attaches this watcher.
        this.binding.editText.setOnFocusChangeListener(null);
    }
}
