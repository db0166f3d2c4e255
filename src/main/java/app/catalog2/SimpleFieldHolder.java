/*
 * Edits a plain text response. Each change while focused copies the text into control.response,
 * recolours the field and asks the form to reload. The watcher is attached only during focus, so
 * the setText in bind does not echo back into the control.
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

public final class SimpleFieldHolder extends BaseControl implements TextWatcher, View.OnFocusChangeListener {
    public static final int $stable = 0;
    public final EditTextBinding binding;
    public BasicControl control;

    @Override
    public final void bind(BasicControl control) {
        this.control = control;
        this.binding.editText.setEnabled(control.isEditable);
        AppCompatEditText editText = this.binding.editText;
        editText.setText(control.response);
        editText.setOnFocusChangeListener(this);
        
        // The first background resource marks a required control for which l_2.w0 holds on the
        // response; afterTextChanged applies the same rule.
        boolean hasIssue = l_2.w0(control.response) && control.isRequired;
        if (hasIssue) {
            this.binding.editText.setBackgroundResource(2131231258);
        } else {
            this.binding.editText.setBackgroundResource(2131231257);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.control != null) {
            // This runs on every change, so the form is reloaded once per edit.
            this.control.response = String.valueOf(editable);
            
            boolean hasIssue = l_2.w0(this.control.response) && 
                               this.control.isRequired;
            if (hasIssue) {
                this.binding.editText.setBackgroundResource(2131231258);
            } else {
                this.binding.editText.setBackgroundResource(2131231257);
            }
            // The listener must be a CatalogSubFormFragment; any other callback type fails this
            // cast.
            if (this.listener != null) {
                ((CatalogSubFormFragment) this.listener).reloadForm();
            }
        }
    }

    public SimpleFieldHolder(EditTextBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void unbind() {
        EditTextBinding bindingObj = this.binding;
        // Detaching the watcher before setText("") keeps the clear from writing an empty response
        // into the control.
        bindingObj.editText.removeTextChangedListener(this);
        bindingObj.editText.setOnFocusChangeListener(null);
        bindingObj.editText.setText("");
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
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
