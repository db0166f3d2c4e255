package app.forms.subform

import app.parse.FormSummary
import app.payload.CodePayload
import com.solbeno.presentation.R
import app.binding.SubFormCodeMetadataBinding
import forms.ui.FormSummaryUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResultBindingCoroutine(
    private val summary: FormSummaryUi?,
    private val fragment: SubFormFragment
) {

    suspend fun SubFormCodeMetadataBinding.bind() {
        when (summary) {
            is FormSummary -> {
                root.setTag(R.id.summary, summary)
                // An existing title is kept; only a null title takes the summary's.
                if (fragment.subFormTitle == null) fragment.subFormTitle = summary.value
                withContext(Dispatchers.Main, ShowStatusLambda(this@bind, summary, fragment, null) as suspend CoroutineScope.() -> Unit)
                // Answers are submitted between the two main-thread steps, so the checked listener
                // is attached only after submission.
                // The answers (metadata) under the code (value) and its format.
                @Suppress("UNCHECKED_CAST")
                fragment.submitAnswers(summary.metadata as List<app.parse.Metadata>, summary.value, summary.format)
                withContext(Dispatchers.Main, BindCheckedListenerLambda(this@bind, fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            // A scanned code (the container's scanCode) goes into the code input, whose text is the value saved.
            is CodePayload -> withContext(Dispatchers.Main) { input.setText(summary.code) }
        }
    }
}
