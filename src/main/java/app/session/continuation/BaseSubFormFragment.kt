package app.session.continuation

import android.location.Location
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.capture.SubFormCaptureContainerFragment
import app.capture.data.CaptureRepository
import app.parse.Metadata
import app.parse.Status2
import app.payload.CodePayload
import attachments.Attached
import base.BaseBindingFragment
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import forms.ui.FormSummaryUi

/**
 * The base of every capture screen (one per sub-form type) inside SubFormCaptureContainerFragment,
 * which drives it as its [CaptureRepository].
 *
 * The screens name the same step differently; each name is an open member that hands on to the
 * next, so a screen overrides whichever one it names and the container's call reaches it:
 * - status: getStatus → resolveStatus → computeStatus;
 * - something to save: validate → hasUploadedImage → hasValidAnswers → hasValidUri → hasRepeaterData
 *   → hasCaptures → isValueAvailable → checkPathValid → hasDrawnSignature → shouldShowError;
 * - the payload: getRepeaterInfo → buildFormData → getCaptureData → buildPayload → buildCapture →
 *   buildSubForm → buildEntry → buildSignaturePayload → buildFormState;
 * - a capture saved before: save → emit → refreshBottomSheet → applySummary → onSelected →
 *   bindSummary → applyValue → loadFormSummary → publishState → loadItems;
 * - unsaved changes: hasUnsavedChanges → hasChanged → isReloadPending → isPending → hasChanges →
 *   isDirty → hasPendingChanges → isLoading → isSignatureChanged;
 * - the location: setLatitude → onLatitudeChanged → setMinAmount → setWidth → onZoom, and
 *   setLongitude → onLongitudeChanged → setMaxAmount → setHeight → onScaleChanged;
 * - the sub-form type: getType → getViewType → viewType → getFormType → subFormType.
 */
abstract class BaseSubFormFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : BaseBindingFragment<VB>(), CaptureRepository {

