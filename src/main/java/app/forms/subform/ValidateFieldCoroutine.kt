/*
 * Checks the code input against the current form state and passes the input text, with an error
 * message, to dispatchRepeaterList on CaptureViewModel. Both branches mark the fragment complete
 * first.
 */
package app.forms.subform

import app.capture.CaptureViewModel
import app.parse.FormSummary
import com.solbeno.presentation.R
import app.binding.SubFormCodeMetadataBinding

internal class ValidateFieldCoroutine(
    private val fragment: SubFormFragment,
    private val binding: SubFormCodeMetadataBinding
) {

    suspend fun validate() {
        fragment.apply {
            complete = true
            when (val formState = buildFormState()) {
                is FormSummary -> {
                    // Only a focused input whose text differs from the summary value gets the
                    // fetch-content error. Otherwise the summary's format is passed, or that error
                    // when format is null. For example, value "ABC" with focused input "ABD" gives
                    // the error string.
                    val error = if (this@ValidateFieldCoroutine.binding.input.isFocused && formState.value != this@ValidateFieldCoroutine.binding.input.text.toString()) {
                        getString(R.string.newrar_fetch_content_error)
                    } else formState.format ?: getString(R.string.newrar_fetch_content_error)
                    hysteresis<CaptureViewModel> {
                        dispatchRepeaterList(this@ValidateFieldCoroutine.binding.input.text.toString(), error)
                    }
                }
                else -> {
                    // Without a summary, the fetch-content error is always sent.
                    val error = getString(R.string.newrar_fetch_content_error)
                    hysteresis<CaptureViewModel> {
                        dispatchRepeaterList(this@ValidateFieldCoroutine.binding.input.text.toString(), error)
                    }
                }
            }
        }
    }
}
