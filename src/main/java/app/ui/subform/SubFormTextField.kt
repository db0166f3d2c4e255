/*
 * Binds a text area to a code payload stored in the root view's tag. Each edit marks the sub-form
 * pending and starts a new background job for the current text, cancelling the previous one.
 * buildPayload merges the stored payload with the current text, the start image's URI tag and the
 * latest coordinates. computeStatus, hasValidUri and isRequiredAndFilled all judge that freshly
 * built copy. The fragment registers itself as text listener in setupViews and unregisters in
 * onDestroyView, which also clears pending.
 */
package app.ui.subform

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.ImagePairTextAreaAltBinding
import app.capture.CaptureViewModel
import app.payload.CodePayload
import app.payload.copy
import app.session.continuation.BaseSubFormFragment
import text.StringUtils
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.R
import forms.ui.FormSummaryUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.reflect.CoroutineScopes

class SubFormTextField : BaseSubFormFragment<ImagePairTextAreaAltBinding>(SubFormQrCodeBindingInflater), TextWatcher,
    View.OnFocusChangeListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Set by startSearch on each edit and reset only by clear() and onDestroyView; isPending
     * returns it.
     */
    var pending = false
    /**
     * Handle to the latest background job, kept so the next edit can cancel it; null before the
     * first edit.
     */
    private var searchJob: kotlinx.coroutines.Job? = null
    var text: String? = null
    @JvmField var latitude = 0.0
    @JvmField var longitude = 0.0

    override fun isPending(): Boolean = pending

    override fun clear() { pending = false }

    override fun setupViews() {
        runWithBinding { binding ->
            binding.textArea?.let { text ->
                text.addTextChangedListener(this@SubFormTextField)
                // With saving off, the view does not restore its own text when it is recreated.
                text.isSaveEnabled = false
            }
        }
    }

    override suspend fun applySummary(summary: FormSummaryUi) {
        runWithBindingSuspend { binding -> ScanResultCoroutine(binding, summary) }
    }

    override suspend fun computeStatus(): SubFormStatus {
        // A missing tag or a payload of another type gives UNKNOWN before any field is checked.
        val payload = buildPayload() as? CodePayload ?: return SubFormStatus.UNKNOWN

        return if (payload.isRequired) {
            if (isRequiredAndFilled()) SubFormStatus.COMPLETE else SubFormStatus.INCOMPLETE
        } else {
            // An optional field counts as COMPLETE only when both code and format are non-blank;
            // code "123" with a blank format stays OPTIONAL.
            if (!StringUtils.isBlank(payload.code) && !StringUtils.isBlank(payload.format)) SubFormStatus.COMPLETE else SubFormStatus.OPTIONAL
        }
    }

    override suspend fun hasValidUri(): Boolean {
        val payload = buildPayload() as? CodePayload ?: return false
        // Uri.EMPTY, used when the image has no URI tag, has no non-blank path, so a form with
        // code and format but no image still returns false.
        return if (StringUtils.isBlank(payload.code) || StringUtils.isBlank(payload.format)) false
        else payload.uri.path?.let { !StringUtils.isBlank(it) } == true
    }

    override suspend fun buildPayload(): FormSummaryUi? {
        // Returns null when the root has no CodePayload tag or the binding is gone, as after
        // onDestroyView.
        val holder = binding?.root?.getTag(R.id.payload_multiples) as? CodePayload ?: return null
        return binding?.let { textPreview ->
            val focused = textPreview.textArea.isFocused
            // A code typed or edited by hand is reported with the MANUAL format
            var format = if (!StringUtils.isBlank(textPreview.textArea.plainText) && focused) {
                // With the field focused and text "A1", a stored code of "A1" keeps the stored
                // format while "A2" gives MANUAL; an unfocused or blank field always keeps the
                // stored format.
                if (textPreview.textArea.plainText == holder.code) {
                    holder.format
                } else "MANUAL"
            } else holder.format
            // A start image without a URI tag yields Uri.EMPTY rather than null, so copy always
            // receives a Uri.
            val uri = textPreview.startImage.getTag(R.id.image_uri) as Uri? ?: Uri.EMPTY
            holder.copy(
                code = textPreview.textArea.plainText,
                format = format,
                uri = uri,
                latitude = latitude,
                longitude = longitude
            )
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Every change, including one made in code, restarts the background job with the full
        // current text.
        startSearch(charSequence)
    }

    override fun afterTextChanged(s: Editable?) = Unit

    /** computeStatus under the name its frame (UploadRetryContinuation: this kept across the wait) calls. */
    suspend fun retryUpload(): SubFormStatus = computeStatus()

    suspend fun isRequiredAndFilled(): Boolean {
        val payload = buildPayload()
        // Builds a fresh payload, so a required field counts as filled only when the current text
        // and the resolved format are both non-blank.
        return (payload is CodePayload && payload.isRequired && !StringUtils.isBlank(payload.code) && !StringUtils.isBlank(payload.format))
    }

    fun startSearch(text: CharSequence?) {
        // Set synchronously on every edit, before the code's image is rendered in the background.
        pending = true
        // A render still running for older text is cancelled, so its image cannot land last.
        searchJob?.cancel()
        // Reading viewLifecycleOwner with no view throws IllegalStateException, so edits must
        // arrive only while the view exists.
        searchJob = CoroutineScopes.scopeOf(viewLifecycleOwner).launch(Dispatchers.IO) {
            QrCodeGenerateCoroutine(text)
        }
    }

    override fun onDestroyView() {
        // Removing the listener first stops late text changes from starting new jobs while the
        // view is torn down.
        binding?.textArea?.removeTextChangedListener(this)
        (subFormState as CaptureViewModel?)?.resetSubFormsView()
        pending = false
        super.onDestroyView()
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {

    }

    override fun onLatitudeChanged(newValue: Double) {
        // The value is only stored; it reaches the payload on the next buildPayload call.
        latitude = newValue
    }

    override fun onLongitudeChanged(newValue: Double) {
        longitude = newValue
    }

    override fun viewType() = 5
}
