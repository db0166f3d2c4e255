package app.forms.upload

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.analytics.FragmentRouter
import app.binding.ConstraintListButtonBinding
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.form.ui.RejectedSubFormUi
import app.forms.SubFormsViewModel
import app.forms.ui2.component
import app.forms.ui2.formComponent
import app.forms.ui2.synViewModel
import app.forms.ui2.viewComponent
import app.navigation.RouterFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import subform.RejectedUrlClickListener
import util.PreferencesDefaults
import java.io.File
import java.util.UUID

/**
 * Retake of a rejected photo: the rejection's details, a photo picked from the gallery (or taken
 * with the camera), a comment, and the new upload through the service.
 */
class UploadFragment : base.BaseBindingFragment<ConstraintListButtonBinding>(), app.camera.ImageSavedListener {
    /** The rejected capture this screen retakes; the rejected list sets it before showing it. */
    var rejectedSubForm: RejectedSubFormUi? = null

    /** The gallery picker (any image type); a picked photo is handed to saveUri by UriSaveCoroutine. */
    var imagePicker: ActivityResultLauncher<String>? = null

    /** The photos picked for the retake. */
    val attachments = ArrayList<Uri>()

    val viewModel: SubFormsViewModel by synViewModel()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ConstraintListButtonBinding = { inflater, parent, _ ->
        val root = inflater.inflate(R.layout.upload_view, parent, false) as ConstraintLayout
        ConstraintListButtonBinding(root, root.findViewById(R.id.start_image), root.findViewById(R.id.end_image),
            root.findViewById(R.id.text_area), root.findViewById(R.id.title_view), root.findViewById(R.id.list),
            root.findViewById(R.id.action_button))
    }

    override fun injectDependencies() {
        viewComponent = component().formComponent().viewComponent().build()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) lifecycleScope.launch(block = UriSaveCoroutine(uri, this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun setupViews() = withBinding { binding ->
        val rejected = rejectedSubForm
        binding.titleView.text = rejected?.subFormName
        // The title shows the rejection's details; the start image picks from the gallery (tag 9),
        // the end image opens the camera.
        binding.titleView.setOnClickListener(FragmentClickListener(this, 1))
        binding.startImage.tag = 9
        binding.startImage.setOnClickListener(FragmentClickListener(this, 0))
        binding.endImage.setOnClickListener(FragmentClickListener(this, 0))
        if (rejected != null) {
            binding.actionButton.setOnClickListener(RejectedUrlClickListener(binding, rejected.rejectedPhotoURL, this))
        }
    }

    override fun setupObservers() {
        // A stored retake goes to the service for upload, and the screen closes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitFlow.collect { photoId ->
                FragmentRouter.sendRejectedPhoto(this@UploadFragment, photoId)
                parentFragmentManager.popBackStack()
            }
        }
    }

    /** The camera's photo: the camera closes and the photo is the retake's. */
    override fun onImageSaved(uri: Uri) {
        childFragmentManager.popBackStack()
        saveUri(uri)
    }

    fun saveUri(uri: Uri) {
        attachments.add(uri)
        binding?.startImage?.setImageURI(uri)
    }

    /** Stores the last photo under files/Rejected with the comment against the rejected photo [url]. */
    fun retryUpload(url: String, comment: String) {
        val uri = attachments.lastOrNull() ?: return
        val context = context ?: return
        val activity = activity as? RouterFragment
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val dir = File(context.filesDir, "Rejected").apply { mkdirs() }
            val file = File(dir, UUID.randomUUID().toString() + ".jpeg")
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            viewModel.saveLocation(activity?.latitude ?: 0.0, activity?.longitude ?: 0.0, url, file.absolutePath, comment)
        }
    }

    fun showMessageDialog(type: Int, title: Int, message: Int?) = showMessage(this, type, title, message ?: 0)

    companion object {
        /** Shows a dialog with one dismissing button. */
        @JvmStatic
        fun showMessage(fragment: UploadFragment, type: Int, title: Int, message: Any) {
            val buttons = listOf(DialogButtonStructUi(2131886508, 0, 0, null, null))
            PreferencesDefaults.showDialog(fragment, DialogStructUi(title, message, false, true, buttons, type))
        }
    }
}
