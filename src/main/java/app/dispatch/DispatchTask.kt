/*
 * Runs one of many small deferred jobs chosen by an integer id. Each branch casts target and
 * payload to the types that job expects and then acts on them. The jobs range from restarting
 * remote streams and reporting a callable's outcome, through returning semaphore permits and
 * binding images into list holders, to fitting a map camera and swapping child fragments for a
 * route. The instance keeps only its three constructor values, so it can be posted to a handler,
 * executor or view and does its work when run is called. The id, target and payload must match: a
 * mismatch fails with a ClassCastException inside run, and any id not listed falls through to the
 * location branch at the end.
 */
package app.dispatch

import android.content.Intent
import android.graphics.Point
import android.location.Location
import android.os.RemoteException
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.view.PreviewView

import app.activities.ActivitiesContainerFragment
import app.activity3.ActivityDetailUi
import app.adapter3.ImageViewHolder
import app.analytics.FragmentRouter
import app.analytics.computeRotationStarted
import app.analytics.loadImageDefault
import app.analytics.showOrHide
import app.binding.ImageProgressListBinding as FragMapBinding
import app.binding.ChatDetailViewBinding as FragSmsBinding
import app.cache.ObjectCache
import app.camera.ImageEditFragment
import app.camera.loadAspectRatio
import app.camera.PhotoCaptionFragment
import app.capture.SubFormCaptureContainerFragment
import app.concurrent.GuardedRunnable
import app.concurrent.Logger
import app.concurrent.ReleasingRunnable
import app.concurrent.TimedRunnable
import app.dispatch2.TaskRunnable
import app.events.FormsContainerFragment
import app.events2.ViewActionLambda
import androidx.core.content.ContextCompat
import app.firestore.proto.Preconditions
import app.form.subform.SubFormFragment
import app.form.subform.updateEmptyState
import app.intent.AppComponent
import app.map.MarkerMapFragment
import app.map2.ActivityDetailFragment
import com.google.android.gms.maps.CameraUpdateFactory
import app.parse.Metadata
import androidx.camera.lifecycle.ProcessCameraProvider as CameraProviders
import app.remote.OnlineState
import app.result.ResultProvider
import app.scanner.ScannerFragment
import app.task.TaskCallback
import app.tracking.ListenerTracker
import app.ui.detail.ImageUrlHolder
import app.ui.detail.LinkTextHolder
import app.ui.detail.TitleImageHolder
import app.ui.holder.DualImageListHolder
import app.ui.holder.GlideImageHolder
import app.ui.holder.ImageItemHolder
import app.ui.holder.ImageSetHolder
import app.ui.holder.ImageTextHolder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.view.CameraScreenBinding
import app.view.ResultScreenBinding
import app.vision.telemetry.ScreenUtils
import com.bumptech.glide.l_2
import com.bumptech.glide.o_2
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.gms.measurement.internal.zznh as i0_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.firebase.storage.n_2
import com.solbeno.codescanner.cv.OverlayView
import forms.ui.Photo
import java.util.Date
import java.util.Queue
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.reflect.CoroutineScopes

/**
 * taskId selects the branch in run. In most branches target is the object acted on and payload the
 * data it needs, but id 27 reverses this, with the list as target and the binding as payload.
 */
