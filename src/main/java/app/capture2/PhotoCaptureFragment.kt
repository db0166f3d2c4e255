package app.capture2

import android.net.Uri
import android.os.Bundle
import app.adapter.MultiTypeAdapter
import com.solbeno.presentation.databinding.SubFormMultiCodesBinding
import app.capture.SubFormCaptureContainerFragment
import app.entity2.CodesEntity
import app.payload.CodePayload
import app.codes.CodeList
import forms.ui.FormSummaryUi
import app.photo.PhotoCapture
import app.session.continuation.BaseSubFormFragment
import multicodes.SubFormMultiCodes
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Photo sub-form whose payload and status come from the adapter's current list, not directly from
 * captures.
 */
class PhotoCaptureFragment : BaseSubFormFragment<SubFormMultiCodesBinding>(SubFormMultiCodesBindingFactory::inflate), SubFormMultiCodes {

    override val captures: ArrayList<PhotoCapture> = arrayListOf()
    private var dirty = false
    private val refreshListener = BindingInitializer(1, this)
    private var latitude = 0.0
    private var longitude = 0.0

    override fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    override fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    var adapter: MultiTypeAdapter? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = MultiTypeAdapter(5, refreshListener)
    }

    /** The multi-code payload saved before: its codes go to the list. */
    override suspend fun bindSummary(summary: FormSummaryUi) {
        runWithBindingSuspend { StoreCodesAndApply(summary, this).run(it) }
    }

    suspend fun reloadCaptures() {
        runWithBindingSuspend { BindEmptyState(this).run(it) }
    }

    /**
     * True only when the payload is required and holds at least one code. A missing view or tag
     * gives false.
     */
    suspend fun checkComplete(): Boolean {
        val multiPhoto = buildSubForm() as? CodeList ?: return false
        return multiPhoto.isRequired && multiPhoto.codes.isNotEmpty()
    }

    /**
     * Returns null once the view or tag is gone. Each entry gets the last latitude and longitude
     * set, so two photos carry the same coordinates. A null adapter yields an empty code list.
     */
    override suspend fun buildSubForm(): Any? {
        // The sub-form payload is kept as a tag on the root (StoreCodesAndApply puts it there)
        val tag = (binding as SubFormMultiCodesBinding?)?.root?.getTag(2131296823) as? CodeList
            ?: return null
        // The tag itself is also changed here, so the stored tag keeps the stamped list.
        tag.codes = adapter?.currentList?.filterIsInstance<CodePayload>()?.map {
            PhotoCapture(it.code, it.format, latitude, longitude)
        } ?: emptyList()
        return tag.copy(
            codes = tag.codes,
            latitude = latitude,
            longitude = longitude
        )
    }

    override fun setupViews() {
        withBinding(BindingInitializer(2, this))
    }

    /**
     * Optional forms are COMPLETE with captures and OPTIONAL without. Required forms are COMPLETE
     * only when checkComplete passes. UNKNOWN when there is no payload.
     */
    override suspend fun computeStatus(): SubFormStatus {
        val multiPhoto = buildSubForm() as? CodeList ?: return SubFormStatus.UNKNOWN
        return if (!multiPhoto.isRequired) {
            if (multiPhoto.codes.isNotEmpty()) {
                SubFormStatus.COMPLETE
            } else {
                SubFormStatus.OPTIONAL
            }
        } else {
            if (checkComplete()) {
                SubFormStatus.COMPLETE
            } else {
                SubFormStatus.INCOMPLETE
            }
        }
    }

    override suspend fun hasCaptures(): Boolean {
        val multiPhoto = buildSubForm() as? CodeList ?: return false
        return multiPhoto.codes.isNotEmpty()
    }

    /**
     * Captures are cleared before super. The adapter, made in onCreate, stays for the next view
     * and is dropped in onDestroy.
     */
    override fun onDestroyView() {
        subFormState?.let {
            (it as SubFormCaptureContainerFragment).resetSubFormsView()
        }
        captures.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    override fun isDirty(): Boolean {
        return dirty
    }

    override fun clear() { dirty = false }

    /**
     * Upper limit of captures for this sub-form.
     */
    override val maxCaptures: Int
        get() = 10

    override fun addCapture(capture: PhotoCapture): Boolean {
        val added = captures.add(capture)
        this.dirty = true
        // New rows are submitted so later changes to captures do not alter the list the adapter
        // holds.
        adapter?.submitList(rows(), ScopeLauncher(1, this))
        return added
    }

    /** A scanned code (the container's submitCode) joins the list while it holds fewer than [maxCaptures]. */
    override fun addCode(payload: CodePayload): Boolean =
        captures.size < maxCaptures && addCapture(PhotoCapture(payload.code, payload.format, payload.latitude, payload.longitude))

    /** A code taken off the list (its row's delete, through the container's dismissCapture). */
    override suspend fun dismiss(payload: CodePayload) = withContext(Dispatchers.Main) {
        removeCapture(PhotoCapture(payload.code, payload.format, payload.latitude, payload.longitude))
    }

    override fun removeCapture(capture: PhotoCapture) {
        // Unlike addCapture, removal does not set dirty.
        captures.remove(capture)
        adapter?.submitList(rows(), ScopeLauncher(0, this))
    }

    /** The list's rows: each code as the payload its row shows and its delete hands back (MultiTypeAdapter kind 5). */
    fun rows(): List<CodePayload> {
        val list = binding?.root?.getTag(2131296823) as? CodeList ?: return emptyList()
        // The row's view type is the code list's sub-form type (10).
        return captures.map { CodePayload(it.content, it.format, Uri.EMPTY, list.subFormId, list.captureId, "", "", list.isRequired, it.latitude, it.longitude, !list.isLocked, 10) }
    }

    companion object {
        /** No position in the code list. */
        const val INDEX_NONE = -1
    }
}
