package app.database;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher and filter.CalendarDateLoader copy; only the members they call. (one class the shrinker merged several into: a CameraX futures callback that carries what it was made with, and the compact calendar's events container.)
public class Source {
    public Object first;
    public Object calendar;
    public Object eventsByMonthAndYear;
    public Source(Object first, Object second, Object third, int kind) {
        this.first = first;
    }
}
