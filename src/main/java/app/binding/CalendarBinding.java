/*
 * Holds the views of a calendar layout, a LinearLayout root around a CompactCalendarView and a
 * month label, all set once through the constructor; b gives callers the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

/**
 * Layout raíz LinearLayout.
 */
public final class CalendarBinding implements i1.a {

    public final LinearLayout root;
    public final CompactCalendarView calendar;
    public final AppCompatTextView monthLabel;

    public CalendarBinding(LinearLayout root, CompactCalendarView calendar, AppCompatTextView monthLabel) {
        this.root = root;
        this.calendar = calendar;
        this.monthLabel = monthLabel;
    }

    @Override
    public final View b() {
        // No lookup or cast happens here; it is the exact root handed to the constructor.
        return root;
    }
}
