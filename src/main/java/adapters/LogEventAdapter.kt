package adapters

/** The event log screen's name for the event list adapter. */
typealias LogEventAdapter = eventlist.EventListAdapter
