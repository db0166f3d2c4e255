package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for sundeepk's compact-calendar-view (its 3.0.0 AAR needs the old support library,
 * which Maven Central does not serve). Only the members the app calls: the settings and the
 * current date are kept; it draws nothing.
 */
public class CompactCalendarView extends View {

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    private final Calendar calendar = Calendar.getInstance();
    private CompactCalendarViewListener listener;
    private boolean useThreeLetterAbbreviation;
    private boolean rtl;
    private int eventIndicatorStyle;
    private boolean displayOtherMonthDays;
    private boolean indicatorsBelowSelectedDays;

    public CompactCalendarView(Context context) {
        super(context);
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompactCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLocale(TimeZone timeZone, Locale locale) {
        calendar.setTimeZone(timeZone);
    }

    public void setUseThreeLetterAbbreviation(boolean use) {
        useThreeLetterAbbreviation = use;
    }

    public void setIsRtl(boolean isRtl) {
        rtl = isRtl;
    }

    public void setEventIndicatorStyle(int style) {
        eventIndicatorStyle = style;
    }

    public void displayOtherMonthDays(boolean display) {
        displayOtherMonthDays = display;
    }

    public void shouldDrawIndicatorsBelowSelectedDays(boolean below) {
        indicatorsBelowSelectedDays = below;
    }

    public void setFirstDayOfWeek(int dayOfWeek) {
        calendar.setFirstDayOfWeek(dayOfWeek);
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public void setCurrentDate(Date date) {
        calendar.setTime(date);
        invalidate();
    }
}
