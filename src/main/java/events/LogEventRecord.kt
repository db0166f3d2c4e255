package events

/** The event log screen's name for a row of the event log. */
typealias LogEventRecord = EventItem
