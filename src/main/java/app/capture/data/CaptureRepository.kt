package app.capture.data

import android.location.Location
import android.net.Uri
import androidx.fragment.app.Fragment
import app.payload.CodePayload
import attachments.Attached
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import forms.ui.FormSummaryUi

/**
 * The capture screen of one sub-form as its container (SubFormCaptureContainerFragment) drives it:
 * the captured data in, the location, the checks and the payload that is saved. Every capture
 * screen implements it through BaseSubFormFragment.
 */
interface CaptureRepository {

    /** How the container hands files in: 1 keeps the progress shown, 2 adds picked files. */
    val mode: Int

    /** A scanned or typed code; false when the screen takes no code. */
    fun addCode(payload: CodePayload): Boolean

    fun hasUnsavedChanges(): Boolean

    /** Starts the capture once the container is ready (loads what was captured before). */
    suspend fun startSession(host: Fragment)

    fun updateLocation(location: Location)

    fun setLatitude(latitude: Double)

    fun setLongitude(longitude: Double)

    /** True when the screen holds something that can be saved. */
    suspend fun validate(): Boolean

    fun clearFocus()

    /** The payload to save (with its repeater group), or null when there is nothing. */
    suspend fun getRepeaterInfo(): FormSummaryUi?

    fun showError()

    suspend fun getStatus(): SubFormStatus

    /** Shows a capture saved before. */
    suspend fun save(summary: FormSummaryUi)

    /** What the screen shows is what is stored (loaded or just saved): nothing is left unsaved. */
    fun clear()

    fun applyList(items: Any?)

    /** The catalog answers [forms] looked up for code [serial] (the type-16 screen shows them). */
    suspend fun setRepeaterForms(forms: Any?, serial: String, controlId: String)

    fun fetchNextSubForm(controlId: String, control: Any?)

    suspend fun addFile(uri: Uri, mimeType: String?)

    suspend fun addImage(uri: Uri, mimeType: String?)

    fun addAttachment(attached: Attached)

    fun submitList(items: List<*>?)

    /** The payload the screen shows now (a photo with its comment, a code …), or null. */
    suspend fun loadSummary(): FormSummaryUi?

    /** A code taken off the screen's list (the multi-code screen). */
    suspend fun dismiss(payload: CodePayload)

    /** An attachment picked for the screen (the attachments screen). */
    suspend fun saveAttachment(capture: Attached)
}
