/*
 * Exposes a MeasurementService through calls that return a ListenableFuture. getStatus,
 * registerSource and registerTrigger each start an async coroutine on Dispatchers.Default in a
 * newly created CoroutineScope. The resulting Deferred is then converted through
 * ViewFinder.toListenableFuture, so callers never suspend.
 */
package measurement

import android.net.Uri
import android.view.InputEvent
import app.metrics.ViewFinder
import app.vision.telemetry.MeasurementService
import attribution.DeletionRequest
import attribution.MeasurementServiceImpl
import attribution.WebSourceRequest
import attribution.WebTriggerRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Allows access to attribution measurement APIs.
 */
class MeasurementManager internal constructor(service: MeasurementServiceImpl) {

    /**
     * The implementation passed to the constructor is held only through the MeasurementService
     * interface type.
     */
    private val service: MeasurementService = service

    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<out Any> {
        throw NullPointerException()
    }

    fun registerWebSource(request: WebSourceRequest): ListenableFuture<out Any> {
        throw NullPointerException()
    }

    fun getStatus(): ListenableFuture<*> {
        // Each call makes its own scope with no parent job, so a failure in one request cannot
        // cancel work started by another.
        return ViewFinder.toListenableFuture(CoroutineScope(Dispatchers.Default).async {
            service.getStatus()
        })
    }

    /**
     * Registers [attributionSource] as an attribution source, together with the optional
     * [inputEvent] that led to it.
     */
    fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): ListenableFuture<Unit> {
        return ViewFinder.toListenableFuture(CoroutineScope(Dispatchers.Default).async {
            // A null inputEvent is passed to the service unchanged.
            service.registerSource(attributionSource, inputEvent)
        })
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
       return ViewFinder.toListenableFuture(CoroutineScope(Dispatchers.Default).async {
           // The trigger Uri is forwarded as given; the future completes with Unit once the
           // service call returns.
           service.registerTrigger(trigger)
       })
    }

    fun deleteRecords(deletionRequest: DeletionRequest): ListenableFuture<Int> {
        throw NullPointerException()
    }

}
