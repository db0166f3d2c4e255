package app.camera

import attachments.Attached

/** The attachments sub-form as the camera, the gallery and its list reach it. */
interface SubFormCallbacks {
    /** How many attachments the sub-form takes. */
    fun getMaxCount(): Int

    /** Takes an attachment off the list (its file too when it is one of the app's). */
    suspend fun processCapture(capture: Attached)

    fun hasChanges(): Boolean

    fun addCaptures(items: ArrayList<Attached>)

    /** Attachments saved before, put back on the list. */
    fun saveList(list: List<*>?)

    /** Adds an attachment, or replaces the one with the same file. */
    fun upsertCapture(entry: Attached)
}
