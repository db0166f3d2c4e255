/*
 * Keeps a numeric control's response in sync between a Material Slider and an EditText. bind reads
 * min, max, default and isFloat from the control's NumericRangeData, labels the range, seeds both
 * widgets, and then attaches the text watcher and the slider change and touch listeners; unbind
 * detaches all three. A user drag writes a formatted value into the response and the text. Typed
 * text is trimmed, capped at max, stored only when inside the range, and pushed to the slider.
 */
package app.catalog2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;
import java.util.Locale;

import app.binding.MultiLayoutBinding;
import app.callback.CatalogCallback;
import app.catalog.CatalogSubFormFragment;
import app.parse.BasicControl;
import app.parse.NumericRangeData;
import app.scan4.IndexedLambda;
import text.StringUtils;

public final class NumericSliderControl extends BaseControl implements Slider.OnSliderTouchListener, Slider.OnChangeListener, TextWatcher, View.OnFocusChangeListener {
    public final MultiLayoutBinding binding;
    /**
     * The range data's default, or minValue when that default is zero or negative; unbind resets
     * it to 0.
     */
    public float defaultValue;
    public BasicControl control;
    /**
     * Copied from the range data in bind; they cap typed input and decide whether it is stored.
     */
    public float maxValue;
    public float minValue;

    public NumericSliderControl(MultiLayoutBinding binding) {
        super(binding);
        this.binding = binding;
    }

    /**
     * Blank text or an unparsable string such as "-" gives 0, and integer ranges truncate, so
     * "7.9" yields 7.0.
     */
    public final float getFloatValue() {
        float f2;
        String textInput = getText2();
        if (textInput == null || StringUtils.isBlank(textInput)) {
            return 0.0f;
        }
        BasicControl basicControl = this.control;
        try {
            if (((NumericRangeData) basicControl.configs).isFloat) {
                f2 = Float.parseFloat(textInput);
            } else {
                f2 = (int) Float.parseFloat(textInput);
            }
        } catch (NumberFormatException e) {
            // partial input such as a lone "." is not a number yet
            return 0.0f;
        }
        return f2;
    }

