/*
 * Shows a sub-form's attached captures in a list adapter and builds the sub-form's payload from
 * three parts: the payload stored as the root view's tag, the adapter's list and the last
 * coordinates set. Status checks read that payload. Edits go through processCapture, addCaptures
 * and upsertCapture; each submits a new list and sets hasChanges, which stays set until clear().
 * The adapter lives from onCreate to onDestroy, and every method that needs it returns early once
 * it is null.
 */
package app.form.subform

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.core.net.toFile
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.SubFormAttachetBinding
import app.camera.SubFormCallbacks
import app.capture.SubFormCaptureContainerFragment
import app.forms.FormViewModel2
import attachments.Attached as Capture
import attachments.AttachedPayload as CaptureData
import attachments.copy
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.session.continuation.BaseSubFormFragment
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import forms.ui.FormSummaryUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.adapters.MenuAdapter
import extensions.showDialog

class SubFormFragment : BaseSubFormFragment<SubFormAttachetBinding>(AttachmentBindingInflater()), SubFormCallbacks {

    /**
     * Runs in the view lifecycle scope, so a removal still pending when the view is destroyed is
     * cancelled.
     */
    private val onRemovedListener: (Capture) -> Unit = { capture ->
        viewLifecycleOwner.lifecycleScope.launch { processCapture(capture) }
    }

    /**
     * The selected capture itself is not used; selection only re-checks the empty view.
     */
    private val onSelectedListener: (Capture) -> Unit = {
        viewLifecycleOwner.lifecycleScope.launch { refreshForm() }
    }
    internal var maxCount = 9
    /**
     * Set by each list edit below and reset only by clear().
     */
    private var hasChanges = false
    internal var adapter: MenuAdapter? = null
    /**
     * These stay 0.0 until the setters run; buildCapture copies them into the payload.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * With allAttachmentsRequire, the file count must equal quantity exactly, so quantity 3 with 2
     * files is incomplete. Otherwise one file is enough. A missing payload or a non-required entry
     * always gives false.
     */
    private suspend fun checkComplete(): Boolean {
        val entry = buildCapture() as? CaptureData ?: return false

        val isComplete = entry.allAttachmentsRequire
        val items = entry.attachedFiles
        val isRequired = entry.isRequired

        if (isComplete) {
            return if (isRequired) {
                val expectedSize = entry.quantity

                expectedSize == items.size
            } else {
                false
            }
        }

        return isRequired && items.isEmpty().not()
    }

    override fun getMaxCount(): Int {
        return this.maxCount
    }

    /**
     * Removes the first element equal to the capture and shows the empty view once nothing
     * remains; a capture that is not in the list still sets hasChanges.
     */
    override suspend fun processCapture(capture: Capture) {
        val onProcessed = {
            val captures = adapter?.currentList?.toMutableList()
            if (captures != null) {
                captures.remove(capture)
                hasChanges = true
                // Removing the last capture shows the empty view again.
                runWithBinding { binding -> binding.emptyView.isVisible = captures.isEmpty() }
                adapter?.submitList(captures)
            }
        }

        // For local file URIs the file is deleted before the entry leaves the list, and the delete
        // result is ignored; other schemes only leave the list.
        if (capture.uri.scheme == "file") {
            capture.uri.toFile().delete()
            onProcessed()
        } else {
            onProcessed()
        }
    }

    override fun hasChanges(): Boolean {
        return hasChanges
    }

    override fun clear() { hasChanges = false }

    override fun setLatitude(d: Double) {
        this.latitude = d
    }

    override fun setLongitude(d: Double) {
        this.longitude = d
    }

    /** A photo type with a page format (11) scans its pages (ScanState, as HistoryFragment sets it for type 8). */
    override suspend fun startSession(host: Fragment) {
        val viewModel = (host as SubFormCaptureContainerFragment).getFormViewModel()
        // A null ui or a missing photo count gives 0, as does any maxCount other than 11.
        viewModel.scanState.value = FormViewModel2.ScanState(if (maxCount == 11) viewModel.ui.value?.numberOfPhotos ?: 0 else 0)
    }

    /** A photo taken or a page scanned (the container's onFileReady) joins the list, with the caption it hands on as [mimeType]. */
    override suspend fun addImage(uri: Uri, mimeType: String?) = LoadUriAction(this, listOf(uri), mimeType.orEmpty()).run()

    /**
     * Also called after addCaptures' submit completes, which reattaches the adapter to the list
     * view.
     */
    override fun setupViews() {

        runWithBinding { binding ->

            binding.recyclerView.adapter = this.adapter
        }
    }

    /** Once per view: the list, the gallery pick on the capture icon, and the container's session (AttachmentActionHandler 2). */
    override fun initViews() {
        runWithBinding(AttachmentActionHandler(this, 2))
    }

