/*
 * Packs many unrelated callbacks into one function object. caseIndex picks the behaviour, and
 * state, owner and extra hold that case's captured values, cast to whatever the case expects.
 * invoke dispatches on caseIndex with its argument. Cases 3–4 go through applyMapUpdate and cases
 * 6–7 through openRoute, and both of these branch on caseIndex again. If caseIndex and the
 * captured values don't match, a cast throws ClassCastException when the callback runs.
 */
package app.events2

import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.activities.AssignedActivitiesFragment
import app.activities.ApplyFilterCoroutine
import app.activity3.ActivityDetailUi
import app.activity3.ActivityUi
import app.binding.CounterListFabBinding
import app.binding.RefreshListBinding
import app.binding.RelativeImagesListBinding
import app.binding.SubFormCodeMetadataBinding
import app.consent.Logger2
import util.PreferencesDefaults as DialogLauncher
import app.dialog.SearchFragment
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.events.ProxyConfigBlock
import app.forms.subform.SubFormFragment
import app.map.BaseMapFragment
import app.map2.ActivityDetailFragment
import app.map2.ItemClickHandler
import app.navigation.RouterFragment
import app.parse.CatalogDataSource
import app.parse.Status2
import app.photosync.runPhotoUploadJob
import app.analytics.ViewUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.solbeno.presentation.MainActivity
import evidence.PhotoEvidenceFragment
import io.ktor.client.plugins.SocketTimeoutException as RequestSocketTimeoutException
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.cio.KtorDefaultPool
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okio.BufferedSource
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ViewActionLambda(val state: Any?, val owner: Any?, val extra: Any?, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Case 3 installs a new map fragment; every other index moves the markers and the camera on a
     * map that already exists.
     */
    fun applyMapUpdate(viewBinding: RelativeImagesListBinding) {
        when (caseIndex) {
            // Does nothing when state is null. The map opens at extra with zoom 18, and its camera
            // target stays inside the box spanned by extra and the converted destination.
            3 -> {
                val currentDestinationStateFlow = state as ActivityDetailUi?
                if (currentDestinationStateFlow != null) {
                    val hostFragment = owner as BaseMapFragment
                    val mapFragment = extra as LatLng
                    val map = Logger2.toLatLng(currentDestinationStateFlow)
                    val latLng = LatLngBounds.builder()
                    latLng.include(mapFragment)
                    latLng.include(map)
                    val latLngBounds = latLng.build()
                    val googleMapOptions = GoogleMapOptions()
                    googleMapOptions.camera(CameraPosition(mapFragment, 18.0f, 0.0f, 0.0f))
                    googleMapOptions.latLngBoundsForCameraTarget(latLngBounds)

                    // replace drops any map fragment already in the container, and commit takes
                    // effect later, not at once. getMapAsync then delivers the map to
                    // hostFragment.
                    val supportMapFragment = SupportMapFragment.newInstance(googleMapOptions)
                    val fragmentManager: FragmentManager = hostFragment.childFragmentManager
                    val backStackRecord = fragmentManager.beginTransaction()
                    backStackRecord.replace(2131296677, supportMapFragment, null)
                    backStackRecord.commit()
                    supportMapFragment.getMapAsync(hostFragment)
                }
            }
            else -> {
                // Skipped until googleMap is set. owner becomes the destinationMarker position and
                // extra the originMarker position.
                val internalFlow = state as BaseMapFragment
                val googleMap = internalFlow.googleMap
                if (googleMap != null) {
                    val mapBoundsFromBoundingBox = owner as LatLng
                    val currentDestinationStateFlow = extra as LatLng
                    val marker = internalFlow.destinationMarker
                    // Existing markers are moved instead of added again, and a new marker is
                    // stored back on the fragment, so each role keeps one marker.
                    if (marker != null) {
                        marker.setPosition(mapBoundsFromBoundingBox)
                    } else {
                        val markerOptions = MarkerOptions()
                        markerOptions.icon(Logger2.bitmapDescriptorFromResource(internalFlow.requireContext(), 2131231042))
                        markerOptions.position(mapBoundsFromBoundingBox)
                        internalFlow.destinationMarker = googleMap.addMarker(markerOptions)
                    }
                    val marker2 = internalFlow.originMarker
                    if (marker2 != null) {
                        marker2.setPosition(currentDestinationStateFlow)
                    } else {
                        val markerOptions2 = MarkerOptions()
                        markerOptions2.icon(Logger2.bitmapDescriptorFromResource(internalFlow.requireContext(), 2131231039))
                        markerOptions2.position(currentDestinationStateFlow)
                        internalFlow.originMarker = googleMap.addMarker(markerOptions2)
                    }
                    val latLngBounds = LatLngBounds.builder()
                    latLngBounds.include(mapBoundsFromBoundingBox)
                    latLngBounds.include(currentDestinationStateFlow)
                    val updatedViewState = latLngBounds.build()
                    // great-circle distance between both points, in miles
                    val d = mapBoundsFromBoundingBox.longitude - currentDestinationStateFlow.longitude
                    // Uses the spherical law of cosines: degrees become radians, acos gives the
                    // central angle, and that angle in degrees times 69.09 gives d3. For example,
                    // two equator points one degree of longitude apart give an angle of 1°, so d3
                    // = 69.09.
                    val d2 = (mapBoundsFromBoundingBox.latitude * 3.141592653589793) / 180.0
                    val sin = Math.sin(d2) * Math.sin((currentDestinationStateFlow.latitude * 3.141592653589793) / 180.0)
                    val cos = (Math.cos((d * 3.141592653589793) / 180.0) * (Math.cos(d2) * Math.cos((currentDestinationStateFlow.latitude * 3.141592653589793) / 180.0))) + sin
                    val degrees = (Math.acos(cos) * 180.0) / 3.141592653589793
                    val d3 = degrees * 69.09
                    val containerWidth = viewBinding.container.width
                    // A 1080-pixel container with d3 = 69.09 gets 1080 / 2.8 → 385 padding; with
                    // d3 = 150 it gets 1080 / 4.3 → 251. If rounding pushes cos above 1, acos
                    // gives NaN, the comparison is false, and 2.8 is used.
                    val divisor = if (d3 > 100.0) 4.3 else 2.8
                    val padding = (containerWidth / divisor).toInt()
                    val update = CameraUpdateFactory.newLatLngBounds(updatedViewState, padding)
                    googleMap.moveCamera(update)
                }
            }
        }
    }

    /**
     * Case 6 branches on whether state is empty. Any other index opens ChatDetailView with the
     * three strings in state, owner and extra.
     */
    fun openRoute(parentActivity: MainActivity) {
        when (caseIndex) {
            6 -> {
                val matchingGroups = state as List<*>
                // An empty list shows a dialog whose single button runs an ItemClickHandler bound
                // to the activity id. A non-empty list navigates to ActivityFormsViews with that
                // id.
                if (matchingGroups.isEmpty()) {
                    val currentItemLoop = owner as ActivityDetailFragment
                    val bindingLoop = extra as ActivityUi
                    val key = bindingLoop.id
                    val canHandle = ItemClickHandler(currentItemLoop, key)
                    val bottomBarOrientationPreference = DialogButtonStructUi(0, 0, 0, canHandle, null, 23)
                    DialogLauncher.showDialog(currentItemLoop, DialogStructUi(2131886672, 2131886413, false, true, listOf(bottomBarOrientationPreference), 2))
                } else {
                    RouterFragment.navigate(parentActivity, "ActivityFormsViews", false, (extra as ActivityUi).id, 6)
                }
            }
            else -> RouterFragment.navigate(parentActivity, "ChatDetailView", false, listOf(state as String, owner as String, extra as String), 6)
        }
    }

    /**
     * arg's type depends on the case. Only case 9 returns something other than Unit.
     */
    override fun invoke(arg: Any?): Any? {
        val bindingStopwatch: Any?
        when (caseIndex) {
            0 -> {
                // This is ChannelWorker's Job completion handler: state is its callback, owner the
                // worker and extra the per-item handler. Closing the channel before draining stops
                // new sends while the leftover items are handed over.
                val cause = arg as Throwable?
                (state as (Throwable?) -> Unit)(cause)
                val channelWorker = owner as ChannelWorker
                channelWorker.channel.close(cause)
                while (true) {
                    // tryReceive still returns buffered items after close and then fails, which
                    // getOrNull turns into null. A null item in the channel also ends the loop,
                    // and anything after it is not delivered.
                    val isUnderReview = channelWorker.channel.tryReceive().getOrNull()
                    if (isUnderReview == null) {
                        break
                    }
                    (extra as (Any?, Throwable?) -> Unit)(isUnderReview, cause)
                }
                return Unit
            }
            1 -> {
                // state is the SearchFragment, owner an IntRef counter shared with applyInput, and
                // extra the query. applyInput is posted, so it runs after this call and sees the
                // incremented counter. If binding or list is null, it is skipped but the counter
                // still rises.
                val filteredCatalogFlow = arg as CatalogDataSource
                val deletedCatalogFlow = state as SearchFragment
                val filterCatalogFlow = deletedCatalogFlow.adapter
                if (filterCatalogFlow != null) {
                    filterCatalogFlow.submitList(null)
                }
                val internalCatalogFlow = owner as Ref.IntRef
                internalCatalogFlow.element++
                val bindingCatalogFlow = deletedCatalogFlow.binding
                if (bindingCatalogFlow != null) {
                    val recyclerView = bindingCatalogFlow.list
                    if (recyclerView != null) {
                        val query = extra as String
                        recyclerView.post {
                            deletedCatalogFlow.applyInput(filteredCatalogFlow, query, internalCatalogFlow)
                        }
                    }
                }
                val hasIndexCatalogFlow = deletedCatalogFlow.binding
                // The icon shows once the counter is zero or more. For example, a counter at -1
                // becomes 0 here and shows it.
                ViewUtils.setVisible(hasIndexCatalogFlow?.icon, internalCatalogFlow.element >= 0)
                return Unit
            }
            2 -> {
                // state is the title text, owner the Status2 and extra the fragment used for
                // strings.
                val viewBinding = arg as SubFormCodeMetadataBinding
                val stateFlow = this.state as String
                val tvSubMenuTitle = viewBinding.title
                tvSubMenuTitle.setText(stateFlow)
                val internalFlow = owner as Status2
                val currentUiState = extra as SubFormFragment
                // Synchronized and UnSynchronized replace the text; OK, WARNING, ERROR and INFO
                // keep state's text and change only the background. Other statuses change neither.
                // Synchronized shares OK's background and UnSynchronized shares ERROR's.
                if (internalFlow == Status2.Synchronized) {
                    tvSubMenuTitle.setText( currentUiState.getString(2131886663))
                    tvSubMenuTitle.setBackgroundResource(2131230879)
                } else if (internalFlow == Status2.UnSynchronized) {
                    tvSubMenuTitle.setText( currentUiState.getString(2131886682))
                    tvSubMenuTitle.setBackgroundResource(2131230877)
                } else {
                    when (internalFlow) {
                        Status2.OK -> tvSubMenuTitle.setBackgroundResource(2131230879)
                        Status2.WARNING -> tvSubMenuTitle.setBackgroundResource(2131230880)
                        Status2.ERROR -> tvSubMenuTitle.setBackgroundResource(2131230877)
                        Status2.INFO -> tvSubMenuTitle.setBackgroundResource(2131230878)
                        else -> {
                        }
                    }
                }
                return Unit
            }
            3 -> {
                applyMapUpdate(arg as RelativeImagesListBinding)
                return Unit
            }
            4 -> {
                applyMapUpdate(arg as RelativeImagesListBinding)
                return Unit
            }
            5 -> {
                // The coroutine runs in the view's lifecycleScope, so it is cancelled when the
                // view is destroyed. viewLifecycleOwner throws if the fragment has no view.
                val binding = arg as CounterListFabBinding
                val mapFragment = state as AssignedActivitiesFragment
                val lifecycleOwner = mapFragment.viewLifecycleOwner
                val alpha = owner as String
                lifecycleOwner.lifecycleScope.launch { ApplyFilterCoroutine(mapFragment, binding, alpha, extra as String).run() }
                return Unit
            }
            6 -> {
                openRoute(arg as MainActivity)
                return Unit
            }
            7 -> {
                openRoute(arg as MainActivity)
                return Unit
            }
            8 -> {
                // The position is read before launch, so the upload uses the coordinates from call
                // time. viewModelScope cancels the job when the ViewModel is cleared.
                val viewBindingCamera = arg as RefreshListBinding
                val cameraUiState = state as PhotoEvidenceFragment
                val viewModelCamera = cameraUiState.viewModel
                val requestData = (owner as Uri).toString()
                val param = extra as String
                val cameraLatitude = cameraUiState.currentLatitude()
                val cameraLongitude = cameraUiState.currentLongitude()
                val proxyConfigBlockCamera = ProxyConfigBlock(14, viewBindingCamera, cameraUiState)
                viewModelCamera.viewModelScope.launch(viewModelCamera.dispatchers.background, block = { viewModelCamera.runPhotoUploadJob(requestData, param, cameraLatitude, cameraLongitude, proxyConfigBlockCamera) })
                return Unit
            }
            9 -> {
                // Builds Ktor's HttpResponseData from a connection: state is the call context,
                // owner the request and extra the request time. Reading responseCode makes the
                // connection finish the request if it hasn't yet.
                val httpResponse = arg as HttpURLConnection
                val statusCode = httpResponse.responseCode
                val method = httpResponse.responseMessage
                // Keeps the server's reason phrase when there is one; otherwise fromValue supplies
                // the standard text for the code.
                val method2 = if (method != null) HttpStatusCode(statusCode, method) else HttpStatusCode.fromValue(statusCode)
                val clP = state as CoroutineContext
                val fbb = owner as HttpRequestData
                // inputStream throws IOException for error statuses, so errorStream is used
                // instead. A stream that isn't already a BufferedInputStream gets an 8192-byte
                // buffer. A null stream gives ByteReadChannel.Empty.
                val bufferedStream = try {
                    val buffer = httpResponse.inputStream
                    if (buffer != null) if (buffer is BufferedInputStream) buffer else BufferedInputStream(buffer, 8192) else null
                } catch (e: IOException) {
                    val buffer2 = httpResponse.errorStream
                    if (buffer2 != null) if (buffer2 is BufferedInputStream) buffer2 else BufferedInputStream(buffer2, 8192) else null
                }
                val bufferB = if (bufferedStream != null) {
                    val objectPool = KtorDefaultPool
                    val coroutineScope = CoroutineScope(clP)
                    Logger2.mapEngineExceptions(coroutineScope, bufferedStream.toByteReadChannel(clP, objectPool), fbb)
                } else {
                    ByteReadChannel.Empty
                }
                // The status line sits under a null key, so it becomes an empty name and is
                // filtered out. Names that differ only by case collapse into one, and the later
                // one's values win.
                val mapHeadersO = httpResponse.headerFields.mapKeys { it.key?.lowercase(Locale.getDefault()) ?: "" }
                val filtered = mapHeadersO.filter { it.key.isNotBlank() }
                val headers = HeadersImpl(filtered)
                // The protocol is always reported as HTTP/1.1.
                bindingStopwatch = HttpResponseData(method2, extra as GMTDate, headers, HttpProtocolVersion.HTTP_1_1, bufferB, clP)
                return bindingStopwatch
            }
            else -> {
                // Handles every index not matched above. It reads from the BufferedSource into arg
                // and stores the byte count, or -1 at end of stream, in the IntRef, because invoke
                // returns Unit.
                val byteBuffer = arg as ByteBuffer
                val intRef = this.state as Ref.IntRef
                val read = try {
                    val clP2 = owner as BufferedSource
                    clP2.read(byteBuffer)
                } catch (th: Throwable) {
                    // A java.net timeout is wrapped with the request from extra; any other error
                    // is rethrown unchanged. In both cases intRef is not updated.
                    throw if (th is SocketTimeoutException) RequestSocketTimeoutException(extra as HttpRequestData, th) else th
                }
                intRef.element = read
                return Unit
            }
        }
    }
}
