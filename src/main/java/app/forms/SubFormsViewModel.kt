/*
 * Keeps the rejected sub-forms state for a screen: lists go out on subFormsFlow, a single sub-form
 * through subFormsState, and saved photo ids on submitFlow. Each public action launches a job on
 * dispatcher.io in viewModelScope, and the jobs write back through these internal members.
 */
package app.forms

import androidx.lifecycle.L_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineDispatchers
import app.form.ui.RejectedSubFormUi
import app.flow.continuation.RejectedTelvoNex
import app.upload.PhotoStorage
import app.upload.PhotoSyncListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SubFormsViewModel(
    private val dispatcher: CoroutineDispatchers,
    internal val rejectedSubFormsRepository: RejectedTelvoNex,
    val s3Storage: PhotoStorage,
) : ViewModel(), PhotoSyncListener {

    /**
     * Built with no replay or buffer, so emit waits for active collectors, and a list emitted
     * while none collect is lost.
     */
    internal val subFormsFlow = MutableSharedFlow<List<RejectedSubFormUi>>()
    val subFormsEvents: MutableSharedFlow<List<RejectedSubFormUi>> = subFormsFlow

    internal val subFormsState = L_2<RejectedSubFormUi>()
    val subFormsLiveData: L_2<RejectedSubFormUi> = subFormsState

    val submitFlow = MutableSharedFlow<String>()

    /**
     * Written by FetchPresignedUrlJob before it passes on the sub-form. It is empty until then and
     * after a failed signing.
     */
    var s3Url: String = ""

    /**
     * Every sync callback reloads from local storage, whatever key or parcel it names.
     */
    override suspend fun reloadForKey(key: String?) {
        fetchSubForms()
    }

    override suspend fun reloadForLocation(parcelId: Long, failureKey: String?) {
        fetchSubForms()
    }

    override suspend fun reloadAll() {
        fetchSubForms()
    }

    suspend fun fetchSubForms() {
        subFormsFlow.emit(rejectedSubFormsRepository.loadAllRejected())
    }

    fun launchFetch(forceRemote: Boolean) {
        viewModelScope.launch(dispatcher.io) {
            LoadSubFormsJob(forceRemote, this@SubFormsViewModel).run()
        }
    }

    fun saveLocation(latitude: Double, longitude: Double, photoId: String, subFormId: String, photoPath: String) =
        viewModelScope.launch(dispatcher.io) {
            SaveLocationJob(
                this@SubFormsViewModel,
                photoId,
                subFormId,
                latitude,
                longitude,
                photoPath,
            ).run()
        }

    fun fetchPreAssignedUrl(assetPath: String) = viewModelScope.launch(dispatcher.io) {
        FetchPresignedUrlJob(this@SubFormsViewModel, assetPath).run()
    }
}
