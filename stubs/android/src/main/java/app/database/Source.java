package app.database;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import eventlists.DayEvents;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher and filter.CalendarDateLoader copy; only the members they call. (one class the shrinker merged several into: a CameraX futures callback that carries what it was made with, and the compact calendar's events container.)
// Here in stub-android because the calendar stand-in (CompactCalendarView.s.S) holds it.
public class Source {
    public Object first;
    public Object calendar;
    public Object eventsByMonthAndYear;
    public Source(Object first, Object second, Object third, int kind) {
        this.first = first;
    }

    /** The day bucket of the event's day in its month's list, or null. */
    public DayEvents getDayEvents(long timeInMillis) {
        Calendar days = (Calendar) calendar;
        days.setTimeInMillis(timeInMillis);
        int day = days.get(Calendar.DAY_OF_MONTH);
        List<?> month = (List<?>) ((Map<?, ?>) eventsByMonthAndYear).get(days.get(Calendar.YEAR) + "_" + days.get(Calendar.MONTH));
        for (Object entry : month == null ? List.of() : month) {
            days.setTimeInMillis(((DayEvents) entry).timeInMillis);
            if (days.get(Calendar.DAY_OF_MONTH) == day) {
                return (DayEvents) entry;
            }
        }
        return null;
    }
}
