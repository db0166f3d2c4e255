/*
 * A single Runnable class carries many unrelated deferred actions, chosen by an integer code, over
 * three captured objects. These include camera capture callbacks, preview surface requests, emoji
 * font loading, fragment transition steps, Task chaining, query target allocation, scanner and
 * search screen updates, and Retrofit callback delivery. The class holds no state of its own
 * beyond the four constructor fields. Each action only reads and changes the objects it was given,
 * so whoever builds the runnable must pass the owner, payload and extra that the chosen kind
 * expects.
 */
package app.camera4

import app.consent.Logger2
import app.metrics.ViewFinder
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.camera.core.ProcessingException
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestoreException
import com.solbeno.codescanner.models.Code
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Collections
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.scanner.ScannerFragment
import app.scan2.BaseScanFragment
import app.ui.binding.CameraBinding
import app.activities.AssignedActivitiesFragment
import app.folios.FoliosFragment
import evidence.PhotoEvidenceFragment
import app.dialog.SearchFragment
import app.capture.SessionCallbackAdapter
import app.camera3.TaggedCameraWrapper
import app.futures.BaseAdapter
import app.futures.PendingResult
import app.futures.SurfaceReleaseListener
import app.internal.ProcessingTask
import app.internal.EffectInfo
import app.internal.TargetHolder
import app.result.ResultCompleter
import app.consumer.ErrorConsumer
import app.messaging.FilterQuery
import app.messaging.IntentTaskService
import app.preview.SurfaceViewPreview
import app.preview.SurfaceRequestHandler
import app.usecase.PreviewSurfaceRequest
import app.emoji.EmojiLoaderTask
import app.emoji.FontConfig
import app.emoji.FontMetadataLoader
import app.emoji.LoaderCallbackWrapper
import util.reflect.CoroutineScopes
import app.fragment.PendingOperation
import app.fragment.OperationState
import app.fragment.EffectsController
import app.fragment.TransitionHelper
import app.fragment.AnimationRecord
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Task
import app.taskutil.ForwardingListener
import app.listen.MutableEventListener
import app.listen.QueryTarget
import app.sync.TargetStore
import app.sync.TargetRecord
import app.sync.TargetPurpose
import app.counter.IdGenerator
import app.view.CameraScreenBinding
import app.util2.AppUtils
import z.G_2
import z.J_2
import app.scan3.FrameAnalyzer
import app.binding.SearchBinding
import filter.CalendarFragment
import androidx.viewbinding.ViewBinding as Binding
import app.ui.actions.ActionLambda
import app.http.CallbackRunner
import retrofit2.Callback
import retrofit2.Response

