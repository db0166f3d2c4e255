package location.tracker

import android.location.Location
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The phone's position as the app reads it; LocationTracker implements it. */
interface LocationService {
    val locationEvents: MutableSharedFlow<Location?>
    val permissionGranted: MutableSharedFlow<Boolean?>
    val requestEvents: MutableSharedFlow<Any?>
    val intervalMs: MutableStateFlow<Long>
    var lastLocation: Location

    fun setUpdateInterval(intervalMs: Long)

    suspend fun fetchCurrentLocation(): Location
}
