/*
 * Runs a point-of-interest subform: a map placed inside the card, plus an observations text area.
 * The bound PoiPayload lives as a tag on the binding root, while the live coordinates sit in the
 * latitude and longitude fields. getCurrentPoi merges the two for status and availability checks.
 * Coordinate callbacks move a single marker and the camera. buildPayload needs a non-zero point,
 * requests a map snapshot, waits for onSnapshotReady, saves the image and returns a copy of the
 * bound payload. Throughout, the pair (0.0, 0.0) means no point has been registered.
 */
package app.poi

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.analytics.FragmentRouter
import app.barcode2.saveLocationImage
import app.binding.CardTextAreaBinding
import app.capture.SubFormCaptureContainerFragment
import app.consent.Logger2
import app.maps.CoordinateListener
import app.maps.SubFormContract
import app.session.continuation.BaseSubFormFragment
import text.StringUtils
import app.vision.telemetry.isLocationEnabled as isDeviceLocationEnabled
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.R
import forms.ui.FormSummaryUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import maps.MapFragment
import network.isOnline
import poi.model.PoiPayload
import poi.model.copy
import util.reflect.scopeFor
import kotlin.coroutines.resume

/**
 * SubForm fragment: interactive map for Point of Interest capture.
 * - Inflates card_text_area.xml (map + observations TextArea)
 * - Manages MapController and marker positioning
 */
