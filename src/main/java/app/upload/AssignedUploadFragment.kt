package app.upload

import androidx.fragment.app.Fragment
import app.consent.Logger2

/**
 * A screen of assigned items that are uploaded to the server: it shows the server's answer and
 * then loads its list again (EventCollector 8).
 */
abstract class AssignedUploadFragment : Fragment() {

    /** Shows [message] as a toast; a null message or a detached screen shows nothing. */
    fun showMessage(message: String?) {
        val ctx = context ?: return
        if (message != null) Logger2.showMessage(ctx, message)
    }

    /** Loads the screen's list again. */
    abstract fun reload()
}
