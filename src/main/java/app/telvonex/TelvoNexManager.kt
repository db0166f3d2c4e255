/*
 * Uploads captured forms, running at most one coroutine job per capture id: it may first check the
 * form's quantity with the server, then sends each sub form, passes the capture to four KeyHolder
 * delegates, and posts the form completion once no sub form is pending. The constructor registers
 * the manager as listener on those delegates, which call back through markUploadFailed,
 * retrySubForm and notifyChanged. activeJobs is shared state: startSync adds entries, and job
 * completion, error paths and sendCapture remove them. events carries no data and is emitted after
 * most status changes so observers reload.
 */
package app.telvonex

import app.database.insert.AccountDao
import com.solbeno.data.source.remote.models.sync.Coordinate
import com.solbeno.data.source.remote.models.sync.Data
import com.solbeno.data.source.remote.models.sync.TelvoNexStatusDTO
import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import config.Provider
import connectivity.ConnectionHolder
import app.data.CapturedFormDao
import app.data.CapturedSubFormDao
import app.sync3.DataProvider
import app.adapter2.DateFormatter
import elviren.CapturedFormEntity
import elviren.CapturedSubFormEntity
import eventlog.EventRepository
import eventlog.insert
import eventmodel.EventLog
import filelog.FileLogger
import filesync.Delegate
import filesync.KeyHolder
import filesync.listener
import app.upload.PhotoSyncListener
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import location.tracker.LocationService
import app.consent.Logger2
import logwriter.appendToFile
import app.network.ApiProvider
import networkstate.NetworkStatus
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.awaitResponse
import serialization.DataAdapter
import settings.SettingsDao
import syncresult.SubFormSyncResult
import syncservice.SynFormsService

