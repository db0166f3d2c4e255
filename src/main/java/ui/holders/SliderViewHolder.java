/*
 * Binds a form item to a slider, a checkbox and a label that shows the slider value. The item's
 * value is parsed as a float for the slider, and its state drives the checkbox. A checkbox change
 * or the end of a slider drag reports the whole-number slider value together with the checkbox
 * state to the ItemListener, so both controls travel together in updateValue.
 */
package ui.holders;

import app.binding.MultiCardBinding;
import settings.ui.FormItem;
import app.settings3.ListViewModel;
import runtime.Intrinsics;
import kotlin.text.StringsKt;
import text.StringUtils;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;

public final class SliderViewHolder extends BaseViewHolder implements MaterialCheckBox.OnCheckedStateChangedListener, Slider.OnSliderTouchListener {
    public static final int DEFAULT_VALUE;
    public final MultiCardBinding binding;
    /**
     * Non-null only between bind and unbind; both report callbacks ignore events while it is null.
     */
    public FormItem boundItem;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // ui.holders.BaseViewHolder
    public final void bind(FormItem formItem) {
        this.boundItem = formItem;
        String value2 = formItem.value;
        boolean z2 = !StringUtils.isBlank(value2);
        // With a blank value the slider and label keep whatever they showed before.
        if (z2) {
            Slider slider = (Slider) this.binding.getImage();
            Float parsed = StringsKt.toFloatOrNull(value2);
            // Unparseable text falls back to 0.0. For example, "7.5" sets the slider to 7.5 and
            // the label shows 7, because updateLabel takes the value truncated to int.
            slider.setValue(parsed != null ? parsed.floatValue() : 0.0f);
            updateLabel((int) ((Slider) this.binding.getImage()).getValue());
        }
        ((MaterialCheckBox) this.binding.getLabel()).setCheckedState(formItem.state);
        ((MaterialCheckBox) this.binding.getLabel()).addOnCheckedStateChangedListener(this);
        ((Slider) this.binding.getImage()).addOnSliderTouchListener(this);
    }

    @Override // ui.holders.BaseViewHolder
    public final void unbind() {
        ((MaterialCheckBox) this.binding.getLabel()).clearOnCheckedStateChangedListeners();
        ((MaterialCheckBox) this.binding.getLabel()).removeOnCheckedStateChangedListener(this);
        ((Slider) this.binding.getImage()).removeOnSliderTouchListener(this);
        ((Slider) this.binding.getImage()).clearOnSliderTouchListeners();
        this.boundItem = null;
    }

    @Override // ui.holders.BaseViewHolder
    public final void refresh(FormItem formItem) {
        // Updates the slider and checkbox but not the label, so the label keeps the last value
        // from bind or a drag.
        String value = formItem.value;
        boolean z2 = !StringUtils.isBlank(value);
        if (z2) {
            Slider slider = (Slider) this.binding.getImage();
            Float parsed = StringsKt.toFloatOrNull(value);
            slider.setValue(parsed != null ? parsed.floatValue() : 0.0f);
        }
        ((MaterialCheckBox) this.binding.getLabel()).setCheckedState(formItem.state);
    }

    @Override
    public final void onStartTrackingTouch(Slider slider) {
        // Only the null check runs here; values are reported when the drag ends, not when it
        // starts.
        Intrinsics.checkNotNullParameter(slider, "slider");
    }

    @Override
    public final void onCheckedStateChangedListener(MaterialCheckBox materialCheckBox, int n2) {
        FormItem formItem;
        String str;
        Intrinsics.checkNotNullParameter(materialCheckBox, "checkBox");
        formItem = this.boundItem;
        if (formItem != null) {
            // The slider value is truncated, so 4.9 is sent as "4", alongside the new checkbox
            // state that the checkbox passes in.
            int n = (int) ((Slider) this.binding.getImage()).getValue();
            ItemListener itemListener = this.listener;
            if (itemListener != null) {
                str = String.valueOf(n);
                ((ListViewModel) itemListener).updateValue(formItem.type, n2, str);
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
        FormItem formItem;
        String value;
        int n;
        int n4;
        Intrinsics.checkNotNullParameter(slider, "slider");
        formItem = this.boundItem;
        if (formItem != null) {
            // Truncates the final value, refreshes the label and reports the value with the
            // checkbox's current state, so a drag ending at 3.2 sends "3".
            n = (int) slider.getValue();
            updateLabel(n);
            ItemListener itemListener = this.listener;
            if (itemListener != null) {
                value = String.valueOf(n);
                n4 = ((MaterialCheckBox) this.binding.getLabel()).getCheckedState();
                ((ListViewModel) itemListener).updateValue(formItem.type, n4, value);
            }
        }
    }

    // shows the label text followed by the value in bold, e.g. "[ 5 ]"
    public final void updateLabel(int value) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getStringRes(2131886295)).append(" ").append(" ");
        Intrinsics.checkNotNullExpressionValue(spannableStringBuilder, "append(...)");
        SpannableStringBuilder spannableStringBuilder2 = spannableStringBuilder;
        StyleSpan styleSpan = new StyleSpan(1);
        // length marks where the bold span starts, so only the bracketed value after the label and
        // the two spaces is bold.
        int length = spannableStringBuilder2.length();
        spannableStringBuilder2.append("[ " + value + " ]");
        spannableStringBuilder2.setSpan(styleSpan, length, spannableStringBuilder2.length(), 17);
        ((AppCompatTextView) this.binding.getProgress()).setText(spannableStringBuilder2);
    }

    public SliderViewHolder(MultiCardBinding multiCardBinding) {
        super(multiCardBinding.getRoot());
        this.binding = multiCardBinding;
    }
}
