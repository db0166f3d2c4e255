/*
 * Binds a free-text control and, while it has focus, copies each edit into control.response and
 * asks the form to reload. bind restores the text and colours the field. setErrorBackground is the
 * one place that picks between the two background resources.
 */
package app.catalog2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.EditTextBinding;

import app.catalog.CatalogSubFormFragment;

import gd.l_2;

import app.parse.BasicControl;

import app.text.TextChecks;

/**
 * Free text field whose background reflects TextChecks.isValidValue, with the watcher attached
 * only during focus.
 */
public final class TextFieldHolder extends BaseControl implements TextWatcher, View.OnFocusChangeListener {
    public static final int $stable = 0;
    public final EditTextBinding binding;
    public BasicControl control;

    @Override
    public final void bind(BasicControl control) {
        this.control = control;

        this.binding.editText.setEnabled(control.isEditable);
        // When l_2.w0 holds for the response, the text is left as unbind cleared it. For an
        // optional control the background is also left as it was.
        if (!l_2.w0(control.response)) {
            this.binding.editText.setText(control.response);
            setErrorBackground(!TextChecks.isValidValue(control.response));
        }
        this.binding.editText.setOnFocusChangeListener(this);

        // For a required control the background is set again from the response, even when the
        // branch above skipped it.
        if (control.isRequired) {
            setErrorBackground(!TextChecks.isValidValue(control.response));
        }
    }

    @Override
    public final void unbind() {
        this.binding.editText.removeTextChangedListener(this);
        this.binding.editText.setOnFocusChangeListener(null);
        this.binding.editText.setText("");
    }

    public void afterTextChanged(Editable s) {
        // The background follows isValidValue alone here, regardless of isRequired, and is set
        // even when no control is bound.
        setErrorBackground(!TextChecks.isValidValue(String.valueOf(s)));
        if (this.control != null) {
            this.control.response = String.valueOf(s);

            // The listener must be a CatalogSubFormFragment; any other callback type fails this
            // cast.
            if (this.listener != null) {
                ((CatalogSubFormFragment) this.listener).reloadForm();
            }
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onFocusChange(View v, boolean hasFocus) {
        int imeOption = this.imeMode == 0 ? 6 : 5;
        this.binding.editText.setImeOptions(imeOption);
        if (hasFocus) {
            this.binding.editText.addTextChangedListener(this);
        } else {
            this.binding.editText.removeTextChangedListener(this);
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void setErrorBackground(boolean hasError) {
        if (hasError) {
            this.binding.editText.setBackgroundResource(2131231258);
        } else {
            this.binding.editText.setBackgroundResource(2131231257);
        }
    }

    public TextFieldHolder(EditTextBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
