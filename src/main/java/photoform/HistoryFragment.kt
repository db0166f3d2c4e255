package photoform

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.binding.PhotoViewerBinding
import app.camera.ImageEditFragment
import app.capture.FormUiEvent
import app.capture.ManagerStartJob
import app.capture.SubFormCaptureContainerFragment
import app.session.continuation.BaseSubFormFragment
import app.consent.Logger2
import app.forms.FormViewModel2
import app.forms.countCoroutine
import androidx.fragment.app.Fragment
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import forms.ui.FormSummaryUi
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import photo.PhotoPayload
import photo.copy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class HistoryFragment :
    BaseSubFormFragment<PhotoViewerBinding>(PhotoSubformInflater),
    View.OnClickListener,
    TextWatcher,
    View.OnFocusChangeListener {

    internal var imageUri: Uri? = null
    internal var imageName: String? = null
    private var valid: Boolean = false
    private var latitude = 0.0
    private var longitude = 0.0

    internal val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(26))

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun getType(): Int {
        return 2
    }

    /**
     * With no payload the status is UNKNOWN; a required photo is COMPLETE only once an image is
     * set, and an optional one is COMPLETE with an image and OPTIONAL without.
     */
    override suspend fun resolveStatus(): SubFormStatus {
        val photoLog = buildFormData() ?: return SubFormStatus.UNKNOWN

        return if (photoLog.isRequired) {
            if (isComplete()) {
                SubFormStatus.COMPLETE
            } else {
                SubFormStatus.INCOMPLETE
            }
        } else if (photoLog.uri != Uri.EMPTY) {
            SubFormStatus.COMPLETE
        } else {
            SubFormStatus.OPTIONAL
        }
    }

    override suspend fun hasUploadedImage(): Boolean {
        val photoLog = buildFormData() ?: return false

        return photoLog.uri != Uri.EMPTY
    }

    /**
     * Returns null if the view is gone or the tag holds no PhotoPayload; otherwise a copy carrying
     * the current comment text and the last coordinates set.
     */
    override suspend fun buildFormData(): PhotoPayload? {
        // the photo payload is kept as a tag on the root view
        val photoLog = binding?.root?.getTag(2131296823) as? PhotoPayload
            ?: return null

        val description = binding?.textArea?.text ?: return null

        return photoLog.copy(
            description = description.toString(),
            latitude = latitude,
            longitude = longitude
        )
    }

    suspend fun isComplete(): Boolean {
        val photoLog = buildFormData()
        if (photoLog == null) {
            return false
        } else {
            // An optional photo never counts as complete here, even with an image.
            return photoLog.isRequired && photoLog.uri != Uri.EMPTY
        }
    }

    /**
     * With no payload this reports true and leaves the cached flag as it was. Otherwise the flag
     * is set when the image or comment differs from the stored values.
     */
    override suspend fun validate(): Boolean {
        valid = buildFormData()
            ?.let { it.uri != imageUri || it.description != imageName }
            ?: return true

        return valid
    }

    /**
     * Reads the flag cached by the last validate call without recomputing it.
     */
    override fun hasChanged(): Boolean {
        return valid
    }

    override fun clear() { valid = false }

    override fun onClick(v: View?) {
        // Focus moves to the clicked view before the action runs.
        v?.requestFocus()

        when (v?.getId()) {
            R.id.ud_continue -> getSubFormState()?.let { container ->
                // Continue saves the photo capture, as the container's save button does.
                container.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { ManagerStartJob(container) }
            }
            R.id.uploadedImage -> openImageEditFragment()
            // The camera button: the container opens the camera for the device's photo quality
            // (FormViewModel2.submitEvents, EventCollector kind 6).
            R.id.icon -> getSubFormState()?.let { container ->
                container.viewLifecycleOwner.lifecycleScope.launch { container.getFormViewModel().countCoroutine() }
            }
        }
    }

    private fun openImageEditFragment() {
        val photoLog = binding?.root?.getTag(2131296823) as? PhotoPayload ?: return
        val imageUri = photoLog.uri ?: return
        val subFormState = getSubFormState() ?: return

        with(subFormState as SubFormCaptureContainerFragment) {
            // A URI with a blank path gets a message instead of opening the editor.
            if (imageUri.path.isNullOrBlank()) {
                Logger2.showMessage(this, R.string.image_not_germane)
                return
            }

            childFragmentManager.commit {
                add(
                    R.id.fragmentContainerView,
                    ImageEditFragment().apply {
                        val bundle = Bundle().apply { putParcelable("image:key", imageUri) }
                        arguments = bundle
                    },
                    ImageEditFragment::class.java.getName()
                )

                // Back returns from the editor to this form.
                addToBackStack(null)
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        withBinding {
            // Uses the text area's own focus, not hasFocus, so the hint is right whichever view's
            // focus changed.
            binding?.textArea?.let { textArea ->
                textArea.setHint(if (textArea.hasFocus()) "" else resources.getString(R.string.add_comment))
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        scheduleValidation(s)
    }

    /** The change flag is computed again for the photo now shown (the container's back asks it). */
    suspend fun refreshButtons() {
        validate()
    }

    fun scheduleValidation(text: CharSequence?) {
        // Tied to the view lifecycle, so pending checks stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            validate()
        }
    }

    override suspend fun emit(summary: FormSummaryUi) {
        withContext(Dispatchers.Main) {
            // load photo
            loadPhoto(summary)
        }
    }

    /** The change flag under the name the container sets when a new photo comes in. */
    var imageChanged: Boolean
        get() = valid
        set(value) {
            valid = value
        }

    /** Runs [block] once the view is laid out (a new photo is shown over the current one). */
    fun updateView(block: () -> Unit) {
        view?.post(block)
    }

    /** Shows the photo at [uri] in place of the current one; the comment and position stay. */
    fun setImage(uri: Uri) {
        viewLifecycleOwner.lifecycleScope.launch {
            val photo = binding?.root?.getTag(2131296823) as? PhotoPayload ?: return@launch
            loadPhoto(photo.copy(uri = uri))
        }
    }

    /**
     * A photo with a page format (type 8: FormRepository.saveSubForms makes it from type 2 with an
     * "Aspecto") is a document: the camera button opens the document scan for its pages; a plain
     * photo (type 2) opens the camera.
     */
    override suspend fun startSession(host: Fragment) {
        val viewModel = (host as SubFormCaptureContainerFragment).getFormViewModel()
        val ui = viewModel.ui.value
        viewModel.scanState.value = FormViewModel2.ScanState(if (ui?.type == 8) ui.numberOfPhotos else 0)
    }

    /**
     * A photo taken and captioned (the caption screen's onFileReady hands the caption as the
     * second argument) goes to the container, which shows it here with its caption (updateCaptureUri).
     */
    override suspend fun addImage(uri: Uri, mimeType: String?) {
        getSubFormState()?.getFormViewModel()?.events?.emit(FormUiEvent.UriCapture(mimeType ?: "", uri))
    }

    override fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    override fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    override fun onDestroyView() {
        getSubFormState()?.let { (it as SubFormCaptureContainerFragment).resetSubFormsView() }
        // Drops the displayed image so the view holds no drawable after teardown.
        binding?.photo?.setImageDrawable(null)
        super.onDestroyView()
        // values to help determine if image was changed
        valid = false
        imageUri = null
        imageName = null
    }

    override fun setupViews() {
        withBinding {
            val textArea = binding?.textArea ?: return@withBinding Unit
            textArea.addTextChangedListener(this@HistoryFragment)
            // Sets the hint for the current focus once, since no focus event has fired yet.
            onFocusChange(textArea, textArea.hasFocus())
        }
        // The camera button, back and focus listeners, and the capture session.
        withBinding(ViewBinder(this, 1))
    }
}
