/*
 * Edits a money amount entered as cents. While the field has focus, each change strips '$', ','
 * and '.', reads the digits as cents, writes back a US-currency rendering and stores the text in
 * control.response. onFocusChange creates the formatter and attaches the watcher together, and
 * removes both on blur. lastText keeps the last text this class wrote, so its own update is not
 * handled twice.
 */
package app.catalog2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.EditTextBinding;

import app.catalog.CatalogSubFormFragment;

import gd.l_2;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import app.parse.BasicControl;

public final class CurrencyFieldHolder extends BaseControl implements TextWatcher, View.OnFocusChangeListener {
    public static final int $stable = 0;
    public final EditTextBinding binding;
    public String lastText;
    public BasicControl control;
    public NumberFormat currencyFormat;

    @Override
    public final void bind(BasicControl control) {
        this.control = control;
        this.binding.editText.setEnabled(control.isEditable);

        this.binding.editText.setText(control.response);
        this.binding.editText.setOnFocusChangeListener(this);

        if (l_2.w0(control.response) && control.isRequired) {
            this.binding.editText.setBackgroundResource(2131231258);
        } else {
            this.binding.editText.setBackgroundResource(2131231257);
        }
    }

    @Override
    public final void unbind() {
        // lastText is cleared first so that, if the watcher is still attached, setText("") arrives
        // as text equal to lastText. It is then ignored instead of overwriting the response.
        this.lastText = "";
        this.binding.editText.setOnFocusChangeListener(null);
        this.binding.editText.setText("");
        this.binding.editText.removeTextChangedListener(this);
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!Objects.equals(String.valueOf(s), this.lastText)) {
            if (this.binding.editText.getText() == null || l_2.w0(this.binding.editText.getText())) {
                this.binding.editText.removeTextChangedListener(this);
            }
            try {
                // detach while rewriting the text so the change does not re-enter here
                this.binding.editText.removeTextChangedListener(this);
                // Example: if the field holds "12.345" after a keystroke, stripping gives "12345".
                // That parses to 12345.0, divides by 100 to 123.45 and formats as "$123.45" before
                // l_2.I0 runs with "$" and "". Text with no digits fails to parse and counts as
                // 0.0.
                String replaceAll = Pattern.compile("[$,.]").matcher(String.valueOf(s)).replaceAll("");
                double parsedValue = 0.0d;
                try {
                    parsedValue = Double.parseDouble(replaceAll);
                } catch (Exception ignored) {
                }

                // currencyFormat is null before the first focus and after a blur. Then the text is
                // not rewritten, though the response below is still updated.
                String formattedValue = currencyFormat != null ? currencyFormat.format(parsedValue / 100) : null;
                String result = formattedValue != null ? l_2.I0(formattedValue, "$", "") : null;
                if (result != null) {
                    this.lastText = result;
                    this.binding.editText.setText(result);
                    // Moves the cursor to the end so typing continues after the newly formatted
                    // digits.
                    this.binding.editText.setSelection(result.length());
                }

                if (this.control != null) {
                    this.control.response = String.valueOf(this.binding.editText.getText());
                    boolean condition = l_2.w0(this.control.response)
                            ? this.control.isRequired
                            : false;
                    if (condition) {
                        this.binding.editText.setBackgroundResource(2131231258);
                    } else {
                        this.binding.editText.setBackgroundResource(2131231257);
                    }
                    if (this.listener != null) {
                        ((CatalogSubFormFragment) this.listener).reloadForm();
                    }
                }
                this.binding.editText.addTextChangedListener(this);
            } catch (Exception ignored) {
            }
        }
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onFocusChange(View v, boolean hasFocus) {
        // 6 and 5 are EditorInfo's Done and Next action codes; imeMode 0 picks Done.
        int imeOption = this.imeMode == 0 ? 6 : 5;
        this.binding.editText.setImeOptions(imeOption);
        if (hasFocus) {
            // The formatter is set before the watcher is added, so the first callback after focus
            // already has it.
            currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
            this.binding.editText.addTextChangedListener(this);
        } else {
            currencyFormat = null;
            this.binding.editText.removeTextChangedListener(this);
        }
    }

    public CurrencyFieldHolder(EditTextBinding binding) {
        super(binding);
        this.binding = binding;
        this.lastText = "";
    }
}