    /** The screens' inflaters take the container as ViewGroup or ViewGroup?; both inflate alike. */
    @Suppress("UNCHECKED_CAST")
    override fun getBindingInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> VB)? =
        inflate as (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** The container that hosts this screen. */
    @get:JvmName("subFormState")
    val subFormState: SubFormCaptureContainerFragment?
        get() = parentFragment as? SubFormCaptureContainerFragment

    fun getSubFormState(): SubFormCaptureContainerFragment? = subFormState

    /** Runs [block] on the container when it is a T (the screens' calls into their container). */
    inline fun <reified T> hysteresis(block: T.() -> Unit) {
        (parentFragment as? T)?.block()
    }

    /** Runs the suspending block with the binding while the view exists. */
    suspend fun runWithBindingSuspend(block: suspend (VB) -> Any?) {
        binding?.let { block(it) }
    }

    override val mode: Int get() = 0

    override fun addCode(payload: CodePayload): Boolean = false

    override suspend fun startSession(host: Fragment) {}

    override fun updateLocation(location: Location) {
        setLatitude(location.latitude)
        setLongitude(location.longitude)
    }

    override fun clearFocus() {
        view?.clearFocus()
    }

    /** Nothing (complete) to save: the app's notice says so. */
    override fun showError() {
        (activity as? com.solbeno.presentation.MainActivity)?.showError(getString(com.solbeno.presentation.R.string.capture_incomplete_message))
    }

    override fun clear() {}

    override fun applyList(items: Any?) {}

    /** Handed on to submitAnswers. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun setRepeaterForms(forms: Any?, serial: String, controlId: String) =
        submitAnswers(forms as List<Metadata>?, serial, controlId)

    override fun fetchNextSubForm(controlId: String, control: Any?) {}

    override suspend fun addFile(uri: Uri, mimeType: String?) {}

    override suspend fun addImage(uri: Uri, mimeType: String?) {}

    override fun addAttachment(attached: Attached) {}

    override fun submitList(items: List<*>?) {}

    override suspend fun loadSummary(): FormSummaryUi? = getRepeaterInfo()

    override suspend fun dismiss(payload: CodePayload) {}

    override suspend fun saveAttachment(capture: Attached) = addAttachment(capture)

    /* Status. */
    override suspend fun getStatus(): SubFormStatus = resolveStatus()
    open suspend fun resolveStatus(): SubFormStatus = computeStatus()
    open suspend fun computeStatus(): SubFormStatus = SubFormStatus.UNKNOWN

    /* Something to save. */
    override suspend fun validate(): Boolean = hasUploadedImage()
    open suspend fun hasUploadedImage(): Boolean = hasValidAnswers()
    open suspend fun hasValidAnswers(): Boolean = hasValidUri()
    open suspend fun hasValidUri(): Boolean = hasRepeaterData()
    open suspend fun hasRepeaterData(): Boolean = hasCaptures()
    open suspend fun hasCaptures(): Boolean = isValueAvailable()
    open suspend fun isValueAvailable(): Boolean = checkPathValid()
    open suspend fun checkPathValid(): Boolean = hasDrawnSignature()
    open suspend fun hasDrawnSignature(): Boolean = shouldShowError()
    open suspend fun shouldShowError(): Boolean = false

    /* The payload. */
    override suspend fun getRepeaterInfo(): FormSummaryUi? = buildFormData() as FormSummaryUi?
    open suspend fun buildFormData(): Any? = getCaptureData()
    open suspend fun getCaptureData(): Any? = buildPayload()
    open suspend fun buildPayload(): Any? = buildCapture()
    open suspend fun buildCapture(): Any? = buildSubForm()
    open suspend fun buildSubForm(): Any? = buildEntry()
    open suspend fun buildEntry(): Any? = buildSignaturePayload()
    open suspend fun buildSignaturePayload(): Any? = buildFormState()
    open suspend fun buildFormState(): FormSummaryUi? = null

    /* A capture saved before. */
    override suspend fun save(summary: FormSummaryUi) = emit(summary)
    open suspend fun emit(summary: FormSummaryUi) = refreshBottomSheet(summary)
    open suspend fun refreshBottomSheet(subFormUi: FormSummaryUi?) {
        if (subFormUi != null) applySummary(subFormUi)
    }
    open suspend fun applySummary(summary: FormSummaryUi) = onSelected(summary)
    open suspend fun onSelected(summary: FormSummaryUi) = bindSummary(summary)
    open suspend fun bindSummary(summary: FormSummaryUi) = applyValue(summary)
    open suspend fun applyValue(form: FormSummaryUi) = loadFormSummary(form)
    open suspend fun loadFormSummary(summary: FormSummaryUi) = publishState(summary)
    open suspend fun publishState(formDisplayData: FormSummaryUi?) {
        if (formDisplayData != null) loadItems(formDisplayData)
    }
    open suspend fun loadItems(pagingData: FormSummaryUi): Any = Unit

    /* Unsaved changes. */
    override fun hasUnsavedChanges(): Boolean = hasChanged()
    open fun hasChanged(): Boolean = isReloadPending()
    open fun isReloadPending(): Boolean = isPending()
    open fun isPending(): Boolean = hasChanges()
    open fun hasChanges(): Boolean = isDirty()
    open fun isDirty(): Boolean = hasPendingChanges()
    open fun hasPendingChanges(): Boolean = isLoading()
    open fun isLoading(): Boolean = isSignatureChanged()
    open fun isSignatureChanged(): Boolean = false

    /* The location. */
    override fun setLatitude(latitude: Double) = onLatitudeChanged(latitude)
    open fun onLatitudeChanged(newValue: Double) = setMinAmount(newValue)
    open fun setMinAmount(minAmount: Double) = setWidth(minAmount)
    open fun setWidth(width: Double) = onZoom(width)
    open fun onZoom(value: Double) {}
    override fun setLongitude(longitude: Double) = onLongitudeChanged(longitude)
    open fun onLongitudeChanged(newValue: Double) = setMaxAmount(newValue)
    open fun setMaxAmount(maxAmount: Double) = setHeight(maxAmount)
    open fun setHeight(height: Double) = onScaleChanged(height)
    open fun onScaleChanged(value: Double) {}

    /* The sub-form type. */
    open fun getType(): Int = getViewType()
    open fun getViewType(): Int = viewType()
    open fun viewType(): Int = getFormType()
    open fun getFormType(): Int = subFormType
    open val subFormType: Int get() = 0

    /* The code screen with metadata (type 16): a checked code and the answers of its service. */
    open suspend fun applyInput(status: Status2?, targetCode: String?, code: String?) {}
    open suspend fun submitAnswers(metadataList: List<Metadata>?, apiPath: String?, apiName: String?) {}

    /** The list screens (catalog, placeholder) give their row count and header/footer rows. */
    open fun getItemCount(): Int = 0
    open fun isSelectable(): Boolean = true
    open suspend fun getHeader(): Any = Unit
    open suspend fun getPlaceholder(): Any = Unit
    open suspend fun getFooter(): Any = Unit
    open fun onDetached() {}
}
