package app.ui.forms

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LogEventDetailDialogBinding
import app.events2.ChatDetailAction

class LogEventDetailDialog : ViewBindingFragment<LogEventDetailDialogBinding>() {
    var logJson: String? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LogEventDetailDialogBinding {
        return LogEventDetailInflater
    }

    override fun setupViews() {}

    override suspend fun loadData() {
        // Nothing is shown if the binding is null when loading.
        binding?.let { ChatDetailAction(12, this).invoke(it) }
    }
}
