package events

/** A tab chosen on the detail screen: its page type and title. */
data class TabEvent(val type: Int, val title: String)