/** Runs one of several deferred actions, selected by [kind], on the captured objects. */
class TaskRunnable(
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Runnable {
    /**
     * Each call runs exactly one branch, chosen by kind, and first casts owner, payload and extra
     * to that branch's types. Objects that don't match the kind fail with ClassCastException
     * before any work is done. Any kind not listed, including 2 and anything above 21, goes to the
     * final branch, which expects a CallbackRunner, a Callback and a Throwable.
     */
    override fun run() {
        when (kind) {
            // The callback is added both to the session's callback set and, with its executor, to
            // the executor map. Both entries are needed so that whatever walks the set can find
            // the executor to run each callback on.
            0 -> { val control = owner as CaptureControl; val executor = payload as Executor; val callback = extra as androidx.camera.core.impl.CameraCaptureCallback; val sessionCallbacks: CaptureCallbackSet = control.sessionCallbacks; (sessionCallbacks.callbacks as MutableSet<Any?>).add(callback); (sessionCallbacks.callbackExecutors as MutableMap<Any?, Any?>).put(callback, executor) }
            // This forwards the prepared-surface event unchanged to the adapter's wrapped
            // callback, with the same session and surface.
            1 -> { val adapter = owner as SessionCallbackAdapter; val session = payload as CameraCaptureSession; val surface = extra as Surface; adapter.callback.onSurfacePrepared(session, surface) }
            // The previous observer, if any, is removed before the next one is added. This way the
            // two never receive the same update, and passing null for previous only adds the new
            // observer.
            3 -> { val wrapper = owner as TaggedCameraWrapper; val previous = payload as androidx.lifecycle.Observer<Any?>?; val next = extra as androidx.lifecycle.Observer<Any?>; if (previous != null) { (wrapper.primary as androidx.lifecycle.L_2<Any?>).removeObserver(previous) }; (wrapper.primary as androidx.lifecycle.L_2<Any?>).observeForever(next) }
            // The adapter's active flag is read when the task runs, not when it was created. So
            // the branch taken reflects the state at that moment.
            4 -> { val adapter = owner as BaseAdapter; val onActive = payload as Runnable; val onInactive = extra as Runnable; if (adapter.active) onActive.run() else onInactive.run() }
            // A successful call leaves nothing to deliver, so it ends in a NullPointerException.
            5 -> { val task = owner as ProcessingTask; val completer = extra as ResultCompleter; try { com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(task.input) } catch (e: ProcessingException) { (task.errorListener as ErrorConsumer).accept(e); completer.fail(e); return }; throw NullPointerException() }
            // This hands the pending result and map entry, either of which may be null, straight
            // to the query's dispatch.
            6 -> { (owner as FilterQuery).dispatch(payload as PendingResult?, extra as Map.Entry<*, *>?) }
            // Any earlier request is cancelled first. If skipNextRequest is set, the flag is
            // consumed and this request is declined, and its cancellation completer is finished
            // with null. Otherwise the request, listener and resolution are stored with provided
            // reset to false. If tryToComplete cannot finish at once, the holder is resized to the
            // requested resolution, for example 1280x720 becomes setFixedSize(1280, 720), so that
            // completion happens when the new surface appears.
            7 -> { val preview = owner as SurfaceViewPreview; val request = payload as PreviewSurfaceRequest; val listener = extra as SurfaceReleaseListener?; val handler: SurfaceRequestHandler = preview.surfaceCallback; handler.cancelPreviousRequest(); if (handler.skipNextRequest) { handler.skipNextRequest = false; request.declineSurface(); request.cancellationCompleter.complete(null) } else { handler.surfaceRequest = request; handler.surfaceListener = listener; val resolution = request.resolution; handler.targetSize = resolution; handler.provided = false; if (!handler.tryToComplete()) { Logger2.d("SurfaceViewImpl", "Wait for new Surface creation."); handler.preview.surfaceView.holder.setFixedSize(resolution.width, resolution.height) } } }
            // A missing font config throws inside the try, so it takes the same path as a load
            // failure: the callback gets onFailed and the executor is shut down. The executor is
            // stored on the loader under its lock before load starts. The callback is wrapped
            // together with the executor.
            8 -> { val loaderTask = owner as EmojiLoaderTask; val loaderCallback = payload as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback; val executor = extra as ThreadPoolExecutor; try { val config: FontConfig = loaderTask.createConfig() ?: throw RuntimeException("EmojiCompat font provider not available on this device."); val loader = config.metadataLoader as FontMetadataLoader; synchronized(loader.lock) { loader.executor = executor }; config.metadataLoader.load(LoaderCallbackWrapper(loaderCallback, executor)) } catch (e: Throwable) { loaderCallback.onFailed(e); executor.shutdown() } }
            // The operation is applied only if it is still in the awaiting list. Removing it first
            // means a second run with the same operation does nothing. The final state is then
            // applied to the fragment's current view, which may be null.
            9 -> { val awaitingContainerChanges = owner as MutableList<Any?>; val operation = payload as PendingOperation; if (awaitingContainerChanges.contains(operation)) { awaitingContainerChanges.remove(operation); val view = operation.fragment.view; val state: OperationState = operation.finalState; state.applyState(view) } }
            // The owner object is not read here. The rect and the view, which may be null, are
            // passed to TransitionHelper.boundsOnScreen.
            10 -> { val view = payload as View?; val rect = extra as Rect; TransitionHelper.boundsOnScreen(rect, view) }
            // The view transition is ended on the container before the effect is marked complete.
            // The order matters because completing the effect should follow the view leaving the
            // transition.
            11 -> { val controller = owner as EffectsController; val view = payload as View?; val animationInfo: EffectInfo = extra as AnimationRecord; controller.container.endViewTransition(view); animationInfo.completeEffect() }
            // The callable must return a Task. Its completion is forwarded to the source on the
            // given executor. Any Exception from call(), including a failed cast of its result,
            // goes into the source instead of escaping run.
            12 -> { val callable = owner as Callable<*>; val executor = payload as Executor; val source = extra as TaskCompletionSource<Any?>; try { (callable.call() as Task<Any?>).addOnCompleteListener(executor, ForwardingListener(2, source)) } catch (e: Exception) { source.setException(e) } }
            // While the listener is muted, both values and errors are dropped. Otherwise they
            // reach the delegate together, so one of them may be null.
            13 -> { val listener = owner as MutableEventListener; val value: Any? = payload; val error = extra as FirebaseFirestoreException?; if (!listener.muted) { listener.delegate.onEvent(value, error) } }
            // Target ids advance in steps of two.
            14 -> { val store = owner as TargetStore; val holder = payload as TargetHolder; val target = extra as QueryTarget?; val generator: IdGenerator = store.idGenerator; val targetId = generator.nextId; generator.nextId = targetId + 2; holder.targetId = targetId; val targetRecord = TargetRecord(target, targetId, store.persistence.referenceDelegate().currentSequenceNumber(), TargetPurpose.LISTEN); holder.targetData = targetRecord; store.targetCache.add(targetRecord) }
            // The finally block completes the source with null whether processIntent returns or
            // throws. Any exception still propagates out of run after the source is completed.
            15 -> { val service = owner as IntentTaskService; val intent = payload as Intent?; val source = extra as TaskCompletionSource<Any?>; try { service.processIntent(intent) } finally { source.setResult(null) } }
            // The tone, the counter increment and the label update happen only when an adapter
            // exists and addCode returns true. A rejected code changes nothing. The tone lasts 100
            // ms, and the label formats the new scanCount into the fetched string resource.
            16 -> { val fragment = owner as ScannerFragment; val code = payload as Code; val bind = extra as CameraScreenBinding; val adapter = fragment.codeAdapter; if (adapter != null && adapter.addCode(code)) { fragment.toneGenerator.startTone(25, 100); fragment.scanCount++; val countText = bind.countText as TextView; val countFormat = fragment.getString(2131886204); countText.setText(String.format(countFormat, fragment.scanCount)) } }
            // This sets up the preview, the analysis use case and the still capture, with JPEG
            // quality 40 checked against the range 1 to 100. The capture target swaps the screen
            // size: a 1080x2400 screen gives Size(2400, 1080). The FrameAnalyzer gets the preview
            // view's width and height, and the lifecycle binding checks run before binding. Every
            // Exception, including the IllegalStateException and UnsupportedOperationException
            // thrown there, is caught and logged under ScanX. On such a failure displayListener is
            // not assigned and the surface provider is never passed.
            17 -> { val fragment = owner as BaseScanFragment; val binding = payload as CameraBinding; val providerFuture = extra as D.b_2<K.d_2>; val previewView: PreviewView = binding.previewView; val preview = G_2(2).b(); val analysisBuilder = G_2(0); val analysisConfig = androidx.camera.core.impl.L_2(androidx.camera.core.impl.Z_2.c(analysisBuilder.s)); androidx.camera.core.impl.P_2.J(analysisConfig); fragment.camera = J_2(analysisConfig); val context: Context = binding.root.context; val screenSize = AppUtils.screenSize(context); val captureBuilder = G_2(1); val targetResolution = Size(screenSize.height, screenSize.width); val resolutionOption = androidx.camera.core.impl.P_2.v; captureBuilder.s.h(resolutionOption, targetResolution); val modeOption = androidx.camera.core.impl.M_2.s; captureBuilder.s.h(modeOption, 0); ViewFinder.checkRange("jpegQuality", 40, 1, 100); val qualityOption = androidx.camera.core.impl.M_2.Z; captureBuilder.s.h(qualityOption, 40); fragment.imageCapture = captureBuilder.a(); try { val scanner = FrameAnalyzer(); fragment.presenter = scanner; scanner.edgeThresholdLow = previewView.width; val current = fragment.presenter; if (current != null) current.edgeThresholdHigh = previewView.height; val analysis = fragment.camera; if (analysis != null) analysis.E(fragment.executor, fragment.presenter!!); val provider: K.d_2? = providerFuture.get(); if (provider != null) provider.d(); val provider2: K.d_2? = providerFuture.get(); var boundCamera: K.b_2? = null; if (provider2 != null) { val lifecycleOwner = fragment.viewLifecycleOwner; val selection = fragment.cameraSelector; val runtime = provider2.e; val backend = runtime.f; if (backend == null) throw IllegalStateException("CameraX not initialized yet."); if (backend.a.b == 2) throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first"); provider2.c(1); boundCamera = provider2.a(lifecycleOwner, selection, null, Collections.emptyList<Any>(), preview, fragment.camera, fragment.imageCapture) }; fragment.displayListener = boundCamera; preview.D(previewView.surfaceProvider) } catch (e: Exception) { Log.d("ScanX", "run: ", e) } }
            // The progress bar is shown only when the binding exists, but loadOptions is launched
            // on Dispatchers.IO in the view lifecycle's scope either way.
            18 -> { val fragment = owner as SearchFragment; val parentId = payload as String; val controlId = extra as String; val searchBinding = fragment.binding; val progress: View? = if (searchBinding != null) searchBinding.progressBar as ProgressBar else null; if (progress != null) { progress.setVisibility(View.VISIBLE) }; CoroutineScopes.scopeOf(fragment.viewLifecycleOwner).launch(Dispatchers.IO) { fragment.loadOptions(parentId, controlId) } }
            // The list is given match-parent width (-1) and wrap-content height (-2). The data is
            // stored on the adapter and submitted. The progress bar is hidden afterwards, but only
            // if the binding is still present.
            19 -> { val listBinding = owner as SearchBinding; val fragment = payload as SearchFragment; val data = extra as List<Any?>; (listBinding.list as RecyclerView).setLayoutParams(FrameLayout.LayoutParams(-1, -2)); val adapter = fragment.adapter; if (adapter != null) { adapter.onRejectLongClick = data; adapter.submitList(data) }; val searchBinding = fragment.binding; val bar: ProgressBar? = if (searchBinding != null) searchBinding.progressBar as ProgressBar else null; if (bar != null) { bar.setVisibility(View.GONE) } }
            // A null date does nothing. An empty result shows a message unless the parent is the
            // assigned activities or folios screen, which are updated regardless (an empty day
            // lists no folios). Non-empty results update the photo evidence screen. Each update
            // runs only when that screen's binding is present.
            20 -> { val date = owner as Date?; val fragment = payload as CalendarFragment; val result = extra as List<*>; if (date != null) { val dateTime = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()); val activeFragment = fragment.parentFragment; if (activeFragment is AssignedActivitiesFragment) { val action = ActionLambda(10, activeFragment, dateTime); val screenBinding: Binding? = activeFragment.binding; if (screenBinding != null) { action.invoke(screenBinding) } }; if (result.isEmpty() && fragment.parentFragment !is AssignedActivitiesFragment && fragment.parentFragment !is FoliosFragment) { Logger2.showMessage(fragment, 2131886489) } else { val event = fragment.parentFragment; if (event is PhotoEvidenceFragment) { val action = ActionLambda(13, event, dateTime); val screenBinding: Binding? = event.binding; if (screenBinding != null) { action.invoke(screenBinding) } }; val folio = fragment.parentFragment; if (folio is FoliosFragment) { val action = ActionLambda(25, folio, dateTime); val screenBinding: Binding? = folio.binding; if (screenBinding != null) { action.invoke(screenBinding) } } } } }
            // A cancelled call reports onFailure with IOException("Canceled") even when a response
            // arrived. Only an uncancelled call delivers the response, which may be null, to
            // onResponse.
            21 -> { val runner = owner as CallbackRunner; val callback = payload as Callback<Any?>; val response = extra as Response<Any?>?; val call = runner.call; if (call.isCanceled()) { callback.onFailure(call, IOException("Canceled")) } else { callback.onResponse(call, response) } }
            else -> { val runner = owner as CallbackRunner; val callback = payload as Callback<Any?>; val error = extra as Throwable?; callback.onFailure(runner.call, error) }
        }
    }
}
