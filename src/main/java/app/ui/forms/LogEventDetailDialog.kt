package app.ui.forms

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LogEventDetailDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogEventDetailDialog : ViewBindingFragment<LogEventDetailDialogBinding>() {
    var logJson: String? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LogEventDetailDialogBinding {
        return LogEventDetailInflater
    }

    override fun setupViews() {}

    override suspend fun loadData() {
        // Nothing is shown if the binding is null when loading; the JSON is indented off the main thread.
        binding?.let { withContext(Dispatchers.Default) { JsonFormatJob(it, logJson ?: "").run() } }
    }
}
