package app.capture

import alerts.DialogButton
import alerts.DialogData

import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import base.BaseBindingFragment

import app.payload.CodePayload

import com.solbeno.codescanner.models.Code
import com.solbeno.presentation.R
import com.solbeno.domain.models.forms.subforms.SubFormStatus

import components.CaptureContainerListener
import components.CaptureRepository

import app.binding.FabToolbarBinding

import dialogs.FormDialog
import app.ui.forms.LoadingFragment
import app.ui.forms.ViewLifecycleListener

import extensions.getParcelableCompat
import extensions.showDialog

import filters.FilterListener

import app.forms.FormViewModel2
import app.forms.countCoroutine

import photoform.HistoryFragment

import java.time.LocalDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

import loading.awaitShown
import loading.dismissLoading

import logging.logMessage

import forms.ui.FormArguments

import multicodes.SubFormMultiCodes

import navigation.navigationOf

import app.camera.CaptureCallbacks
import app.camera.ImageSavedListener
import app.camera.PhotoCaptionFragment
import app.camera.UriCallback

import app.forms.draft.SubFormDraft

import repeater.RepeaterViewModel

import scan.ScanCallback

import scanner.BarcodeListener
import app.scanner.ScannerFragment

import subforms.SubFormsView

import utils.formatName
import utils.writeEmpty

