package app.ui.forms

import app.binding.LogEventDetailDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class JsonFormatJob(
    private val binding: LogEventDetailDialogBinding,
    private val json: String
) {
    suspend fun run() {
        var formattedJson = json
        try {
            // Indents by 2 spaces. Only an object parses, so arrays and plain text stay raw.
            formattedJson = JSONObject(json).toString(2)
        } catch (e: Exception) {
            // not a JSON object: the text is shown as it is
        }

        // The view update runs on the main thread.
        withContext(Dispatchers.Main) { binding.line1.text = formattedJson }
    }
}
