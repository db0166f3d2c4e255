package eventlists;

import java.util.List;

/** Stands for compact-calendar-view's Events (one day's events), which filter.CalendarDateLoader files into the events container. */
public class DayEvents {
    public final long timeInMillis;
    public final List events;

    public DayEvents(long timeInMillis, List events) {
        this.timeInMillis = timeInMillis;
        this.events = events;
    }
}