class DispatchTask(
    @JvmField val taskId: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    /**
     * Runs on whatever thread invokes it. Exceptions from a job, including failed casts, propagate
     * to that caller, except in id 8, which passes them to its callback instead.
     */
    override fun run() {
        when (taskId) {
            2 -> {
                val remoteStore = target as RemoteStore
                val networkReachability = payload as NetworkReachability

                val available = networkReachability == NetworkReachability.REACHABLE
                val onlineState = remoteStore.onlineState

                val unreachable = networkReachability == NetworkReachability.UNREACHABLE
                // Restarts unless the state already matches the change, that is reachable while
                // ONLINE or unreachable while OFFLINE, and only while the store is enabled. For
                // example, REACHABLE while OFFLINE restarts, and UNREACHABLE while OFFLINE does
                // not. A reachability that is neither value makes both clauses true.
                if ((!available || onlineState.state != OnlineState.ONLINE) &&
                    (!unreachable || onlineState.state != OnlineState.OFFLINE) &&
                    remoteStore.enabled) {
                    Logger.info("RemoteStore", "Restarting streams for network reachability change.")
                    remoteStore.restart()
                }
            }

            3 -> {
                val task = target as TaskCallback
                val callable = payload as Callable<*>
                // The callable runs on the caller's thread. Any Exception, including one thrown by
                // onSuccess itself, reaches onFailure and is then rethrown wrapped in a
                // RuntimeException, so the runner sees the failure as well.
                try {
                    val result = callable.call()
                    task.onSuccess(result)
                } catch (exception: Exception) {
                    task.onFailure(exception)
                    throw RuntimeException(exception)
                }
            }

            4 -> {
                val guardedRunnable = target as GuardedRunnable
                val runnable = payload as Runnable
                try {
                    runnable.run()
                } finally {
                    val fragment = guardedRunnable.semaphore
                    // The permit is given back only after the wrapped runnable finishes, even if it throws.
                    fragment.release()
                }
            }

            5 -> {
                val timedRunnable = target as TimedRunnable
                val execution = payload as Runnable
                // The timestamp is written before the runnable starts, so lastRunTime marks the
                // start of the latest run in epoch milliseconds, even when that run throws.
                timedRunnable.lastRunTime = Date().time
                execution.run()
            }

            6 -> {
                val releasingRunnable = target as ReleasingRunnable
                val execution = payload as Runnable
                // As in id 4, the release sits in finally, but here the semaphore is read straight
                // from the target.
                try {
                    execution.run()
                } finally {
                    releasingRunnable.semaphore.release()
                }
            }

            7 -> {
                val requestHandler = target as i0_2
                val intent = payload as Intent
                i0_2.zzi(intent)
            }

            8 -> {
                val resultProvider = target as ResultProvider
                val result = payload as TaskCallback
                // Unlike id 3, a failure in fetch or onSuccess ends at onFailure and is not
                // rethrown, so the caller of run never sees it.
                try {
                    val serverResult = resultProvider.fetch()
                    result.onSuccess(serverResult)
                } catch (exception: Exception) {
                    result.onFailure(exception)
                }
            }

            9 -> {
                val cache = target as ObjectCache
                val listener = payload
                // The listener is checked for null before the lock is taken, so no structure is
                // touched for a null listener.
                Preconditions.checkNotNull(listener)
                // All three removals happen under one lock, so other code synchronizing on the
                // same object never sees the listener in one structure and gone from another.
                // Removing an absent listener leaves the HashMap and the Queue unchanged.
                synchronized((cache.task as n_2).a_2) {
                    (cache.handlerMap as HashMap<Any?, Any?>).remove(listener)
                    (cache.listenerQueue as Queue<Any?>).remove(listener)
                    ListenerTracker.instance.remove(listener)
                }
            }

            10 -> {
                val fragment = target as ImageEditFragment
                val binding = payload as CameraScreenBinding
                // viewLifecycleOwner throws IllegalStateException when the fragment has no view,
                // so this id must run while the view exists. The coroutine is scoped to the view,
                // not to the fragment.
                val owner = fragment.viewLifecycleOwner
                CoroutineScopes.lifecycleScope(owner).launch {
                    fragment.loadAspectRatio(binding)
                }
            }

            11 -> {
                val caption = target as ResultScreenBinding
                val process = payload as PhotoCaptionFragment
                val binding = caption.noteView as PhotoView
                binding.visibility = View.VISIBLE
                // The zoom cap is raised before the photo loads, so the user can zoom up to 100
                // times the fitted size.
                binding.maximumScale = 100.0f
                process.loadPhoto(process.photoUri)
            }

            12 -> {
                val photoRequest: ScannerFragment = target as ScannerFragment
                val binding: String = payload as String

                val context = photoRequest.requireContext()
                val formatString = photoRequest.getString(R.string.not_available_cod)
                // The scanned value is the format string's only argument. Spreading a one-element
                // array is the same as passing the string directly, and String.format uses the
                // default locale.
                Toast.makeText(context, String.format(formatString, *arrayOf(binding)), Toast.LENGTH_SHORT).show()
            }

            13 -> {
                val fragment = target as ScannerFragment
                val binding = payload as CameraScreenBinding
                val controller = fragment.codeScanner
                // Without a scanner controller the whole camera setup is skipped and the binding
                // goes unused.
                if (controller != null) {
                    val scanMode = fragment.scanMode
                    val owner = fragment.viewLifecycleOwner
                    val preview = binding.cameraPreview as PreviewView
                    val overlay = binding.square as OverlayView
                    // Crop overlay, mode, lifecycle owner and preview are assigned before the
                    // provider future gets its listener, so they are already set when the listener
                    // can first run.
                    controller.analysisCropRect = overlay
                    controller.setAnalysisMode(scanMode)
                    controller.lifecycleOwner = owner
                    controller.previewView = preview
                    val context = controller.context
                    // The controller is notified on the main thread once the camera provider is ready
                    val future = K.d_2.b(context)
                    controller.cameraProviderFuture = future
                    future.h(controller, ContextCompat.getMainExecutor(context))
                    // Each run of this id creates a new single-thread executor and stores it on
                    // the controller, replacing the reference to any earlier one.
                    val service = Executors.newSingleThreadExecutor()
                    controller.executor = service
                    controller.delegate = fragment
                }
            }

            14 -> {
                val imageHolder = target as DualImageListHolder
                val photos = payload as List<Photo>
                val binding = imageHolder.binding
                // Both images are cleared first, so a recycled holder shows no bitmaps from its
                // previous item, even when the photo list is empty.
                binding.startImage.setImageBitmap(null)
                binding.endImage.setImageBitmap(null)
                val photo = photos.getOrNull(0)
                if (photo != null) {
                    binding.startImage.loadImageDefault(photo.uri, true)
                    // Only the first photo's registered count drives the layout. The label shows
                    // how many exceed the two thumbnails, so registered 5 shows "+3", and a count
                    // of 2 or less hides it. The second image loads only when the count is above 1
                    // and a second photo exists.
                    val registered = photo.registered
                    binding.label.showOrHide(registered > 2)
                    if (registered > 2) {
                        binding.label.setText("+" + (registered - 2))
                    }
                    if (registered > 1) {
                        photos.getOrNull(1)?.uri?.let {
                            binding.endImage.loadImageDefault(it, true)
                        }
                    }
                }
            }

            15 -> {
                val holder = target as GlideImageHolder
                val imageUrl = payload as String
                val binding = holder.binding
                binding.icon.loadImageDefault(imageUrl, false)
                // The follow-up job with id 19 and this holder goes onto the icon's message queue,
                // so it runs on the UI thread after this call returns.
                binding.icon.post(TaskRunnable(19, holder))
            }

            16 -> {
                val imageHolder = target as ImageSetHolder
                val photos = payload as List<Photo>
                // Same clearing and label rule as id 14, applied to a different holder type. For
                // example, registered 3 shows "+1" and loads the second image.
                val binding = imageHolder.binding
                binding.startImage.setImageBitmap(null)
                binding.endImage.setImageBitmap(null)
                val photo = photos.getOrNull(0)
                if (photo != null) {
                    binding.startImage.loadImageDefault(photo.uri, true)
                    val registered = photo.registered
                    binding.label.showOrHide(registered > 2)
                    if (registered > 2) {
                        binding.label.setText("+" + (registered - 2))
                    }
                    if (registered > 1) {
                        photos.getOrNull(1)?.uri?.let {
                            binding.endImage.loadImageDefault(it, true)
                        }
                    }
                }
            }

            17 -> {
                val holder = target as ImageItemHolder
                val metadata = payload as Metadata
                // The metadata's key is passed as the image source and, unlike id 15, with true as
                // the second flag.
                holder.binding.icon.loadImageDefault(metadata.key, true)
            }

            18 -> {
                val holder = target as ImageTextHolder
                val imageUrl = payload as String
                holder.binding.icon.computeRotationStarted(imageUrl, true, false, true)
            }

            19 -> {
                val holder = target as ImageUrlHolder
                val imageUrl = payload as String
                // Same pattern as id 15: load into the text view cast to an image view, then queue
                // a follow-up job, here with id 20, on that view.
                val binding = holder.binding
                (binding.text as AppCompatImageView).loadImageDefault(imageUrl, false)
                (binding.text as AppCompatImageView).post(TaskRunnable(20, holder))
            }

            20 -> {
                val holder = target as TitleImageHolder
                val metadata = payload as Metadata
                (holder.binding.titleView as ImageView).loadImageDefault(metadata.key)
            }

            21 -> {
                val holder = target as LinkTextHolder
                val imageUrl = payload as String
                holder.binding.icon.computeRotationStarted(imageUrl, true, false, true)
            }

            22 -> {
                val viewHolder = target as ImageViewHolder
                val photo = payload as Photo
                val binding = viewHolder.binding
                // A missing context or an application that is not an AppComponent skips the load
                // entirely. Any null step in the request chain below skips it too.
                val applicationContext = binding.frameLayout.context?.applicationContext
                val component = applicationContext as? AppComponent
                if (component != null) {
                    // The corner radius is 16 dp converted to pixels. The view holder itself is
                    // cast and handed to the request as its RequestListener before the target
                    // image view is set.
                    val manager = (component.ownerHolder.value as o_2?)
                        ?.h()
                        ?.C(photo.uri)
                        ?.transform(RoundedCorners(ScreenUtils.dpToPx(16))) as l_2<android.graphics.Bitmap>?
                    manager?.u(viewHolder as com.bumptech.glide.request.RequestListener<android.graphics.Bitmap>)?.z(binding.image as AppCompatImageView)
                }
            }

            23 -> {
                val fragment = target as SubFormFragment
                val items = payload as List<*>
                // Dispatchers.Main keeps the empty-state update on the main thread even when this
                // job runs elsewhere, and the view lifecycle scope ties it to the fragment's view.
                CoroutineScopes.lifecycleScope(fragment.viewLifecycleOwner).launch(Dispatchers.Main) {
                    updateEmptyState(fragment, items)
                }
            }

            24 -> {
                val fragment = target as MarkerMapFragment
                val binding = payload as FragMapBinding

                // While the map is not ready nothing happens, including the bounds work.
                fragment.googleMap?.let { googleMap ->
                    val boundsBuilder = LatLngBounds.builder()
                    // There must be at least one point, because LatLngBounds.Builder.build throws
                    // IllegalStateException when nothing was included.
                    for (point in fragment.points as ArrayList<LatLng>) {
                        boundsBuilder.include(point)
                    }

                    val top = binding.root
                    val height = top.height
                    val windowInsetsCompat = binding.list
                    // Visible map height is the root height minus the list height less 15 dp. For
                    // example, root 2000 px, list 800 px and 15 dp of 45 px give 1245, a padding
                    // of 62 px (5 percent) and a bottomMargin of 755. Note that width holds the
                    // root height.
                    val windowInsetsHeight = height - (windowInsetsCompat.height - ScreenUtils.dpToPx(15))
                    val boundsPadding = (windowInsetsHeight * 0.05).toInt()
                    val width = top.height
                    val topMargin = top.width
                    val bottomMargin = windowInsetsCompat.height - ScreenUtils.dpToPx(15)
                    val bounds = boundsBuilder.build()

                    // Camera update fitting the bounds into the root's size. Note that topMargin
                    // holds the root width.
                    val cu = CameraUpdateFactory.newLatLngBounds(bounds, topMargin, windowInsetsHeight, boundsPadding)

                    // The projection is read before any camera move, so the corner's screen
                    // position is measured in the current view, not the fitted one.
                    val projection = googleMap.projection
                    val northeast = bounds.northeast
                    Preconditions.checkNotNull(northeast)
                    // Screen position of the north-east corner
                    val screenPoint: Point = projection.toScreenLocation(northeast)
                    // offset is how far the north-east corner sits above the root's bottom edge.
                    // With the numbers above, a corner at y 1500 gives an offset of 500 and a
                    // delta of 255.
                    val offset = width - screenPoint.y
                    val delta = bottomMargin - offset

                    // The range covers 1 through bottomMargin minus 1. An offset of zero or less,
                    // or of at least bottomMargin, only fits the bounds without the extra scroll.
                    if (offset in 1..<bottomMargin) {
                        googleMap.moveCamera(cu)
                        // The x scroll is 0, so the update only pans vertically; the scroll is
                        // animated.
                        googleMap.animateCamera(CameraUpdateFactory.scrollBy(0.0f, delta.toFloat()))
                    } else {
                        googleMap.moveCamera(cu)
                    }
                }
            }

            25 -> {
                val fragment = target as ActivitiesContainerFragment
                val name = payload as String
                val arguments = fragment.arguments
                // A missing arguments bundle or a missing key both mean forceSync is false.
                val forceSync = arguments?.getBoolean("force:sync", false) ?: false
                val fragmentForRoute = FragmentRouter.createFragmentForRoute(
                    fragment,
                    name,
                    forceSync
                )
                // Null when the route's screen is already shown or the container is being removed:
                // nothing changes then.
                if (fragmentForRoute != null) {
                    // The child manager keeps the swap inside this container. commit schedules the
                    // change rather than applying it at once, and throws if the container's state
                    // has already been saved.
                    val referrerArea = fragment.childFragmentManager
                    val fragmentTransaction = referrerArea.beginTransaction()
                    // The route name is used as the fragment tag, so the fragment can be found by
                    // that name; it replaces the screen of the tab shown before.
                    fragmentTransaction.replace(R.id.content_container, fragmentForRoute, name)
                    fragmentTransaction.commit()
                }
            }

            26 -> {
                val detailFragment = target as ActivityDetailFragment
                val items = payload as List<ActivityDetailUi>
                val key = detailFragment.origin
                // first() throws NoSuchElementException on an empty list, so this id needs at
                // least one item, and only that first item is used.
                val item = items.first()
                val lambda = ViewActionLambda(item, detailFragment, key, 3)
                val mapFragment = detailFragment.fragment
                // Without a map fragment the lambda is built but never invoked.
                if (mapFragment != null) {
                    lambda(mapFragment)
                }
            }

            27 -> {
                val results = target as List<*>
                val messageRequest = payload as FragSmsBinding
                // Scrolls to the last position only with two or more results, so 5 results scroll
                // to position 4. With one result or none, the list stays where it is.
                if (results.size > 1) {
                    val switchBlock = results.size - 1
                    messageRequest.list.scrollToPosition(switchBlock)
                }
            }

            28 -> {
                val fragment = target as FormsContainerFragment
                val tag = payload as String
                val arguments = fragment.arguments
                // Same routing as id 25, but the swap happens in the forms container.
                val forceSync = arguments?.getBoolean("force:sync", false) ?: false
                val fragmentForRoute = FragmentRouter.createFragmentForRoute(
                    fragment,
                    tag,
                    forceSync
                )
                if (fragmentForRoute != null) {
                    val referrerArea = fragment.childFragmentManager
                    val fragmentTransaction = referrerArea.beginTransaction()
                    // The tag doubles as the fragment tag inside the content container; the screen
                    // replaces the one of the tab shown before.
                    fragmentTransaction.replace(R.id.content_container, fragmentForRoute, tag)
                    fragmentTransaction.commit()
                }
            }

            else -> {
                val fragment = target as SubFormCaptureContainerFragment
                val location = payload as Location
                // Latitude and longitude are set one at a time. If the fragment has no capture
                // controller, the location is dropped.
                val captureController = fragment.captureController
                if (captureController != null) {
                    captureController.setLatitude(location.latitude)
                    captureController.setLongitude(location.longitude)
                }
            }
        }
    }
}
