package ui.main

import app.photosync.DownloadProgress
import app.photosync.SessionViewModel

/**
 * Listener whose [kind] says what a reported value does to [owner]. Kind 3: the download of a
 * response body has read `value[0]` of `value[1]` bytes; the session view model's state gets it.
 */
internal class Delegate(private val kind: Int, private val owner: Any) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            3 -> {
                val read = p1 as LongArray
                (owner as SessionViewModel).state.tryEmit(DownloadProgress(read[0], read[1]))
            }
        }
    }
}
