package app.message

import android.os.Build
import android.view.View
import android.widget.Toast

/**
 * Confirms a copy to the clipboard: kind 0 a chat message, 1 a folio. From Android 13 the system
 * shows its own confirmation, so nothing more is shown there.
 */
class ClipFeedback(private val view: View, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val text = if (kind == 0) app.R.string.message_copied else app.R.string.folio_copied
            Toast.makeText(view.context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