    /**
     * No payload gives UNKNOWN. Optional entries are COMPLETE with any file and OPTIONAL with
     * none; required entries defer to checkComplete.
     */
    override suspend fun getStatus(): SubFormStatus {
        val captured = buildCapture() as? CaptureData ?: return SubFormStatus.UNKNOWN
        val isRequired = captured.isRequired

        return if (!isRequired) {
            val items = captured.attachedFiles

            if (items.isEmpty()) {
                SubFormStatus.OPTIONAL
            } else {
                SubFormStatus.COMPLETE
            }
        } else {
            val isComplete = checkComplete()

            if (isComplete) {
                SubFormStatus.COMPLETE
            } else {
                SubFormStatus.INCOMPLETE
            }
        }
    }

    /**
     * Also false when no payload can be built, and refreshForm then shows the empty view.
     */
    override suspend fun hasRepeaterData(): Boolean {
        val captured = buildCapture() as? CaptureData ?: return false
        val items = captured.attachedFiles

        return items.isEmpty().not()
    }

    /**
     * Returns null when the binding, the payload tag of this type, the adapter or its list is
     * missing; otherwise returns a copy carrying the current list and coordinates.
     */
    override suspend fun buildCapture(): Any? {

        val subFormBinding = binding ?: return null
        // The capture data is attached to the root view as a tag
        val entry = subFormBinding.root.getTag(2131296823) as? CaptureData ?: return null
        val captureGroup = adapter ?: return null
        val items = captureGroup.currentList ?: return null

        return entry.copy(
            attachedFiles = items,
            latitude = latitude,
            longitude = longitude
        )
    }

    /**
     * Appends without comparing URIs, unlike upsertCapture, so a capture already listed appears
     * twice. Empty input on an empty list keeps the empty view shown.
     */
    override fun addCaptures(items: ArrayList<Capture>) {
        val listAdapter = adapter ?: return
        val existing = listAdapter.currentList ?: return
        val valid = existing.toMutableList().apply {
            addAll(items)
        }
        val entry = valid.isEmpty()

        runWithBinding { binding ->
            binding.emptyView.isVisible = entry
        }

        hasChanges = true

        adapter?.submitList(valid) { setupViews() }
    }

    /**
     * A null list does nothing. Otherwise the list is copied on IO and appended on Main, where the
     * adapter and views must be touched, all within the view lifecycle scope.
     */
    override fun saveList(list: List<*>?) {

        list ?: return

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val captures = ArrayList(list as List<Capture>)

            withContext(Dispatchers.Main) {
                addCaptures(captures)
            }
        }
    }

    override fun upsertCapture(entry: Capture) {
        val adapter = adapter ?: return
        val list = adapter.currentList ?: return

        val updatedList = list.toMutableList()
        // Captures match by URI. A capture with a listed URI replaces that entry at its index, so
        // upserting b' into [a, b] gives [a, b']; a capture with a new URI is appended.
        val existing = updatedList.firstOrNull { (it as? Capture)?.uri == entry.uri }

        // set returns the replaced element, which is non-null whenever a match was found, so add
        // runs only when nothing matched.
        if (existing?.let { updatedList.set(updatedList.indexOf(it), entry) } == null) {
            updatedList.add(entry)
        }

        hasChanges = true

        this.adapter?.submitList(updatedList) {
            runWithBinding { binding ->
                binding.emptyView.isVisible = updatedList.isEmpty()
            }
        }
    }

    /**
     * Switches to Main for showDialog, so this can be called from a background coroutine.
     */
    internal suspend fun showErrorDialog() {

        val buttons = listOf(
            // The default button (its text 2131886508): it only closes the dialog.
            DialogButtonStructUi(2131886508)
        )

        val dialog = DialogStructUi(
            2131886671,
            2131886233,
            false,
            false,
            buttons,
            3
        )

        withContext(Dispatchers.Main) {
            showDialog(dialog)
        }
    }

    internal suspend fun refreshForm() {
        runWithBindingSuspend { binding ->
            binding.emptyView.isVisible = !hasRepeaterData()
        }
    }

    override suspend fun onSelected(summary: FormSummaryUi) {

        runWithBindingSuspend { binding ->
            binding.title.text = summary.title
            // The payload goes on the root, where buildCapture reads it, and its files on the list.
            BindTagAction(binding, summary, this).run()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate rather than with the view so the list survives view recreation.
        // onDestroy clears it, and all users return early on null.
        adapter = MenuAdapter(
            onSelectedListener,
            onRemovedListener,
            1
        )
    }

    /**
     * The container resets its sub-form views before this view is torn down; the cast throws if
     * subFormState holds any other type.
     */
    override fun onDestroyView() {
        subFormState?.let { (it as SubFormCaptureContainerFragment).resetSubFormsView() }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
