/*
 * Runs one of many unrelated small actions, chosen by the integer kind, with target cast to
 * whatever type that action expects. Kinds 3 and 4 reschedule themselves: each enqueues a new
 * TaskRunnable with the same kind and target after a delay and stores the returned handle on the
 * target, so the work repeats for as long as those runs keep firing. Other kinds do deferred UI
 * work, permission requests or service starts. Kinds 8 and 10 only throw, raising an error on the
 * thread that runs the task.
 */
package app.dispatch2

import app.intents.PreferencesFlow
import app.intents.ServiceStarter

import app.consent.Checks
import app.consent.Logger2

import app.binding.CounterListBinding
import app.binding.FlexibleLayoutBinding
import app.binding.FrameButtonTextsBinding
import app.binding.RefreshListBinding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Dimensions
import com.bumptech.glide.d_2
import com.google.android.material.textfield.TextInputLayout
import com.solbeno.presentation.services.AppService
import com.solbeno.presentation.ui.customs.NotifyView

import app.filter3.resolveUri
import app.filter3.ScanPreviewFragment

import app.geometry.PointPair

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ScheduledFuture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.async.Logs
import app.async.TaskQueue
import app.async.TimerKind
import app.activities.CompleteActivitiesFragment
import app.auth.AppUser
import app.backfill.BackfillScheduler
import app.camera.PhotoFragment
import app.camera4.ActionDispatcher
import app.camera4.IndexedCall
import app.camera4.PrefsQueue
import app.channel.ChannelState
import androidx.core.content.ContextCompat as ColorResolver
import app.forms.ui2.CompleteFormsView
import app.gc.GcTask
import app.handler.MessageHandler
import app.ui.detail.ImageUrlHolder
import util.reflect.CoroutineScopes
import app.ui.holder.GlideImageHolder
import app.migration.DataMigrator
import app.mutation.WriteRecord
import app.net.NetworkState
import app.persistence.GcResults
import app.persistence.GcRunner
import app.persistence.GcScheduler
import app.persistence.IndexBackfill
import app.persistence.OverlayBuilder
import app.persistence.RowCollector
import app.persistence.SqlDatabase
import app.queue.BatchSource
import app.remote.ConnectivityWatcher
import app.remote.ServerStream
import app.remote.StreamAction
import app.remote.StreamState
import app.scanner.ScannerFragment
import app.schedule.DelayedAction
import app.schedule.DelayedActionFragment
import app.sync.SyncSession
import app.timer.DelayedTask
import app.analytics.ViewUtils
import app.ws.PingTask

/**
 * Runs one of several small tasks, selected by [kind], on [target].
 */