class SubFormCaptureContainerFragment :
    BaseBindingFragment<FabToolbarBinding>(), CaptureContainerListener, ImageSavedListener,
    CaptureCallbacks, BarcodeListener, UriCallback, ScanCallback, FilterListener,
    ViewLifecycleListener, app.scan2.LabelArrayAdapter {

    @JvmField var captureController: CaptureRepository? = null

    /** The last location received, stamped on scanned codes. */
    var currentLatitude = 0.0
    var currentLongitude = 0.0

    private val formViewModel: Lazy<FormViewModel2> = viewModels()
    private val repeaterViewModel: Lazy<RepeaterViewModel> = viewModels()
    val mutex by lazy { Mutex() }

    /** The route the host showed when this screen's view was set up. */
    var destinationId: String? = null

    /** The screen's view models come from the app's graph (as SubFormsView's do). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = app.vision.telemetry.ByteWriterUtils.componentOf(this).build()

    /**
     * Returns false if the arguments, the form UI state or the controller is missing. Scanned
     * codes carry Uri.EMPTY and isGalleryImage = false, since no image file stands behind them.
     */
    override fun submitCode(code: Code): Boolean {
        // A code already on the list is not added again, and the app's notice says so.
        if (isDuplicateCode(code)) return false.also { showNotice(getString(R.string.duplicate_code, code.code)) }
        val args = getCaptureArgs() ?: return false
        val formUi = getFormViewModel().ui.value ?: return false
        val captureId = args.captureId
        val repeaterGroupId = args.repeaterGroupId
        val repeaterSubGroupId = args.repeaterSubGroupId
        // code, format, image, sub-form, capture, repeater group and sub-group, required, position,
        // gallery image, sub-form type (as scanCode in CodeScanCoroutine.kt builds it)
        val payload = CodePayload(
            code.code, code.format.formatName, Uri.EMPTY, formUi.id, captureId,
            repeaterGroupId, repeaterSubGroupId, formUi.isMandatory,
            currentLatitude, currentLongitude, false, formUi.type
        )
        return captureController?.addCode(payload) == true
    }

    override fun hasPendingChanges(): Boolean = false
    override fun getScreenName(): String = "SubFormCaptureContainerView"
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FabToolbarBinding =
        FabToolbarBinding::inflate
    override fun setupToolbar(){
        withBinding { viewTree: FabToolbarBinding ->
            viewTree.toolbar.setNavigationOnClickListener { handleBackPressed() }
        }
    }

    fun getCaptureArgs(): FormArguments? =
        arguments?.getParcelableCompat("arguments", FormArguments::class.java)

    override fun handleBackPressed() {
        // Any child beyond the main capture fragment is treated as an overlay, so back closes the
        // overlays before it leaves the screen.
        if (childFragmentManager.fragments.size > 1) {
            removeExtraFragments()
        } else if (captureController?.hasUnsavedChanges() == true) {
            showDialog(
                DialogData(
                    2131886688,
                    2131886390,
                    false,
                    true,
                    listOf(DialogButton(2131886508, listener = this)),
                    3
                )
            )
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onViewSetupDone() {}

    /** The sub-form's screen and the save button (CaptureScreens.kt). */
    override fun setupObservers() {
        withBinding { binding -> bindCaptureScreen(this, binding) }
    }

    /** [message] in the app's notice (MainActivity.showError); callable from any thread. */
    fun showNotice(message: String) {
        activity?.runOnUiThread { (activity as? com.solbeno.presentation.MainActivity)?.showError(message) }
    }

    /** Hands the main activity to [callback], which shows the whole toolbar title. */
    fun showFullTitle(callback: (Any?) -> Any?) {
        (activity as? com.solbeno.presentation.MainActivity)?.let { callback(it) }
    }

    fun removeExtraFragments() {
        // Keeps only the main capture fragment, removes everything stacked over it, with the
        // back-stack entries that brought it (the camera, caption and scan screens)
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.fragments
            .filter { it.id != 2131296997 }
            .forEach { fragment ->
                childFragmentManager.commit { remove(fragment) }
            }
    }

    override fun initNavigation() {
        destinationId =
            navigationOf(this).currentEntry().destination()
                .id()
    }

    fun getFormViewModel(): FormViewModel2 = formViewModel.value
    fun startCaptureSession() {
        val controller = captureController ?: return
        // The progress indicator is hidden now except in mode 1. The session then starts off the
        // main thread and stops with the view.
        if (controller.mode != 1) withBinding { binding -> binding.progress.isVisible = false }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            controller.startSession(this@SubFormCaptureContainerFragment)
        }
    }

    override fun onImageSaved(uri: Uri) {
        // The observation is written as an explicit null, so the caption screen starts with an
        // empty caption.
        val fragment = PhotoCaptionFragment().apply {
            arguments = Bundle().apply {
                putParcelable("photo_uri", uri)
                putString("photo_observation", null)
            }
        }
        childFragmentManager.commit {
            replace(2131296932, fragment, PhotoCaptionFragment::class.java.name)
            addToBackStack(null)
        }
    }

    /** While started, the screen is among the activity's location listeners (onLocationReceived). */
    override fun onStart() {
        super.onStart()
        (activity as? app.navigation.RouterFragment)?.addListener(this)
    }

    override fun onStop() {
        (activity as? app.navigation.RouterFragment)?.removeListener(this)
        super.onStop()
    }

    override fun onLocationReceived(location: Location) {
        currentLatitude = location.latitude
        currentLongitude = location.longitude
        withBinding { captureController?.updateLocation(location) }
    }

    override fun describeContents(): Int = 0
    /**
     * Nothing is written to the parcel, so no state of this fragment travels through it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeEmpty(parcel)

    fun resetSubFormsView() {
        val subFormsView = parentFragment as? SubFormsView ?: return
        subFormsView.withBinding { binding -> binding.progress.isVisible = true }
        subFormsView.fetchSubForm()
    }

    fun reloadFormStatus() {
        // The camera (or the document scan) is asked for again (CountCoroutine, EventCollector kind 6):
        // the attachments screen's camera button of a photo type (DispatchPickAction 7 and 11) comes here.
        viewLifecycleOwner.lifecycleScope.launch { getFormViewModel().countCoroutine() }
    }

    fun showModeFragment(mode: Int) {
        val fragment = ScannerFragment().apply { arguments = Bundle().apply { putInt("mode", mode) } }
        childFragmentManager.commit {
            replace(2131296932, fragment, ScannerFragment::class.java.name)
            addToBackStack(null)
        }
    }


    /**
     * Each branch switches to Main for its UI work, so this may be called from a background
     * dispatcher. Missing arguments close the overlays, and a failed validation says why (showError)
     * and refreshes the parent sub-form list; neither case saves anything.
     */
    suspend fun saveSubFormCapture(retry: Boolean) {
        val args = getCaptureArgs()
        if (args == null) {
            withContext(Dispatchers.Main) { removeExtraFragments() }
            return
        }
        val controller = captureController ?: return

        if (!controller.validate()) {
            withContext(Dispatchers.Main) { controller.showError(); resetSubFormsView() }
            return
        }

        val loadingFragment = withContext(Dispatchers.Main) { LoadingFragment() }
        // The loading screen is awaited for up to 500 ms before any further work, so it is on
        // screen before focus is cleared and the save starts.
        loadingFragment.awaitShown(500L)
        // Built and judged while the typed field still has focus: a code typed by hand keeps its
        // MANUAL format.
        val repeaterInfo = controller.getRepeaterInfo()
        val status = controller.getStatus()
        withContext(Dispatchers.Main) { controller.clearFocus() }

        // Without repeater info no group or index can be filled in, so the controller is logged,
        // the loading screen is dismissed and an error is shown instead of saving.
        if (repeaterInfo == null) {
            logMessage("Data \$" + controller)
            loadingFragment.dismissLoading()
            withContext(Dispatchers.Main) { controller.showError() }
            return
        }
        val now = LocalDateTime.now()

        val record = SubFormDraft.Builder()
            .formId(args.formId)
            .subFormId(args.subFormId)
            .captureId(args.captureId)
            .createdAt(now)
            // The draft's template is the activity the capture belongs to; the payloads carry the
            // repeater group and sub-group of the arguments, and no index (the first group).
            .templateId(args.activityId)
            .repeaterGroupId(args.repeaterGroupId)
            .repeaterSubGroupId(args.repeaterSubGroupId)
            .groupIndex(0)
            .subGroupIndex(0)
            .updatedAt(now)
            .status(status ?: SubFormStatus.UNKNOWN)
            // The capture's place (a map point's picked point) is what its sub-form sends as Latitud/Longitud.
            .location(repeaterInfo.latitude, repeaterInfo.longitude)
            .build()
        // The loading screen is dismissed only in SyncRunJob, once the save reports back.
        getFormViewModel().submit(record, repeaterInfo, SyncRunJob(args, this, loadingFragment, retry))
    }

    suspend fun refreshRepeaterAfterDelay(id: String) {
        val vm = repeaterViewModel.value
        val subForms = vm.loadSubForms(id)
        // Waits 500 ms after loading and before handing the list to the controller on the main
        // thread.
        delay(500)
        withContext(Dispatchers.Main) {
            captureController?.applyList(subForms)
        }
    }

    suspend fun dispatchRepeaterList(serial: String, controlId: String) {
        val vm = repeaterViewModel.value
        val repeaterForms = vm.loadList(serial)
        // A code the catalog doesn't hold: the app's notice says so.
        if (repeaterForms.isEmpty()) showNotice(getString(R.string.not_available_cod, serial))
        captureController?.setRepeaterForms(repeaterForms, serial, controlId)
    }

    /**
     * The declared Nothing return means control updates are collected until the coroutine is
     * cancelled. Each update asks the controller for the next sub-form of controlId.
     */
    suspend fun observeControlChanges(controlId: String, id: String): Nothing {
        val vm = repeaterViewModel.value
        vm.refresh(id, controlId)
        vm.controlUpdates.collect { control ->
            captureController?.fetchNextSubForm(controlId, control)
        }
    }

    /** The screen took the loaded capture: the progress goes, except in mode 1. */
    fun updateCaptureView(controller: CaptureRepository) {
        if (controller.mode != 1) withBinding { binding -> binding.progress.isVisible = false }
    }

    /** A basic sub-form's controls go into the cleared screen's list. */
    fun showControls(controls: List<*>?) {
        captureController?.submitList(controls)
    }

    /** Any other capture: the save button is shown for it. */
    fun showSummary() {
        withBinding { binding -> binding.fab.isVisible = true }
    }

    override fun onDestroyView() {
        // The controller is released with the view, so later callbacks find it null and do
        // nothing.
        super.onDestroyView()
        captureController = null
    }

    override fun onClose() {
        removeExtraFragments()
    }
    /**
     * Only controllers that implement SubFormMultiCodes are checked. A code counts as a duplicate
     * only when both its content and its format name match an existing capture.
     */
    override fun isDuplicateCode(scannedCode: Code): Boolean {
        val multiCodes = captureController as? SubFormMultiCodes ?: return false
        val code = scannedCode.code
        val format = scannedCode.format.formatName
        return multiCodes.captures.any { it.content == code && it.format == format }
    }

    override fun onDialogResult(dialog: FormDialog, id: Int, data: Any?) {
        if (id == 2131886508) {
            parentFragmentManager.popBackStack()
        }
        dialog.dismiss()
    }

    override fun onCodeScanned(scannedCode: Code) {
        // Type 16 takes no code through addCode: its scanned code is looked up (scanCode).
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (getFormViewModel().ui.value?.type == 16) scanCode(this@SubFormCaptureContainerFragment, scannedCode) else submitCode(scannedCode)
        }
    }

    override fun onFileReady(uri: Uri, mimeType: String?) {
        removeExtraFragments()
        // Mode 2 adds a file on the IO dispatcher, while every other mode adds an image on the
        // main-thread lifecycle scope. All work is tied to the view lifecycle, so it is cancelled
        // when the view is destroyed.
        if (captureController?.mode == 2) viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            captureController?.addFile(uri, mimeType)
        }
        else viewLifecycleOwner.lifecycleScope.launch {
            captureController?.addImage(uri, mimeType)
        }
    }

    override fun onUri(uri: Uri) {
        // Only applies when the controller is a HistoryFragment. The change flag is set before the
        // image is swapped in inside updateView.
        val historyFragment = captureController as? HistoryFragment ?: return
        historyFragment.imageChanged = true
        historyFragment.updateView { historyFragment.setImage(uri) }
    }

    companion object {
        /** The state the coroutines of this screen read before they act. */
        const val INITIAL_STATE = 0
    }
}
