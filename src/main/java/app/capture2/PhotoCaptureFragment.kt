package app.capture2

import android.os.Bundle
import app.adapter.MultiTypeAdapter
import app.binding.FragmentMultiPhotoBinding
import app.capture.SubFormCaptureContainerFragment
import app.entity2.CodesEntity
import app.payload.CodePayload
import app.photo.PhotoCapture
import app.session.continuation.BaseSubFormFragment
import com.solbeno.domain.models.forms.subforms.SubFormStatus

/**
 * Photo sub-form whose payload and status come from the adapter's current list, not directly from
 * captures.
 */
class PhotoCaptureFragment : BaseSubFormFragment(PhotoCaptureInflater) {

    protected val captures: ArrayList<PhotoCapture> = arrayListOf()
    private var dirty = false
    private val refreshListener = CaptureListCallback(this, 1)
    private var latitude = 0.0
    private var longitude = 0.0

    override fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    override fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    protected var adapter: MultiTypeAdapter? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = MultiTypeAdapter(5, refreshListener)
    }

    override suspend fun bindCodes(codes: CodesEntity) {
        runWithBinding(BindCodesBlock(codes, this, null))
    }

    suspend fun reloadCaptures() {
        runWithBinding(ReloadCapturesBlock(this, null))
    }

    /**
     * True only when the payload is required and holds at least one code. A missing view or tag
     * gives false.
     */
    suspend fun checkComplete(): Boolean {
        val multiPhoto = buildSubForm() as? CodePayload ?: return false
        return multiPhoto.isRequired && multiPhoto.code.isNotEmpty()
    }

    /**
     * Returns null once the view or tag is gone. Each entry gets the last latitude and longitude
     * set, so two photos carry the same coordinates. A null adapter yields an empty code list.
     */
    override suspend fun buildSubForm(): Any? {
        // The sub-form payload is kept as a tag on the list view
        val tag = (binding as FragmentMultiPhotoBinding?)?.recyclerView?.getTag(2131296823) as? CodePayload
            ?: return null
        // The tag itself is also changed here, so the stored tag keeps the stamped list.
        tag.code = adapter?.currentList?.map {
            it.copy(latitude = latitude, longitude = longitude)
        } ?: emptyList()
        return tag.copy(
            code = tag.code,
            latitude = latitude,
            longitude = longitude
        )
    }

    override fun setupViews() {
        withBinding(CaptureListCallback(this, 2))
    }

    /**
     * Optional forms are COMPLETE with captures and OPTIONAL without. Required forms are COMPLETE
     * only when checkComplete passes. UNKNOWN when there is no payload.
     */
    override suspend fun computeStatus(): SubFormStatus {
        val multiPhoto = buildSubForm() as? CodePayload ?: return SubFormStatus.UNKNOWN
        return if (!multiPhoto.isRequired) {
            if (multiPhoto.code.isNotEmpty()) {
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
        val multiPhoto = buildSubForm() as? CodePayload ?: return false
        return multiPhoto.code.isNotEmpty()
    }

    /**
     * Captures are cleared before super. The adapter is nulled after it, so later add or remove
     * calls update only captures.
     */
    override fun onDestroyView() {
        container?.let {
            (it as SubFormCaptureContainerFragment).resetSubFormsView()
        }
        captures.clear()
        super.onDestroyView()
        adapter = null
    }

    override fun isDirty(): Boolean {
        return dirty
    }

    /**
     * Upper limit of captures for this sub-form.
     */
    override val maxCaptures: Int
        get() = 10

    override fun addCapture(capture: PhotoCapture): Boolean {
        val added = captures.add(capture)
        this.dirty = true
        // A copy is submitted so later changes to captures do not alter the list the adapter
        // holds.
        adapter?.submitList(captures.toList(), SubmitListCallback(this, 1))
        return added
    }

    override fun removeCapture(capture: PhotoCapture) {
        // Unlike addCapture, removal does not set dirty.
        captures.remove(capture)
        adapter?.submitList(captures.toList(), SubmitListCallback(this, 0))
    }
}
