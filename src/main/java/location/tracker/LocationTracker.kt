package location.tracker

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await
import support.hasPermissions

/**
 * Default implementation of [LocationService] that interacts with
 * Google's FusedLocationProviderClient (GMS).
 *
 * Provides:
 * - Configurable GPS update intervals
 * - Cached latest known location
 * - One-shot current location fetch
 */
class LocationTracker(
    val context: Context,
    val fusedClient: FusedLocationProviderClient
) : LocationListener, LocationService {

    /**
     * Replay of one lets a late collector get the most recent fix straight away.
     */
    override val locationEvents = MutableSharedFlow<Location?>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Emits true when location updates are removed.
     */
    override val permissionGranted = MutableSharedFlow<Boolean?>(1)

    override val requestEvents =
        MutableSharedFlow<Any?>(1)

    /**
     * State flow storing the location update interval in milliseconds.
     */
    override val intervalMs = MutableStateFlow(5000L)

    /**
     * Most recent known location; starts at 0,0 with the creation time.
     */
    override var lastLocation: Location = Location("").apply {
        // Until a real fix arrives, 0,0 is returned as a valid-looking location, so callers cannot
        // tell it from a real position.
        latitude = 0.0
        longitude = 0.0
        time = System.currentTimeMillis()
    }

    var locationRequest: LocationRequest? = null

    override fun setUpdateInterval(intervalMs: Long) {
        // Without location permission nothing changes, not even intervalMs, and a zero interval
        // does not stop updates.
        if (!context.hasPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) return

        // An interval of zero means stop updates; intervalMs is set to 0 even though
        // locationRequest stays non-null.
        if (intervalMs == 0L) {

            if (context.hasPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {

                fusedClient.removeLocationUpdates(this)

                permissionGranted.tryEmit(true)

            }
            // 只更新数值为 0（状态）
            this.intervalMs.tryEmit(0L)
            return
        }

        // Existing subscription
        if (locationRequest != null) {

            // Re-subscribing only when the interval changes avoids restarting updates on repeated
            // calls with the same value.
            if (this.intervalMs.value != intervalMs) {
                // The old request is removed first so this listener never has two requests running
                // at once.
                fusedClient.removeLocationUpdates(this)

                val request =
                    LocationRequest.Builder(100, intervalMs)
                        .setDurationMillis(Long.MAX_VALUE)
                        .setWaitForAccurateLocation(false)
                        .setGranularity(2)
                        .build()
                locationRequest = request

                fusedClient.requestLocationUpdates(
                    request,
                    ContextCompat.getMainExecutor(context),
                    this
                )
            }

        } else {

            // First subscription
            val request =
                LocationRequest.Builder(100, intervalMs)
                    .setDurationMillis(Long.MAX_VALUE)
                    .setWaitForAccurateLocation(false)
                    .setGranularity(2)
                    .build()
            locationRequest = request

            fusedClient.requestLocationUpdates(
                request,
                ContextCompat.getMainExecutor(context),
                this
            )
        }

        // Emitted after the request is set up, so collectors see the interval that is actually in
        // use.
        this.intervalMs.tryEmit(intervalMs)

        // Refresh the cached location from the last known fix
        fusedClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    // A null last known fix leaves the cached value as it is.
                    lastLocation = location
                }
            }
    }

    /**
     * Callbacks run on the main executor passed when updates are requested.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
        locationEvents.tryEmit(location)
    }

    /**
     * Returns a one-shot [Location].
     *
     * Lookup order:
     * 1. Attempt to fetch fresh location from FusedLocationProviderClient.
     * 2. If unavailable, attempt last-known provider cache.
     * 3. If both are null, return cached [lastLocation].
     */
    @SuppressLint("MissingPermission")
    override suspend fun fetchCurrentLocation(): Location {

        // Try fresh single-shot GPS first
        val freshLocation = try {
            // Fixes up to 10 seconds old may be reused; the duration is unbounded, so only the
            // provider ends the wait.
            val request =
                CurrentLocationRequest.Builder()
                    .setDurationMillis(Long.MAX_VALUE)
                    .setGranularity(0)
                    .setMaxUpdateAgeMillis(10000)
                    .setPriority(100)
                    .build()

            fusedClient
                .getCurrentLocation(request, null)
                .await()

        } catch (e: Exception) {
            // Any failure of the fresh request skips the last-known lookup and returns the cached
            // value at once.
            return lastLocation
        }
        if (freshLocation != null) return freshLocation

        // Try last-known cached location second
        val lastKnown = try {
            fusedClient.lastLocation.await()
        } catch (e: Exception) {
            null
        }

        // Never returns null; it falls back at worst to the initial 0,0 value.
        return lastKnown ?: lastLocation
    }
}