    /**
     * Colors the whole row rather than the text field; callers pass true only for a required
     * control whose response is blank.
     */
    public final void updateBackground(boolean showErrorBackground) {
        if (showErrorBackground) {
            this.binding.getLinearLayout().setBackgroundResource(2131231258);
        } else {
            this.binding.getLinearLayout().setBackgroundResource(2131231257);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i5) {
    }

    /**
     * Asks the fragment to reload once the user releases the slider.
     */
    @Override // Slider.OnSliderTouchListener
    public void onStopTrackingTouch(Slider obj) {
        CatalogCallback catalogCallback = this.listener;
        if (catalogCallback != null) {
            ((CatalogSubFormFragment) catalogCallback).reloadForm();
        }
    }

    public final String getText2() {
        // A null Editable makes this return null, which callers treat like blank input.
        Editable text = ((EditText) this.binding.containerView).getText();
        return text != null ? text.toString() : null;
    }

    @Override
    public void onFocusChange(View v2, boolean hasFocus) {
    }

    @Override // Slider.OnChangeListener
    public void onValueChange(Slider obj, float f2, boolean z) {
        BasicControl basicControl = this.control;
        // z is the fromUser flag, so programmatic setValue calls, such as the one in
        // onInputChanged, are ignored and cannot loop back into the text.
        if (basicControl == null || !z) {
            return;
        }
        // A value of 3.0 becomes "3.0" for float ranges and "3" otherwise; the English locale
        // keeps a dot as the separator.
        String value = ((NumericRangeData) basicControl.configs).isFloat ? String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f2)}, 1)) : String.valueOf((int) f2);
        BasicControl basicControl2 = this.control;
        basicControl2.response = value;
        ((EditText) this.binding.containerView).setText(this.control.response);
        BasicControl basicControl3 = this.control;
        updateBackground(basicControl3.isRequired && StringUtils.isBlank(basicControl3.response));
    }

    @Override // Slider.OnSliderTouchListener
    public void onStartTrackingTouch(Slider obj) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        onInputChanged(text);
    }

    public final void onInputChanged(CharSequence text) {
        // Nothing is bound yet; bind sets control before it adds the watcher.
        if (this.control == null) {
            return;
        }
        String textInput = getText2();
        if (textInput == null || StringUtils.isBlank(textInput)) {
            BasicControl basicControl = this.control;
            // Clearing the field empties the response; the slider keeps its last position.
            basicControl.response = "";
        } else {
            String numberInput = getText2();
            if (numberInput == null) {
                return;
            }
            float floatValue = getFloatValue();
            EditText editText = (EditText) this.binding.containerView;
            // The watcher is detached while the text is rewritten below, so those setText calls do
            // not re-enter this method.
            editText.removeTextChangedListener(this);
            String str = numberInput;
            int dotIndex = StringUtils.indexOf(str, ".", 0, false, 6);
            // drop the last typed character when more than one decimal digit was entered
            if (dotIndex != -1) {
                // With "12.34" the dot is at 2 and 5 - 2 = 3 > 2, so the text becomes "12.3",
                // while "12.3" stays; only one character is dropped per change, so a pasted
                // "1.234" becomes "1.23".
                if (numberInput.length() - dotIndex > 2) {
                    editText.setText(str.substring(0, numberInput.length() - 1));
                }
            }
            // floatValue was read before the trim; when it exceeds max the text is replaced by
            // max, so 150 typed with max 100 shows "100", or "100.0" for a float range.
            if (floatValue > this.maxValue) {
                EditText editText2 = (EditText) this.binding.containerView;
                BasicControl basicControl2 = this.control;
                editText2.setText(((NumericRangeData) basicControl2.configs).isFloat ? String.valueOf(this.maxValue) : String.valueOf((int) this.maxValue));
            }
            editText.addTextChangedListener(this);
            String numberInput2 = getText2();
            if (numberInput2 == null) {
                return;
            }
            float floatValue2 = getFloatValue();
            editText.setSelection(numberInput2.length());
            BasicControl basicControl3 = this.control;
            String strValue = "";
            // Values below min are stored as an empty response, so with min 5 a typed "3" leaves
            // the response blank and a required row highlighted.
            if (floatValue2 >= this.minValue && floatValue2 <= this.maxValue) {
                BasicControl basicControl4 = this.control;
                strValue = ((NumericRangeData) basicControl4.configs).isFloat ? String.valueOf(floatValue2) : String.valueOf((int) floatValue2);
            }
            basicControl3.response = strValue;
            Slider slider = (Slider) this.binding.thirdChild;
            float min = this.minValue;
            // The slider is only raised to min here; values above max were already capped in the
            // text.
            if (!(floatValue2 >= min)) {
                floatValue2 = min;
            }
            slider.setValue(floatValue2);
        }
        BasicControl basicControl5 = this.control;
        updateBackground(basicControl5.isRequired && StringUtils.isBlank(basicControl5.response));
        CatalogCallback catalogCallback = this.listener;
        if (catalogCallback != null) {
            ((CatalogSubFormFragment) catalogCallback).reloadForm();
        }
    }

    @Override
    public void bind(BasicControl basicControl) {
        this.control = basicControl;
        MultiLayoutBinding multiLayoutBinding = this.binding;
        ((Slider) multiLayoutBinding.thirdChild).setEnabled(basicControl.isEditable);
        // configs must be a NumericRangeData, as each method that reads it casts it to that type.
        NumericRangeData numericRangeData = (NumericRangeData) basicControl.configs;
        this.minValue = numericRangeData.min;
        float max = numericRangeData.max;
        this.maxValue = max;
        // When both bounds are zero or below, the labels show "*", the slider is disabled and no
        // listeners are attached, so edits do not reach the response.
        if (this.minValue <= 0.0f && max <= 0.0f) {
            ((MaterialTextView) multiLayoutBinding.secondChild).setText("*");
            ((MaterialTextView) multiLayoutBinding.firstChild).setText("*");
            ((Slider) multiLayoutBinding.thirdChild).setEnabled(false);
            return;
        }
        float defaultValue = numericRangeData.defaultValue;
        // With min 2, max 10 and default 0, the slider starts at 2 when the response is blank.
        this.defaultValue = defaultValue > 0.0f ? defaultValue : this.minValue;
        ((Slider) multiLayoutBinding.thirdChild).setStepSize(numericRangeData.isFloat ? 0.1f : 1.0f);
        ((Slider) multiLayoutBinding.thirdChild).setLabelFormatter(new IndexedLambda(7, numericRangeData));
        ((EditText) multiLayoutBinding.containerView).setInputType(numericRangeData.isFloat ? 8194 : 2);
        MaterialTextView materialTextView = (MaterialTextView) multiLayoutBinding.secondChild;
        float f3 = this.minValue;
        materialTextView.setText(numericRangeData.isFloat ? String.valueOf(f3) : String.valueOf((int) f3));
        MaterialTextView materialTextView2 = (MaterialTextView) multiLayoutBinding.firstChild;
        Object[] objArr = new Object[1];
        float f5 = this.maxValue;
        objArr[0] = numericRangeData.isFloat ? (Object) Float.valueOf(f5) : Integer.valueOf((int) f5);
        materialTextView2.setText(String.format("%s /", Arrays.copyOf(objArr, 1)));
        float f2;
        if (!StringUtils.isBlank(basicControl.response)) {
            // A stored response wins over the default; it is parsed as a float even for integer
            // ranges, so "7" gives 7.0.
            f2 = Float.parseFloat(basicControl.response);
        } else {
            f2 = this.defaultValue;
        }
        ((Slider) multiLayoutBinding.thirdChild).setValue(f2);
        ((Slider) multiLayoutBinding.thirdChild).setValueFrom(this.minValue);
        ((Slider) multiLayoutBinding.thirdChild).setValueTo(this.maxValue);
        EditText editText = (EditText) multiLayoutBinding.containerView;
        String textResponse = numericRangeData.isFloat ? String.valueOf(f2) : String.valueOf((int) f2);
        // Written before the text watcher is added, so seeding the field does not run
        // onInputChanged or reload the form.
        editText.setText(textResponse);
        ((EditText) multiLayoutBinding.containerView).addTextChangedListener(this);
        ((Slider) multiLayoutBinding.thirdChild).addOnChangeListener(this);
        ((Slider) multiLayoutBinding.thirdChild).addOnSliderTouchListener(this);
        updateBackground(basicControl.isRequired && StringUtils.isBlank(basicControl.response));
    }

    @Override
    public void unbind() {
        // Once the listeners are gone the row stops writing into the old control; control, min and
        // max keep their values until the next bind.
        this.defaultValue = 0.0f;
        ((Slider) this.binding.thirdChild).removeOnChangeListener(this);
        ((Slider) this.binding.thirdChild).removeOnSliderTouchListener(this);
        ((EditText) this.binding.containerView).removeTextChangedListener(this);
    }
}