class TelvoNexManager(
    private val accountDao: AccountDao,
    val formRepository: CapturedFormDao,
    private val subFormRepository: CapturedSubFormDao,
    private val remoteSync: DataProvider,
    private val apiClientProvider: ApiProvider,
    val scope: CoroutineScope,
    private val settingsDao: SettingsDao,
    val connectivityState: ConnectionHolder,
    private val captureSync: KeyHolder,
    private val subTelvoNex: KeyHolder,
    private val pendingSync: KeyHolder,
    private val retrySync: KeyHolder,
    private val logRepository: EventRepository,
    private val locationProvider: LocationService,
    private val jsonSerializer: DataAdapter,
    val configProvider: Provider
) :
    SynFormsService, PhotoSyncListener {

    /**
     * Zero means not yet loaded; getDeviceId keeps querying accountDao while the value is zero or
     * negative.
     */
    private var deviceId: Int = 0

    // Flows
    val events = MutableSharedFlow<Unit>()
    private val queue = ConcurrentLinkedQueue<String>()
    /**
     * Holds the running sync job for each capture id; startSync refuses to launch a second job
     * while an entry exists.
     */
    private val activeJobs = ConcurrentHashMap<String, Job>()

    /**
     * Each KeyHolder must also be a Delegate, or construction fails with ClassCastException; the
     * listener lets the delegates report back through this class's callbacks.
     */
    init {
        (subTelvoNex as Delegate).listener = this
        (captureSync as Delegate).listener = this
        (pendingSync as Delegate).listener = this
        (retrySync as Delegate).listener = this
    }

    // Helpers
    suspend fun isAutoSyncEnabled(): Boolean =
        settingsDao.getSyncState() == 1

    /**
     * Only the job launched by startSync runs this, so activeJobs[captureId] here is normally the
     * job executing it; a capture id with no stored form does nothing.
     */
    private suspend fun syncForm(
        captureId: String
    ) {
        val form =
            formRepository.findByCaptureId(captureId) ?: return
        // A form with no pending sub forms and a COMPLETE or MANDATORY_COMPLETE status skips
        // validation and the delegates and goes straight to the completion request.
        if (subFormRepository.countPending(captureId) == 0) {
            val status = form.status
            if (status == FormStatus.COMPLETE ||
                status == FormStatus.MANDATORY_COMPLETE
            ) {
                sendCapture(captureId)
                events.emit(Unit)
                return
            }
        }
        try {
            // Validation runs only for forms with a positive quantity; a null or false body stops
            // the sync here, and the job entry is released when the job ends, so later startSync
            // calls for this capture can run it again.
            if (form.quantity > 0L) {
                val response = apiClientProvider.createService().associateService(
                    getDeviceId(),
                    form.formId,
                    form.captureId,
                    form.quantity
                ).awaitResponse()
                val confirmed = response.body()
                if (confirmed == null || !confirmed) {
                    return
                }
            }
            // Sub forms go first, and sending the last pending one already triggers sendCapture
            // from sendSubFormData; the four delegates then run in this fixed order.
            syncSubForms(captureId)
            subTelvoNex.sync(captureId)
            captureSync.sync(captureId)
            pendingSync.syncPending(captureId)
            retrySync.retryFailed(captureId)
        } catch (ex: Exception) {
            // Dropping the entry lets a later startSync retry the capture, and the signal makes
            // observers refresh after the failure.
            activeJobs[captureId]?.cancel()
            activeJobs.remove(captureId)
            events.emit(Unit)
            Logger2.logException(ex)
        }
    }

    /**
     * Delegate callback: sets the form's status to UPLOAD_FAILED; errors are only logged, never
     * thrown back to the delegate.
     */
    override suspend fun markUploadFailed(captureId: String) {
        try {
            formRepository.updateStatusByCaptureId(FormStatus.UPLOAD_FAILED, captureId)
            events.emit(Unit)
        } catch (ex: Exception) {
            Logger2.logException(ex)
        }
    }

    /**
     * Delegate callback for one sub form; on failure the capture's job is cancelled and released
     * so a later startSync can start over.
     */
    override suspend fun retrySubForm(subFormId: Long, captureId: String) {
        try {
            sendSubForm(subFormId, captureId)
        } catch (ex: Exception) {
            activeJobs[captureId]?.cancel()
            activeJobs.remove(captureId)
            Logger2.logError("form_sync_x after exc $ex", null)
        }
    }

    override suspend fun notifyChanged() {
        events.emit(Unit)
    }

    // Capture sync
    fun buildFileName(
        captureForm: CapturedFormEntity
    ): String {

        // The pattern gives twelve digits, two each for year, month, day, hour, minute and second,
        // so form 42 on device 7 gives those digits followed by -42-7.
        val date = captureForm.startDate.format(DateTimeFormatter.ofPattern("yyMMddHHmmss"))
            ?: DateFormatter.now()

        return "$date-${captureForm.formId}-${getDeviceId()}"
    }

    /**
     * Reads the id lazily on first use and caches any positive value.
     */
    fun getDeviceId(): Int {
        if (deviceId <= 0) {
            deviceId = accountDao.getDeviceId()
        }
        return deviceId
    }

    /**
     * Re-reads the sub form first; one already SENT returns code 0 with success false and makes no
     * request, so repeated calls do not send it twice.
     */
    private suspend fun sendSubFormData(subForm: CapturedSubFormEntity, data: Data): SubFormSyncResult {
        val current = subFormRepository.getSubForm(subForm.subFormId, subForm.captureId, "")
        if (current?.status == SubFormStatus.SENT) {
            return SubFormSyncResult(0L, "", false)
        }
        val service = apiClientProvider.createService()
        // drops the "0":"1".."10" entries from the serialized data
        val json = Regex("\"0\":\"(?:[1-9]|10)\",?")
            .replace(jsonSerializer.encode(data), "")
        // After the removal above, {"0":"3","x":1} is sent as {"x":1}, while "0":"11" is kept
        // because only 1 to 10 match.
        val request = service.submitSubform(
            json.toRequestBody("application/json".toMediaType()),
            getDeviceId(),
            subForm.subFormId,
            subForm.captureId,
            subForm.getType()
        )
        val response = request.awaitResponse()

        // A missing body becomes -999, which the check below treats as a failure.
        val idResponse = response.body() ?: -999L
        val raw = response.raw()
        val fileLogger = FileLogger.instance
        if (fileLogger != null) {
            fileLogger.appendToFile(
                "sending: | returnedId: $idResponse responseCode: ${raw.code} isSuccessfully: \${response.isSuccessful ---  " +
                        "${subForm.name} captureId: ${subForm.captureId} formId: ${subForm.formId} " +
                        "subformId: ${subForm.subFormId} type: ${subForm.getType()} remaining ",
                "forms.txt"
            )
        }
        val result: SubFormSyncResult
        // Any id of zero or less counts as a failure, except the duplicate case marked 666.
        if (idResponse <= 0L) {
            val errorDesc = response.errorBody()?.string() ?: "No error desc: $raw "
            val headers = raw.headers

            // 666 marks a sub form that the server already holds
            val code = if (errorDesc.contains("Violation of UNIQUE KEY")) 666L else 0L

            // For a plain failure the message lists the HTTP code, the error body and all header
            // values; for a duplicate it carries the JSON that was sent.
            val message = if (code <= 0L) {
                ("\n                {\n                    code: ${raw.code},\n                    message: $errorDesc,\n                    exception: ${headers.names().map { headers[it] }}            \n                }\n            ").trimIndent()
            } else {
                json ?: "Json is Null: ..."
            }
            // A duplicate is treated as delivered: the sub form is marked SENT and, if it was the
            // last pending one, the completion request follows.
            if (code > 0L) {
                subFormRepository.updateStatus(
                    SubFormStatus.SENT,
                    subForm.subFormId,
                    subForm.captureId
                )
                events.emit(Unit)
                if (subFormRepository.countPending(subForm.captureId) == 0) {
                    sendCapture(subForm.captureId)
                }
            }
            result = SubFormSyncResult(code, message, code > 0L)
        } else {
            // A positive id means the server stored the sub form, so it is marked SENT and the id
            // is returned.
            subFormRepository.updateStatus(
                SubFormStatus.SENT,
                subForm.subFormId,
                subForm.captureId
            )
            events.emit(Unit)
            val remaining = subFormRepository.countPending(subForm.captureId)
            Logger2.logMessage("form_sync_x remaining $remaining --  ${subForm.name} -- ")
            if (remaining == 0) {
                // Waits half a second before the completion request once the last pending sub form
                // is through.
                delay(500L)
                sendCapture(subForm.captureId)
            }
            result = SubFormSyncResult(idResponse, json, true)
        }

        // Level 0 marks success and 2 failure; the event id pairs the time with a random UUID, and
        // the tag holds the returned id, e.g. SF_666 for a duplicate or SF_-999 for an empty body.
        val level = if (result.success) 0 else 2
        val time = LocalDateTime.now()
        val eventId = DateFormatter.format(time) + "_" + UUID.randomUUID()
        logRepository.insert(
            EventLog(level, 15, eventId, "SF_${result.id}", "${subForm.name} | ${result.message}")
        )
        return result
    }

    /**
     * Sends nothing when the repository, queried with the SENT status, finds no matching sub form,
     * or when no data can be built for it.
     */
    private suspend fun sendSubForm(subFormId: Long, captureId: String) {
        subFormRepository.findSubForm(
            subFormId,
            captureId,
            SubFormStatus.SENT
        )
            ?.let {
                val data = remoteSync.buildDataByType(it)
                data?.let { notEmptyData ->
                    sendSubFormData(it, notEmptyData)
                }
            }
    }

    /**
     * Sends the listed sub forms one after another with a one-second pause before each, so five
     * sub forms take at least five seconds; an exception stops the loop and reaches syncForm's
     * catch.
     */
    private suspend fun syncSubForms(captureId: String) {
        // sub forms
        val subForms =
            subFormRepository.findByCaptureId(
                captureId,
                SubFormStatus.SENT
            )
        for (element in subForms) {
            delay(1_000L)
            val data = remoteSync.buildDataByType(element)
            if (data != null) {
                sendSubFormData(element, data)
            }
        }
    }

    /**
     * Returns at once: does nothing while the network is NOT_AVAILABLE or a job for the capture is
     * still registered, otherwise launches syncForm on scope.
     */
    fun startSync(captureId: String) {
        Logger2.logMessage("form_sync_x $captureId - ${connectivityState.status}")
        if (connectivityState.status == NetworkStatus.NOT_AVAILABLE) {
            return
        }
        if (activeJobs.containsKey(captureId)) {
            return
        }
        val job = scope.launch {
            syncForm(captureId)
        }
        activeJobs[captureId] = job
        // The entry is released when the job ends, however it ends (at once if it already has),
        // unless a newer job has taken the slot.
        job.invokeOnCompletion { activeJobs.remove(captureId, job) }
    }

    /**
     * Posts the form completion; does nothing for a missing form or one already SENT.
     */
    private suspend fun sendCapture(captureId: String) {
        try {
            val form = formRepository.findByCaptureId(captureId) ?: return
            if (form.status == FormStatus.SENT) {
                return
            }
            val location = locationProvider.lastLocation
            // Local times are moved from the system zone to UTC, so 10:00 local in a UTC+2 zone is
            // sent as 08:00Z.
            val startDate = form.startDate.atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC).toString()
            val endDate = form.endDate.atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC).toString()
            val fileName = buildFileName(form)
            val service = apiClientProvider.createService()
            val currentDeviceId = getDeviceId().toLong()
            val response = service.submitFormCompletion(
                TelvoNexStatusDTO(
                    fileName,
                    startDate,
                    currentDeviceId,
                    form.formId,
                    form.captureId,
                    endDate,
                    Coordinate(location.latitude, location.longitude)
                )
            ).awaitResponse()
            Logger2.logMessage("form_sync_x folio -> $fileName ")
            events.emit(Unit)
            // Only code 200 marks the form SENT; any other code is just logged and the status
            // stays, so a later sync sends the completion again.
            if (response.code() != 200) {
                Logger2.logException(Exception(response.errorBody()?.string()))
            } else {
                formRepository.updateStatus(FormStatus.SENT, form.formId, form.captureId)
                // For a positive quantity a separate coroutine emits one more signal, but only
                // when the stored sync state is 1.
                if (form.quantity > 0L) {
                    scope.launch {
                        if (isAutoSyncEnabled()) {
                            events.emit(Unit)
                        }
                    }
                }
                events.emit(Unit)
            }
            events.emit(Unit)
            // When no unsent forms remain, this capture's job is cancelled and every other entry
            // is cleared without cancelling its job, so startSync can launch any capture afresh.
            if (formRepository.countUnsent() == 0) {
                activeJobs[captureId]?.cancel()
                activeJobs.remove(captureId)
                events.emit(Unit)
                activeJobs.clear()
            }
            events.emit(Unit)
        } catch (ex: Exception) {
            events.emit(Unit)
            activeJobs[captureId]?.cancel()
            activeJobs.remove(captureId)
            Logger2.logException(ex)
        } finally {
            events.emit(Unit)
        }
    }
}