class PoiMapFragment : BaseSubFormFragment<CardTextAreaBinding>(PoiBindingInflater.getINFLATER()), SubFormContract,
    View.OnFocusChangeListener, TextWatcher, CoordinateListener {

    /**
     * Set only after getMapAsync delivers the map; until then moveCamera returns without doing
     * anything.
     */
    private var mapController: GoogleMap? = null
    /**
     * One marker is reused: moveCamera moves it if present and adds it only when this is null.
     */
    private var marker: Marker? = null
    /**
     * Filled by the snapshot callback, polled by waitForBitmap, and recycled both before a new
     * snapshot and on view destruction.
     */
    private var markerBitmap: Bitmap? = null

    /**
     * Both coordinates at 0.0 are read everywhere as no point registered, not as a real location.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Hold the first position moveCamera received after view creation or reset; onDestroyView
     * clears them.
     */
    private var lastLatitude: Double? = null
    private var lastLongitude: Double? = null

    /**
     * Set by any text edit and reported through hasPendingChanges; clear() and onDestroyView reset
     * it.
     */
    private var isTextPending: Boolean = false

    override fun setupViews() {
        runWithBinding { binding ->
            attachMapFragment()

            binding.textArea.setOnFocusChangeListener(this@PoiMapFragment)
            binding.textArea.addTextChangedListener(this@PoiMapFragment)
        }
    }

    private fun attachMapFragment() {
        // Without a parent fragment no map is created, so mapController stays null.
        if (parentFragment == null) return

        viewLifecycleOwner.scopeFor().launch {
            val mapFragment = FragmentRouter.createFragmentForRoute(
                this@PoiMapFragment,
                "MapFragX",
                null
            ) as MapFragment? ?: return@launch

            // An already added map fragment causes an early return, so a repeated call does not
            // replace or reconfigure the map.
            if (mapFragment.isAdded) return@launch

            // The map fragment is placed inside the card container
            childFragmentManager.beginTransaction().apply {
                // The map fragment replaces whatever the card container holds, under the same tag
                // used for routing.
                replace(R.id.card, mapFragment, "MapFragX")
                commit()
            }

            // Suspends until the map callback resumes it with the GoogleMap; cancelling the view
            // lifecycle scope cancels this wait.
            val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
                mapFragment.getMapAsync { controller ->
                    continuation.resume(controller)
                }
            }

            (subFormState as SubFormCaptureContainerFragment?)?.startCaptureSession()

            // The controller is stored only after the capture session start call, so moveCamera
            // does nothing before this point.
            mapController = map
            map.uiSettings.apply {
                isZoomControlsEnabled = false
                isRotateGesturesEnabled = false
                isTiltGesturesEnabled = false
            }
            // The built-in location layer stays off; positions arrive only through the coordinate
            // callbacks and map taps.
            map.setMyLocationEnabled(false)
            // Map taps are delivered to this fragment.
            map.setOnMapClickListener(this@PoiMapFragment)
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Any text change marks the subform as having pending changes.
        onObservationsChanged(text)
    }

    fun onObservationsChanged(text: CharSequence?) {
        isTextPending = true

        viewLifecycleOwner.scopeFor().launch {
            waitForMapReady()
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // Not used
    }

    override fun afterTextChanged(s: Editable?) {
        // Not used
    }

    /**
     * The camera moves before the field is stored, using the new latitude and the current
     * longitude. For example, 40.4 with a stored longitude of 0.0 moves to (40.4, 0.0).
     */
    override fun onLatitudeChanged(value: Double) {
        updateLocation(LatLng(value, longitude))
        latitude = value
    }

    override fun onLongitudeChanged(value: Double) {
        updateLocation(LatLng(latitude, value))
        longitude = value
    }

    override fun fadeIn() {
        binding?.let {
            // Fades the card to full opacity over 150 ms.
            it.card.animate().alpha(1f).setDuration(150L).start()
        }
    }

    override fun onSnapshotReady(snapshot: Bitmap?) {
        markerBitmap = snapshot
    }

    override fun hasPendingChanges(): Boolean = isTextPending

    override fun clear() { isTextPending = false }

    override suspend fun getStatus(): SubFormStatus {
        // With no payload bound yet, the status is UNKNOWN.
        val poi = getCurrentPoi() ?: return SubFormStatus.UNKNOWN

        return if (!poi.isRequired) {
            // Optional point: (0.0, 0.0) gives OPTIONAL and (40.4, -3.7) gives COMPLETE. Required
            // point: either coordinate non-zero gives COMPLETE, otherwise INCOMPLETE.
            if (poi.latitude == 0.0 && poi.longitude == 0.0) SubFormStatus.OPTIONAL else SubFormStatus.COMPLETE
        } else {
            val currentPoi = getCurrentPoi()
            val hasCoordinates = currentPoi?.isRequired == true &&
                    (currentPoi.latitude != 0.0 || currentPoi.longitude != 0.0)
            if (hasCoordinates) SubFormStatus.COMPLETE else SubFormStatus.INCOMPLETE
        }
    }

    override val subFormType: Int
        get() = 6

    override suspend fun isValueAvailable(): Boolean {
        val hasInternet = context?.isOnline() == true
        // Returns false when the device is offline or location is off, before any data is looked
        // at.
        if (!hasInternet || !this@PoiMapFragment.isDeviceLocationEnabled()) return false

        val poi = getCurrentPoi() ?: return false
        // True if there is any observation text or either coordinate is non-zero.
        return !StringUtils.isEmpty(poi.observations) || poi.latitude != 0.0 || poi.longitude != 0.0
    }

    /**
     * Build the payload with current location and observations.
     * Requests a map snapshot, renders the preview image and returns PoiPayload.
     */
    override suspend fun buildPayload(): PoiPayload? {
        // Dropping the previous snapshot makes waitForBitmap wait for a fresh one rather than
        // reuse an old image.
        markerBitmap?.takeIf { !it.isRecycled }?.recycle()
        markerBitmap = null

        // The dialog is shown on the main thread, and null is returned so no payload is produced.
        if (latitude == 0.0 && longitude == 0.0) {
            withContext(Dispatchers.Main) {
                context?.let { ctx ->
                    AlertDialog.Builder(ctx).apply {
                        setTitle("Punto de interés no registrado")
                        setMessage("No has registrado el punto de interés. Por favor regístralo y vuelve a intentarlo")
                        setPositiveButton("Ok", null)
                    }.create().show()
                }
            }
            return null
        }

        // Request a map snapshot for the preview image
        mapController?.snapshot(this@PoiMapFragment, null)

        waitForBitmap()

        val runtime = binding ?: return null
        // Null when bindSummary has not stored a payload.
        val currentPoi = (runtime.root.getTag(R.id.POI_DATA) as? PoiPayload) ?: return null

        val uri = context?.let {
            // markerBitmap may still be null here if the wait timed out.
            saveLocationImage(it, markerBitmap, currentPoi.captureId)
        } ?: Uri.EMPTY

        val observations = runtime.textArea.plainText

        // Copying keeps every other field of the bound payload and overwrites only text, preview
        // URI and coordinates.
        return currentPoi.copy(
            observations = observations,
            imgPreviewURL = uri.toString(),
            latitude = latitude,
            longitude = longitude
        )
    }

    override suspend fun bindSummary(summary: FormSummaryUi) {
        runWithBindingSuspend { binding ->
            if (summary is PoiPayload) {
                // This tag is the store that getCurrentPoi and buildPayload read back.
                binding.root.setTag(R.id.POI_DATA, summary)
                // A saved point is taken over; an unsaved one (0.0, 0.0) keeps a fix or tap that
                // may already have come in.
                if (summary.latitude != 0.0 || summary.longitude != 0.0) {
                    latitude = summary.latitude
                    longitude = summary.longitude
                }

                withContext(Dispatchers.Main) {
                    binding.textArea.setText(summary.observations)
                    // The camera moves to the summary's coordinates, not to the fields set just
                    // above.
                    moveCamera(LatLng(summary.latitude, summary.longitude))
                    waitForMapReady()
                }
            }
        }
    }

    /**
     * Returns null before bindSummary; otherwise returns the bound payload with the live text and
     * coordinates.
     */
    private fun getCurrentPoi(): PoiPayload? {
        val runtime = binding ?: return null
        val currentPoi = (runtime.root.getTag(R.id.POI_DATA) as? PoiPayload) ?: return null
        return currentPoi.copy(
            observations = runtime.textArea.plainText,
            latitude = latitude,
            longitude = longitude
        )
    }

    override fun onDestroyView() {
        (subFormState as SubFormCaptureContainerFragment?)?.resetSubFormsView()

        super.onDestroyView()

        // Dropping the reference makes the next moveCamera add a new marker.
        marker = null

        // Removes markers and overlays from the map.
        mapController?.clear()
        markerBitmap?.takeIf { !it.isRecycled }?.recycle()
        markerBitmap = null
        lastLatitude = null
        lastLongitude = null
        isTextPending = false
    }

    /**
     * After one yield the loop spins without suspending, occupying its thread until a bitmap
     * arrives or 3000 ms pass.
     */
    private suspend fun waitForBitmap() {
        yield()
        val start = System.currentTimeMillis()
        while (markerBitmap == null && System.currentTimeMillis() - start < 3000L) {
            // Wait for bitmap capture
        }
    }

    /**
     * Yields once inside runWithBindingSuspend and then returns.
     */
    private suspend fun waitForMapReady() {
        runWithBindingSuspend {
            yield()
        }
    }

    private fun updateLocation(latLng: LatLng) {
        // Without a parent fragment, coordinate changes are stored but not shown.
        if (parentFragment == null) return

        viewLifecycleOwner.scopeFor().launch {
            waitForMapReady()
        }

        // Called on every update; the isAdded check inside stops a second map from being attached.
        attachMapFragment()
        moveCamera(latLng)
    }

    private fun moveCamera(latLng: LatLng) {
        val map = mapController ?: return
        val context = context ?: return

        // Only the first position is recorded; later moves keep it.
        if (lastLatitude == null || lastLongitude == null) {
            lastLatitude = latLng.latitude
            lastLongitude = latLng.longitude
        }

        val existingMarker = marker
        if (existingMarker != null) {
            existingMarker.position = latLng
        } else {
            marker = map.addMarker(
                MarkerOptions().apply {
                    icon(Logger2.markerIcon(context))
                    position(latLng)
                }
            )
        }

        // A zoom of 12 or less jumps to 18, so 10 becomes 18. A closer zoom such as 15 is kept.
        val zoom = if (map.cameraPosition.zoom <= 12.0f) 18.0f else map.cameraPosition.zoom
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)

        map.animateCamera(cameraUpdate)
    }
}
