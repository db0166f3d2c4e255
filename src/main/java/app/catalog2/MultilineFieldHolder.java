/*
 * Edits multi-line text whose line limit is the number in control.configs. bind sets the visible
 * lines from it, and afterTextChanged trims input that goes past it. The watcher is attached only
 * while the field has focus, so filling the field in bind does not write back into the control or
 * reload the form.
 */
package app.catalog2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.EditTextBinding;

import app.catalog.CatalogSubFormFragment;

import gd.l_2;

import app.parse.BasicControl;

public final class MultilineFieldHolder extends BaseControl implements TextWatcher, View.OnFocusChangeListener {
    public static final int $stable = 0;
    public final EditTextBinding binding;
    public BasicControl control;

    @Override
    public void afterTextChanged(Editable s) {
        if (this.control != null) {
            // the control's configs hold the maximum line count
            if (this.binding.editText.getLineCount() > ((Number) this.control.configs).intValue()) {
                int position = this.binding.editText.length() - 1;
                if (s != null) {
                    s.delete(position, this.binding.editText.length());
                }
            } else {
                this.control.response = String.valueOf(this.binding.editText.getText());

                // This is the inverse of the check in bind. The second resource is chosen unless
                // l_2.w0 holds for the response and the control is required.
                boolean condition = !l_2.w0(this.control.response) 
                        || !this.control.isRequired;

                if (condition) {
                    this.binding.editText.setBackgroundResource(2131231257);
                } else {
                    this.binding.editText.setBackgroundResource(2131231258);
                }

                if (this.listener != null) {
                    ((CatalogSubFormFragment) this.listener).reloadForm();
                }
            }
        }
    }

    @Override
    public final void bind(BasicControl control) {
        this.control = control;
        
        this.binding.editText.setEnabled(control.isEditable);
        AppCompatEditText editText = this.binding.editText;
        // configs must be a Number here and in afterTextChanged, or the cast throws.
        int lines = ((Number) control.configs).intValue();
        
        editText.setLines(lines);
        editText.setText(control.response);
        editText.setOnFocusChangeListener(this);

        if (l_2.w0(control.response) && control.isRequired) {
            this.binding.editText.setBackgroundResource(2131231258);
        } else {
            this.binding.editText.setBackgroundResource(2131231257);
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public MultilineFieldHolder(EditTextBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void unbind() {
        // The watcher is removed before the text is cleared, so clearing does not write an empty
        // response into the control.
        this.binding.editText.removeTextChangedListener(this);
        this.binding.editText.setOnFocusChangeListener(null);
        
        EditTextBinding editTextBinding = this.binding;
        editTextBinding.editText.setText("");
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 6 and 5 are EditorInfo's Done and Next action codes; imeMode 0 picks Done.
        int imeOptions = this.imeMode == 0 ? 6 : 5;
        this.binding.editText.setImeOptions(imeOptions);
        
        if (hasFocus) {
            this.binding.editText.addTextChangedListener(this);
        } else {
            this.binding.editText.removeTextChangedListener(this);
        }
    }
}
