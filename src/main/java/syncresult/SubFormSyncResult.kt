package syncresult

/** What the server answered to one sub-form: its new id (or a marker code), the text sent or the error, and whether it counts as held. */
data class SubFormSyncResult(val id: Long, val message: String, val success: Boolean)
