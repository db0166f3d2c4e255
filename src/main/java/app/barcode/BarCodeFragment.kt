/*
 * Backs a bar code sub-form whose text area, image tag and root-view payload tag together describe
 * one code capture. Typing or a scan feeds the text area, and each keystroke restarts a validation
 * coroutine and raises the loading flag. buildEntry merges the stored payload with the current
 * text, focus, image Uri and coordinates. isComplete, resolveStatus and checkPathValid all judge
 * that merged entry. On detach the fragment unhooks its text watcher and asks the capture
 * container to reset its sub-form views.
 */
package app.barcode

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.ImagePairTextAreaBinding
import com.solbeno.presentation.databinding.SubFormBarCodeBinding
import app.capture.SubFormCaptureContainerFragment
import app.payload.CodePayload
import app.payload.copy
import app.session.continuation.BaseSubFormFragment
import text.StringUtils
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import forms.ui.FormSummaryUi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import util.reflect.CoroutineScopes

class BarCodeFragment : BaseSubFormFragment<SubFormBarCodeBinding>(INFLATER), TextWatcher, View.OnFocusChangeListener {
    /**
     * Coordinates stay 0.0 until the setters below are called, and they are copied into every
     * entry that buildEntry returns.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    internal var loading = false
    internal var lastText: String? = null
    private var validationJob: Job? = null
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        startValidation(s)
    }

    override fun afterTextChanged(s: Editable) {}
    override fun setupViews() {
        runWithBinding { binding: ImagePairTextAreaBinding ->
            val root = binding.root
            // Seeds lastText from the payload already tagged on the root view, or null when no
            // CodePayload is tagged there.
            lastText = (root.getTag(R.id.payload) as CodePayload?)?.code
            val area = binding.textArea
            if (area != null) {
                area.addTextChangedListener(this@BarCodeFragment)
            }
            // The bar code button: the container opens the code scanner (mode 2, as for the type-16 code).
            binding.endImage.setOnClickListener { hysteresis<app.capture.CaptureViewModel> { showModeFragment(2) } }
        }
    }

    /** A scanned code (the container's submitCode) is shown and kept with its format, as a loaded one is. */
    override fun addCode(payload: CodePayload): Boolean {
        // Returns true at once without waiting, so the value is applied later on the view
        // lifecycle scope, and only while that view exists.
        viewLifecycleOwner.lifecycleScope.launch { applyValue(payload) }
        return true
    }

    /**
     * Each keystroke cancels the previous validation and launches one new collector on the view
     * lifecycle scope; loading is set here and updated by that collector's pass.
     */
    fun startValidation(s: CharSequence) {
        loading = true
        // Cancelling first means at most one validation job runs, and it works on the latest text.
        validationJob?.cancel()
        validationJob = CoroutineScopes.scopeOf(viewLifecycleOwner).launch(
                Dispatchers.IO,
                CoroutineStart.DEFAULT
        ) { repeatOnStarted(s) }
    }

    override suspend fun applyValue(form: FormSummaryUi) {
        // Delegates to the binding's resolveBarCode with this fragment, inside the suspending
        // binding accessor.
        runWithBindingSuspend { binding -> binding.resolveBarCode(form, this) }
    }

    override fun isLoading(): Boolean {
        return loading
    }

    /**
     * Only lowers the loading flag; the text, tags and payload are left as they are.
     */
    override fun clear() { loading = false }

    override fun getViewType(): Int {
        return 4
    }

    suspend fun isComplete(): Boolean {
        // Counts only required entries, so an optional one is never complete here; resolveStatus
        // handles optional entries itself.
        return buildEntry()?.let {
            it.isRequired
             && !StringUtils.isEmpty(it.code)
             && !StringUtils.isEmpty(
                it.format
        ) } ?: false
    }

    override suspend fun resolveStatus(): SubFormStatus {
        // Example: required with code "123" and format "EAN_13" gives COMPLETE, and with an empty
        // format gives INCOMPLETE. Optional with an empty code gives OPTIONAL. With no payload tag
        // the result is UNKNOWN. The required branch builds the entry a second time through
        // isComplete.
        return buildEntry()?.let {
            if (!it.isRequired) {
                if (!StringUtils.isEmpty(it.code)
                 && !StringUtils.isEmpty(
                            it.format)
                ) SubFormStatus.COMPLETE else SubFormStatus.OPTIONAL
            } else if (isComplete()) SubFormStatus.COMPLETE else SubFormStatus.INCOMPLETE
        } ?: SubFormStatus.UNKNOWN
    }

    override suspend fun checkPathValid(): Boolean {
        return buildEntry()?.let {
            // The image Uri's path must be non-null and non-empty as well as the code and format,
            // so an entry without a tagged image fails here.
            val url = it.uri.path
            !StringUtils.isEmpty(it.code)
             && !StringUtils.isEmpty(
                it.format
            ) && url != null
             && !StringUtils.isEmpty(url)
        } ?: false
    }

    override suspend fun buildEntry(): CodePayload? {
        // Returns null when there is no binding or when the root view holds no CodePayload tag;
        // every status check then falls back to its default.
        val existing = (viewBinding as ImagePairTextAreaBinding?)?.root?.getTag(R.id.payload) as? CodePayload
            ?: return null
        val binding = viewBinding as ImagePairTextAreaBinding? ?: return null
        val area = binding.textArea
        val focused = area.isFocused
        val hasCode = !StringUtils.isEmpty(area.plainText)
        // A code typed by hand while the field has focus is marked as manual input
        val newFormat = if (hasCode && focused && area.plainText != existing.code) "MANUAL" else existing.format
        val url = binding.startImage.getTag(R.id.image_uri) as Uri?
        val photoUrl = if (url == null) Uri.EMPTY else url
        val code = area.plainText
        return existing.copy(
            code = code, format = newFormat, uri = photoUrl,
            latitude = latitude, longitude = longitude)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {}
    override fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    override fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    override fun onDetach() {
        val binding = viewBinding as ImagePairTextAreaBinding?
        if (binding != null) {
            val area = binding.textArea
            if (area != null) {
                // Removes the watcher so later text changes on this view no longer start
                // validation through a detached fragment.
                area.removeTextChangedListener(this)
            }
        }
        val owner = subFormState
        // The owner is assumed to be a SubFormCaptureContainerFragment; any other type would throw
        // here.
        if (owner != null) {
            (owner as SubFormCaptureContainerFragment).resetSubFormsView()
        }
        super.onDetach()
        // Set after super.onDetach so the fragment never reports loading once it is detached.
        loading = false
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
