package recapture

/** A rejected capture to take again: [payload] is what the recapture screen is opened with. */
data class RecaptureItem(val payload: String)
