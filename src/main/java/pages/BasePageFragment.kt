package pages

import android.widget.Toast
import messages.MessageType

/** A page of the detail screen (StateCollector branch 10); showStatus shows a sync status message. */
open class BasePageFragment : I0.w_2() {
    open fun showStatus(type: MessageType, message: String, id: String?) {
        val context = context ?: return
        if (message.isNotEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
