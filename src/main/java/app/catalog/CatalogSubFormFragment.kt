/*
 * Drives one catalog sub-form screen. A FormItemAdapter holds the sub-form's controls, and every
 * answer, catalog lookup or download update replaces its list through submitList. Picker dialogs
 * and the catalog search sheet call back into this fragment, which passes the picked value to a
 * coroutine on Dispatchers.IO. computeStatus and hasValidAnswers judge the adapter's current list,
 * and getCaptureData packs that list with the root view's payload tag and the last coordinates.
 * The adapter is made in V0 and dropped in Y0, so the adapter-based methods called outside that
 * span do nothing or report no data.
 */
package app.catalog

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.R
import app.binding.ControlSubFormsBinding
import app.binding.SubFormBasicControlsBinding
import app.callback.CatalogCallback
import app.capture.SubFormCaptureContainerFragment
import app.dialog.AlertDialogWrapper
import app.dialog.CatalogDataListener
import app.dialog.CatalogStateListener
import app.dialog.DatePickerFragment
import app.dialog.DateSelectedListener
import app.dialog.TimePickerFragment
import app.interfaces.ItemSelectedListener
import app.dialog.ListBottomSheetFragment
import app.dialog.SearchFragment
import forms.ui.FormSummaryUi
import app.forms.adapter.FormItemAdapter
import app.forms.adapter.ResponseDiffCallback
import app.parse.BasicControl
import app.parse.BasicSubFormPayload
import app.parse.CatalogDataSource
import app.parse.Status2
import app.session.continuation.BaseSubFormFragment
import app.camera4.TaskRunnable
import app.text.TextChecks
import app.vision.telemetry.updateControlValue
import catalog.sync.DownloadProgress
import catalog.sync.Status
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CatalogSubFormFragment : BaseSubFormFragment<ControlSubFormsBinding>(SubFormBindingInflater.INFLATER),
    CatalogCallback,
    CatalogDataListener,
    CatalogStateListener,
    ItemSelectedListener,
    DateSelectedListener,
    AlertDialogWrapper {
    private var catalogSheet: SearchFragment? = null
    private var catalogListener: ListBottomSheetFragment? = null
    /**
     * Starts at -1. loadOptions adds one before each load, so the first load sees 0, and
     * showCatalogSheet overwrites it with the caller's index.
     */
    internal var optionIndex = -1
    /**
     * Holds the last coordinates given through setLatitude and setLongitude. They stay 0.0 until
     * set and go into every payload built by getCaptureData.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Set by reloadForm and read through isReloadPending. Both clear and Y0 reset it.
     */
    @JvmField var reloadPending: Boolean = false
    /**
     * Its currentList is the single source for status checks, answer checks and saved payloads.
     */
    @JvmField var formModel: FormItemAdapter? = null


    /**
     * super.V0 runs before the adapter is made, and each call replaces the adapter with an empty
     * one.
     */
    override fun V0(bundle: Bundle?) {
        super.V0(bundle)
        formModel = FormItemAdapter(ResponseDiffCallback.instance)
    }
    override fun getItemCount(): Int = 1

    /**
     * Runs mode 1 of SubFormBindAction, while postReload runs mode 2 on the same binding.
     */
    override fun setupViews() {
        runWithBinding(SubFormBindAction(this, 1))
    }

    override fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    override fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    /**
     * The index moves on even if the launched load later fails, and a null query is sent as "".
     */
    fun loadOptions(query: String?, selection: CatalogDataSource?) {
        optionIndex++
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            subFormPageCoroutine(this@CatalogSubFormFragment, query.orEmpty(), selection)
        }
    }

    fun showCatalogSheet(optionIndex: Int, initialSearch: String?, optionSelectedId: String) {
        this.optionIndex = optionIndex
        // The sheet is made once and reused by later calls until Y0 drops it. Only its query and
        // cancelable flag are set again on each call.
        if (catalogSheet == null) {
            catalogSheet = SearchFragment()
            catalogSheet!!.q1(Bundle())
        }
        catalogSheet!!.query = initialSearch
        // Makes the sheet cancelable, also on an already created dialog.
        catalogSheet!!.X0 = true
        catalogSheet!!.c1?.setCancelable(true)
        // w1 is called only when B finds nothing under this tag or the found fragment's N0() is
        // false.
        val fragment = D0().B("CatalogBottomSheet")
        val isShown = fragment?.N0() ?: false
        if (!isShown) {
            catalogSheet?.w1(D0(), "CatalogBottomSheet")
        }
        // The remove coroutine runs whether or not the sheet was handed to w1 again, and a null
        // search goes as "".
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            subFormRemoveCoroutine(this@CatalogSubFormFragment, optionSelectedId, initialSearch ?: "")
        }
    }

    override suspend fun refreshBottomSheet(subFormUi: FormSummaryUi?) {
        // A null summary leaves the bottom sheet as it is.
        val summary = subFormUi ?: return
        runWithBindingSuspend { subFormTagCoroutine(it, summary, this@CatalogSubFormFragment) }
    }

    override suspend fun updateCaptureList(
        option: CatalogDataSource?,
        selectedId: String?,
        controlId: String?,
    ) {
        // option is unused and null ids become "". submitList goes through Dispatchers.Main
        // whatever context calls this.
        val controls = formModel?.currentList ?: return
        val updated = updateControlValue(controls, controlId.orEmpty(), selectedId.orEmpty())
        withContext(Dispatchers.Main) { formModel?.submitList(updated) }
    }

    /** A catalog download's progress (the container's control updates): control [controlId] shows it, then its rows are in. */
    override fun fetchNextSubForm(controlId: String, control: Any?) {
        // Anything other than a DownloadProgress, or a missing adapter, is ignored.
        val progress = control as? DownloadProgress ?: return
        // Finished maps to Synchronized, Error to UnSynchronized, and every other state to INFO.
        val status = when (progress.state) { Status.Finished -> Status2.Synchronized; Status.Error -> Status2.UnSynchronized; else -> Status2.INFO }
        // Progress is cut, not rounded, so 42.7 shows as "42%".
        val updated = updateControlValue(formModel?.currentList ?: return, controlId, "${progress.progress.toInt()}%", status)
        // The new list is posted to the view, and once view is null the update is dropped.
        view?.post { formModel?.submitList(updated) }
    }

    /** The container hands a loaded catalog level in as applyList; the sheet takes it as submitData. */
    @Suppress("UNCHECKED_CAST")
    override fun applyList(items: Any?) = submitData(items as List<CatalogDataSource>)

    /**
     * Without a sheet, results are dropped. Empty results start a new load with no selection when
     * the sheet has a query, then r1 is called on the sheet either way. Non-empty results go to
     * the sheet's list as a TaskRunnable with mode 19.
     */
    override fun submitData(data: List<CatalogDataSource>) {
        val dialog = catalogSheet ?: return
        if (data.isEmpty()) {
            val q = dialog.query
            if (q != null) {
                // The listener is cast, so it must be a CatalogSubFormFragment, and each such load
                // raises optionIndex by one.
                dialog.listener?.let { (it as CatalogSubFormFragment).loadOptions(q, null) }
            }
            dialog.r1()
        } else {
            // The rows go through the list's post, so the TaskRunnable runs on the main thread
            // after the list's queued work. With no sheet binding they are dropped.
            dialog.binding?.let { sheetBinding ->
                sheetBinding.list.post(TaskRunnable(sheetBinding, dialog, data, 19))
            }
        }
    }

    override suspend fun computeStatus(): SubFormStatus {
        // A missing payload tag or adapter gives UNKNOWN.
        val payload = getCaptureData() ?: return SubFormStatus.UNKNOWN
        @Suppress("UNCHECKED_CAST")
        val controls = payload.controls as List<BasicControl>
        // With no required control, only blank answers decide. Type 3 controls are never counted
        // and "-1@@" counts as answered here, so the form is COMPLETE when every other control is
        // non-blank, else OPTIONAL.
        val hasRequired = controls.any { it.isRequired }
        if (!hasRequired) {
            val unanswered = controls.filter { it.response.isBlank() && it.type != 3 }
            return if (unanswered.isEmpty()) SubFormStatus.COMPLETE
            else SubFormStatus.OPTIONAL
        }

        // A control counts as answered when its response is non-blank, is not UNDEFINED_RESPONSE,
        // does not start with UUID_RESPONSE (case-sensitive) and, for type 9, passes
        // TextChecks.isValidValue. all() on an empty list is true, so with no optional controls
        // allDone is true, while an adapter gone by now gives INCOMPLETE. Example: a required
        // control answered "5@@A" and an optional one at "-1@@" give requiredDone true and allDone
        // false, so the result is MANDATORY_COMPLETE.
        val items = formModel?.currentList
        val requiredDone = items?.filter { it.isRequired }?.all { ctrl ->
            ctrl.response.isNotBlank() && ctrl.response != UNDEFINED_RESPONSE &&
                !ctrl.response.startsWith(UUID_RESPONSE, false) &&
                (ctrl.type != 9 || TextChecks.isValidValue(ctrl.response))
        } ?: false
        val allDone = items?.filter { !it.isRequired }?.all { ctrl ->
            ctrl.response.isNotBlank() && ctrl.response != UNDEFINED_RESPONSE &&
                !ctrl.response.startsWith(UUID_RESPONSE, false) &&
                (ctrl.type != 9 || TextChecks.isValidValue(ctrl.response))
        } ?: false

        return when {
            requiredDone && allDone -> SubFormStatus.COMPLETE
            requiredDone -> SubFormStatus.MANDATORY_COMPLETE
            else -> SubFormStatus.INCOMPLETE
        }
    }

    override suspend fun hasValidAnswers(): Boolean {
        // Returns true once any single control has an answer under computeStatus's rules, minus
        // the type 9 check and regardless of required. An empty or missing list gives false.
        val items = formModel?.currentList ?: return false
        return items.any { ctrl ->
            ctrl.response.isNotBlank() && ctrl.response != UNDEFINED_RESPONSE &&
                !ctrl.response.startsWith(UUID_RESPONSE, false)
        }
    }

    override suspend fun getCaptureData(): BasicSubFormPayload? {
        // The root view's tag supplies the ids and flags. Without it, or without the adapter,
        // there is nothing to save.
        val tag = binding?.root?.getTag(R.id.payload) as? BasicSubFormPayload ?: return null
        val items = formModel?.currentList ?: return null
        // controls, sub-form, capture, repeater group and sub-group, required, position, editable
        return BasicSubFormPayload(
            items,
            tag.subFormId,
            tag.captureId,
            tag.repeaterGroupId,
            tag.repeaterSubGroupId,
            tag.isRequired,
            latitude,
            longitude,
            tag.isEditable,
        )
    }

    override fun isReloadPending(): Boolean = reloadPending

    override fun clear() { reloadPending = false }

    /**
     * response is ignored here, unlike onDateButtonClick, which seeds the picker with it.
     */
    override fun onTimeButtonClick(controlId: String, response: String) {
        // The picker's label carries the control it answers (the picker reads its own time).
        TimePickerFragment().apply { timeLabel = controlId; listener = this@CatalogSubFormFragment }.w1(D0(), "TimePicker")
    }

    /**
     * The current response seeds selectedDate, and the picker answers through onDateSelected.
     */
    override fun onDateButtonClick(controlId: String, response: String) {
        DatePickerFragment().apply { this.controlId = controlId; selectedDate = response; listener = this@CatalogSubFormFragment }.w1(D0(), "DatePicker")
    }

    /**
     * A new sheet is made on every click, with configs as its pendingQuery and the control id as
     * its title. The reference is kept so that Y0 can drop it.
     */
    override fun onCatalogDetailClick(controlId: String, configs: String) {
        catalogListener = ListBottomSheetFragment().apply { pendingQuery = configs; title = controlId }
        catalogListener?.w1(D0(), "ListBottomSheet")
    }

    /** The picked date becomes the control's answer. */
    override fun onDateSelected(date: String, controlId: String) {
        // Runs on Dispatchers.IO in the view's lifecycle scope, so it is cancelled along with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { subFormFilterCoroutine(this@CatalogSubFormFragment, controlId, date) }
    }

    /** The picked time becomes the control's answer, as a picked date does. */
    override fun onTimeSelected(time: String, controlId: String) = onDateSelected(time, controlId)

    /** A row picked in the list sheet of control [value]: its "id@@name" response becomes the control's answer. */
    override fun onItemSelected(value: String, response: String?) {
        // A null response is sent as "", taking the same path as a picked date or time.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { subFormFilterCoroutine(this@CatalogSubFormFragment, value, response.orEmpty()) }
    }

    /** The loaded sub-form's controls go into the list. */
    fun showPayload(binding: SubFormBasicControlsBinding, payload: BasicSubFormPayload) {
        @Suppress("UNCHECKED_CAST")
        formModel?.submitList(payload.controls as List<BasicControl>)
    }

    /**
     * A status computed after an edit (SubFormBindAction mode 2). The answers stay unsaved
     * (reloadPending) until the save button: reloading the sub-form here would drop them.
     */
    fun showStatus(binding: SubFormBasicControlsBinding, status: SubFormStatus) {}

    /**
     * The flag is set before postReload, so mode 2 already sees a pending reload.
     */
    fun reloadForm() {
        reloadPending = true
        postReload()
    }

    fun postReload() {
        runWithBinding(SubFormBindAction(this, 2))
    }

    override fun Y0() {
        // The container's sub-forms view is reset before super.Y0, and subFormState, when set,
        // must be a SubFormCaptureContainerFragment.
        subFormState?.let { (it as SubFormCaptureContainerFragment).resetSubFormsView() }
        super.Y0()
        // All references are dropped after super.Y0, so later callbacks find no sheet or adapter,
        // and reloadPending is cleared as well.
        catalogListener = null
        catalogSheet = null
        optionIndex = 0
        formModel = null
        reloadPending = false
    }

    companion object {
        const val INITIAL_STATE = 0

        // Responses that count as not answered.
        private const val UNDEFINED_RESPONSE = "-1@@"
        private const val UUID_RESPONSE = "00000000-0000-0000-0000-000000000000@@"
    }
}
