package app.scan4;

import com.google.android.material.slider.LabelFormatter;

import java.util.Locale;

import app.parse.NumericRangeData;

/**
 * The label formatter of a numeric slider control (index 7): the value in the control's own
 * number format, one decimal for float ranges, a whole number otherwise.
 */
public final class IndexedLambda implements LabelFormatter {
    public final int index;
    public final NumericRangeData range;

    public IndexedLambda(int index, NumericRangeData range) {
        this.index = index;
        this.range = range;
    }

    @Override
    public String getFormattedValue(float value) {
        return range.isFloat ? String.format(Locale.ENGLISH, "%.1f", value) : String.valueOf((int) value);
    }
}
