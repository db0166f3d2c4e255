/* Stands for compact-calendar-view's Event as filter.CalendarDateLoader builds it (the shrinker inlined its constructor):
   its colour and time. */
package events

class CalendarEvent {
    @JvmField
    var color: Int = 0

    @JvmField
    var timeInMillis: Long = 0L
}