class TaskRunnable(val kind: Int, val target: Any) : Runnable {
    /**
     * No branch checks target before casting it, so the caller must pair each kind with the
     * matching type. A wrong pairing fails with ClassCastException at the cast.
     */
    override fun run() {
        when (kind) {
            0 -> (target as AlertParams).setActive(true)
            1 -> {
                val editContact = target as DropdownHolder
                // The popup visibility is read once and used twice: it is passed to setPopupState
                // and also cached in popupShowing, so the two stay in agreement.
                val isShowing = editContact.dropdown.isPopupShowing
                editContact.setPopupState(isShowing)
                editContact.popupShowing = isShowing
            }
            // editText is asserted non-null with !!, so a TextInputLayout without a child EditText
            // throws NullPointerException here.
            2 -> (target as TextInputLayout).editText!!.requestLayout()
            3 -> {
                val scheduler = target as BackfillScheduler
                val backfill = (scheduler.backfill as IndexBackfill)
                // runTransaction gets a label and an IndexedCall of kind 28. Its result must be an
                // Int, or the cast throws before anything is logged.
                val writeNumDocuments = backfill.persistence.runTransaction("Backfill Indexes", IndexedCall(28, backfill)) as Int
                Logs.debug("IndexBackfiller", "Documents written: %s", writeNumDocuments)

                // The next run reuses the same kind and scheduler after
                // IndexBackfill.backfillDelay, so the backfill recurs. The new handle replaces the
                // one in pending, which has already fired.
                scheduler.pending =
                    ((scheduler.queue as TaskQueue).enqueueAfterDelay(TimerKind.INDEX_BACKFILL, IndexBackfill.backfillDelay, TaskRunnable(3, scheduler)))
            }
            4 -> {
                val gcTask = target as GcTask
                val runner = (gcTask.runner as GcRunner)
                // gcScheduler may be null and is handed to the ActionDispatcher unchanged.
                val gcScheduler = gcTask.gcScheduler as GcScheduler?
                val numTargetsCollected = runner.persistence.runTransaction(
                    "Collect garbage",
                    ActionDispatcher(
                        12,
                        runner,
                        gcScheduler
                    )
                ) as GcResults?
                gcTask.started = true
                // started is set before the next run is queued under the GARBAGE_COLLECTION timer
                // after the fixed GcScheduler.gcDelay, with the same task as target.
                val v = GcScheduler.gcDelay
                gcTask.pending =
                    ((gcTask.queue as TaskQueue).enqueueAfterDelay(TimerKind.GARBAGE_COLLECTION, v, TaskRunnable(4, gcTask)))
            }
            5 -> {
                val migrator = (target as DataMigrator)
                // This one-element array lets RowCollector report a flag back from the row loop.
                // The flag stays false unless the collector sets it, and in that case nothing
                // below runs.
                val array = arrayOf(false)
                (migrator.db as SqlDatabase).query("SELECT migration_name FROM data_migrations").forEach(RowCollector(3, array))
                // When the flag is set, overlays are rebuilt for each uid found in
                // mutation_queues. After all users are processed, the data_migrations row named
                // BUILD_OVERLAYS is deleted.
                if (array[0]) {
                    val hashSet = HashSet<String>()
                    (migrator.db as SqlDatabase).query("SELECT DISTINCT uid FROM mutation_queues").forEach(RowCollector(4, hashSet))
                    val documentCache = (migrator.db as SqlDatabase).documentCache
                    val iterator: Iterator<String> = hashSet.iterator()
                    while (iterator.hasNext()) {
                        // Each uid becomes an AppUser, and that user's mutation store and index
                        // manager are opened from the same database.
                        val user = AppUser(iterator.next())
                        val db = migrator.db as SqlDatabase
                        val mutationStore = db.mutationStore(user, db.indexManager(user))
                        // Gathers the keys of every batch for this user into a set, so a key
                        // shared by several batches is looked up once. For example, batches with
                        // keys {a,b} and {b,c} give {a,b,c}.
                        val hashSet2: MutableSet<Any?> = HashSet()
                        val iterator2: Iterator<WriteRecord> =
                            ((mutationStore as BatchSource).allBatches() as ArrayList<WriteRecord>).iterator()
                        while (iterator2.hasNext()) {
                            hashSet2.addAll(iterator2.next().keys())
                        }
                        val overlayStore = (migrator.db as SqlDatabase).overlayStore(user)
                        // Overlays are recalculated only for the cached documents under the
                        // gathered keys. A user with no batches passes an empty key set.
                        OverlayBuilder(
                            documentCache,
                            mutationStore,
                            overlayStore,
                            (migrator.db as SqlDatabase).indexManager(user)
                        ).recalculate(documentCache.getAll(hashSet2))
                    }
                    (migrator.db as SqlDatabase).execute(
                        "DELETE FROM data_migrations WHERE migration_name = ?",
                        "BUILD_OVERLAYS"
                    )
                }
            }
            6 -> {
                val pointPair = target as PointPair
                // The identity hash is printed in hex so separate stream instances can be told
                // apart in the log.
                Logs.debug(
                    (pointPair.stream as ServerStream).javaClass.simpleName,
                    "(%x) Stream is open", System.identityHashCode(pointPair.stream as ServerStream)
                )
                val stream = pointPair.stream as ServerStream
                // Marks the stream open and resets its backoff before the idle timer is
                // considered.
                stream.state = StreamState.Open
                stream.backoff.reset()
                // An idle timer is created only when none is stored, so repeated opens never queue
                // a second one. StreamAction(stream, 1) fires after ServerStream.idleDelay on the
                // stream's own timer kind.
                if (stream.idleTimer == null) {
                    val action = StreamAction(stream, 1)
                    val delay = ServerStream.idleDelay
                    stream.idleTimer = stream.queue.enqueueAfterDelay(stream.timerKind, delay, action)
                }
            }
            7 -> {
                val watcher = target as ConnectivityWatcher
                // The timer reference is cleared first, because this task is the callback of that
                // timer.
                watcher.timer = null
                // The watcher must still be UNKNOWN here. Any other state means the timer should
                // have been cancelled when the state changed.
                Checks.check(
                    watcher.state == NetworkState.UNKNOWN,
                    "Timer should be canceled if we transitioned to a different state."
                )
               val locale= Locale.ENGLISH
                watcher.report("Backend didn't respond within 10 seconds\n")
                // After the report, the state moves from UNKNOWN to OFFLINE.
                watcher.setState(NetworkState.OFFLINE)
            }
            8 -> {
                val ExceptionThreadName = target as Throwable
                // An OutOfMemoryError is replaced by a new OutOfMemoryError with a message about
                // query size. The original is kept as its cause, so handlers still see the same
                // error type.
                if (ExceptionThreadName is OutOfMemoryError) {
                    val outOfMemoryError = OutOfMemoryError(
                        "Firestore (" + "24.11.1" + ") ran out of memory. " +
                                "Check your queries to make sure they are not loading an excessive " +
                                "amount of data."
                    )
                    outOfMemoryError.initCause(ExceptionThreadName)
                    throw outOfMemoryError
                }
                // Every other throwable is wrapped in a RuntimeException. Both paths throw, so
                // this branch never returns normally.
                throw RuntimeException(java.lang.String.format("Internal error in Cloud Firestore (%s).", "24.11.1"), ExceptionThreadName)
            }
            9 -> {
                val delayedTask = target as DelayedTask
                (delayedTask.queue as TaskQueue).verifyThread()
                // The wrapped task runs only while a future is still stored. markDone is called
                // first, so it is recorded even if the task throws.
                if (delayedTask.future as ScheduledFuture<*>? != null) {
                    delayedTask.markDone()
                    (delayedTask.task as Runnable).run()
                }
            }
            10 -> {
                // Rethrows the given exception unchanged on whatever thread runs this task.
                throw target as RuntimeException
            }
            11 -> {
                val session = target as SyncSession
                session.finish(false)
            }
            12 -> {
                val prefsQueue = (target as PrefsQueue)
                // Holds the items deque's lock so that code synchronizing on the same deque cannot
                // change it while it is being serialized.
                synchronized (prefsQueue.items as ArrayDeque<*>) {
                    val editor = (prefsQueue.prefs as SharedPreferences).edit()
                    val key = prefsQueue.key as String
                    val builder = StringBuilder()
                    // Each item is followed by the separator, the last one included. Items a and b
                    // with separator "," give "a,b,", and an empty deque writes an empty string.
                    for (item in prefsQueue.items as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(prefsQueue.separator as String)
                    }
                    // commit writes synchronously, so this thread blocks until the preferences are
                    // stored.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            13 -> {
                // Logs the slow intent's action, then completes the callback with a null result.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + (target as PreferencesFlow).intent.action + " finishing."
                )
                (target as PreferencesFlow).callback.onResult(null)
            }
            14 -> {
                val storageTask = target as com.google.firebase.storage.n_2
                // The call in finally runs even when the first call throws.
                try {
                    storageTask.u()
                } finally {
                    storageTask.q()
                }
            }
            15 ->  (target as MessageHandler).sendEmptyMessage(1)
            16 -> {
                val photoFragment = target as PhotoFragment
                // permissionLauncher is nullable, so the camera request is silently skipped when
                // it is unset.
                photoFragment.permissionLauncher?.launch(
                    Manifest.permission.CAMERA
                )
            }
            17 -> {
                val scannerFragment = target as ScannerFragment
                // Unlike kind 16, this launcher is not null-checked.
                scannerFragment.requestPermission
                    .launch(
                        Manifest.permission.CAMERA
                    )
            }
            // resolveUri runs on Dispatchers.Default in a scope taken from the view lifecycle
            // owner. viewLifecycleOwner throws IllegalStateException if the fragment has no view
            // at this moment.
            18 -> CoroutineScopes.scopeOf(
                (target as ScanPreviewFragment).viewLifecycleOwner
            ).launch(
                Dispatchers.Default, block = {
                    (target as ScanPreviewFragment).resolveUri()
                }
            )
            19 -> {
                val imageHolder = target as GlideImageHolder
                // The tint is applied only when the check on the root context passes. SRC_IN keeps
                // the icon's shape and replaces its colour with the resolved one.
                if (d_2.o(imageHolder.binding.rootFrame.context)) {
                    imageHolder.binding.icon.setColorFilter(
                        ColorResolver.getColor(
                            imageHolder.binding.rootFrame.context,
                            2131100604 // icon tint color resource
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
            20 -> {
                val urlHolder = target as ImageUrlHolder
                if (d_2.o(urlHolder.binding.rootView.context)) {
                    // binding.text is cast to AppCompatImageView, so the view behind that name
                    // must be an image view.
                    val icon: ImageView = urlHolder.binding.text as AppCompatImageView
                    icon.setColorFilter(
                        ColorResolver.getColor(
                            urlHolder.binding.rootView.context,
                            2131100604 // icon tint color resource
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
            21 -> {
                val flexibleLayoutBinding = target as FlexibleLayoutBinding
                val rvCatalog: View = flexibleLayoutBinding.rvCatalog as RecyclerView
                val layoutParams =
                    rvCatalog.layoutParams as FrameLayout.LayoutParams
                // Copies the current measured height into the layout params, which fixes the list
                // at that height. Before the first layout, height is 0, so the list would be fixed
                // at zero.
                layoutParams.height = rvCatalog.height
                rvCatalog.layoutParams = layoutParams
            }
            22 -> {
                val notifyView = target as NotifyView
                val helper = notifyView.swipeHelper
                // The spring target is set from Dimensions.dpToPx(160) before start, so the
                // animation begins with that final position.
                helper.spring.finalPosition = Dimensions.dpToPx(160)
                helper.start()
            }
            23 -> {
                val fragment = target as CompleteActivitiesFragment
                // Any exception from starting the service is reported instead of thrown, so a
                // refused start does not crash the caller.
                try {
                    val context: Context? =
                        fragment.context
                    // The service is started only while the fragment has a context and is not
                    // detached.
                    if (context != null) {
                        if (!fragment.isDetached) {
                            val intent = Intent(context, AppService::class.java)

                            intent.setAction("com.solbeno.Evidence-sync-activities-pending-to-sent")

                            // From API 26, background apps cannot freely start plain services, so
                            // foreground start is used there and startService below it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                ServiceStarter.startForeground(context, intent)
                            } else {
                                context.startService(intent)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger2.report(e)
                }
            }
            24 -> {
                val counterListBinding = target as CounterListBinding
                // Shows the loading view and the loader and hides the empty view, so the empty
                // state is not displayed while loading.
                ViewUtils.setVisible(counterListBinding.loadingView, true)
                counterListBinding.loader.setLoading(true)
                ViewUtils.setVisible(counterListBinding.emptyView, false)
            }
            25 -> {
                // Follows the same sequence as kind 23, with the forms action string instead of
                // the activities one.
                val formsView = target as CompleteFormsView
                try {
                    val context: Context? = formsView.context
                    if (context != null) {
                        if (!formsView.isDetached) {
                            val intent = Intent(
                                context,
                                AppService::class.java
                            )
                            intent.setAction("com.solbeno.Evidence-sync-forms-pending-to-sent")
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                ServiceStarter.startForeground(
                                    context,
                                    intent
                                )
                            } else {
                                context.startService(intent)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger2.report(e)
                }
            }
            // Schedules a DelayedAction of kind 0 on the same fragment to run after 500 ms.
            26 -> (target as DelayedActionFragment).runDelayed(  DelayedAction(target as DelayedActionFragment, 0), 500L)
            // Jumps straight to the first item without a smooth-scroll animation.
            27 -> (target as RefreshListBinding).recyclerList.scrollToPosition(0)
            28 -> ViewUtils.show((target as FrameButtonTextsBinding).button)
            else -> {
                // Every kind above 28 or below 0 lands here.
                val pingTask = target as PingTask
                val handle = pingTask.handle
                if (handle != null) {
                    val channelState = (handle.state as ChannelState)
                    // A ping is dispatched only while the channel is neither closed nor cancelled.
                    if (!channelState.closed && !channelState.cancelled) {
                        handle.dispatch()
                    }
                }
                // task is cleared in every case, including when the handle is null or the channel
                // has ended.
                pingTask.task = null
            }
        }
    }
}
