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
 * which Maven Central does not serve). Only the members the app calls: the settings, the
 * current date and the marked events are kept; it draws nothing.
 */
public class CompactCalendarView extends View {

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    /**
     * The library's controller (shrunk name s) and its events container (S), which the app's inlined copy of
     * addEvents (filter.CalendarDateLoader) files events into; this stand-in marks only what addEvents gets.
     */
    public static final class Controller {
        public app.database.Source S;
    }

    public final Controller s = new Controller();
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

    private final java.util.List<com.github.sundeepk.compactcalendarview.domain.Event> events = new java.util.ArrayList<>();

    public void addEvents(java.util.List<com.github.sundeepk.compactcalendarview.domain.Event> newEvents) {
        events.addAll(newEvents);
    }

    public void removeAllEvents() {
        events.clear();
    }

    /** The events on the day of date. */
    public java.util.List<com.github.sundeepk.compactcalendarview.domain.Event> getEvents(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar other = Calendar.getInstance();
        java.util.List<com.github.sundeepk.compactcalendarview.domain.Event> result = new java.util.ArrayList<>();
        for (com.github.sundeepk.compactcalendarview.domain.Event event : events) {
            other.setTimeInMillis(event.getTimeInMillis());
            if (other.get(Calendar.YEAR) == day.get(Calendar.YEAR) && other.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                result.add(event);
            }
        }
        return result;
    }

    public void setCurrentDate(Date date) {
        calendar.setTime(date);
        invalidate();
    }
}
