/*
 * Routes values emitted by many flows to whatever `target` holds, and the integer `kind` decides
 * both how `target` is cast and what the value does. `emit` is the single entry point. Kinds 0–3,
 * 9, 11, 14 and 15 are handled inline, lists go to `deliverList`, numbers to `dispatchInt` and
 * strings to `handleString`. Kind 16 and every other kind fall through to the chat branches. The
 * creator must pair each kind with the matching target type; a mismatched pair fails at the cast
 * on the first emission.
 */
package app.events2

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.camera.CaptureCallbacks
import app.chat2.ChatListPoller
import app.common.CameraInfoHelper
import app.chat2.MessageLoader
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import util.PreferencesDefaults
import app.binding.CounterToolbarListBinding
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.location.LocationListener
import app.consent.Logger2
import app.media.SaveBoolSettingAlt
import app.settings.Preferences
import app.settings.PreferencesRepository
import app.navigation.RouterFragment
import app.forms.ui2.FormSubmissionDetailView
import com.google.firebase.messaging.FirebaseMessaging
import com.solbeno.R
import com.solbeno.camera.model.CameraInfo
import com.solbeno.presentation.services.AppService
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// One collector class shared by many flows; [kind] selects what an emitted value does to [target].
class EventCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    /** The location collector of the main activity (kind 3). */
    constructor(router: RouterFragment) : this(3, router)

    /**
     * Runs on the collecting coroutine for every value, so a branch that suspends (send, emit,
     * data store edit) holds up the upstream flow until it finishes.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // `send` suspends while the producer channel's buffer is full, which passes
            // backpressure to the upstream flow.
            0 -> {
                (target as ProducerScope<Any?>).send(value)
            }
            1 -> {
                val holder = target as FlowViewModel
                // The emitted value itself is ignored: any emission calls update(true), except
                // while the current state is a ContinuationW.
                if (holder.state.current() !is ContinuationW<*>) holder.update(true)
            }
            2 -> {
                (target as PreferencesRepository).cache.set(value as app.settings.FirebaseSessionsData?)
            }
            3 -> {
                val loc = value as Location
                val self = target as RouterFragment
                // `lastLocation` is set before any listener runs, so a listener that reads it back
                // sees the same fix it was passed.
                self.lastLocation = loc
                // Iterating a CopyOnWriteArraySet walks a snapshot, so a listener can register or
                // unregister during its callback without disturbing this loop.
                for (listener in self.listeners as CopyOnWriteArraySet<LocationListener>) listener.onLocationReceived(loc)
            }
            // A null value is passed on as a null list rather than rejected.
            4, 5, 7 -> deliverList(value as List<*>?)
            // Any Number is narrowed with toInt, so a Long or Double is truncated; a null value
            // fails at the cast.
            6, 12 -> dispatchInt((value as Number).toInt())
            8, 10, 13 -> handleString(value as String?)
            // A null form yields a null name, which clears the toolbar title.
            9 -> (target as CounterToolbarListBinding).toolbar.title = (value as forms.ui.AssignedFormUi?)?.name
            11 -> {
                val pair = value as Pair<*, *>
                // Only the code -1 in the pair's first slot acts; every other code is dropped.
                if ((pair.first as Number).toInt() == -1) {
                    val sf = target as app.fenvalix.FenvaLixFragment
                    sf.getScanViewModel().reset()
                    val data = pair.second as String?
                    val binder = app.fenvalix.ScanningBinder(sf, 1)
                    // The rebind is skipped when the binding is null, but the dialog below still
                    // shows.
                    sf.binding?.let { binder(it) }
                    // The edit button carries the scanned text as its data, with the fragment as
                    // its listener.
                    PreferencesDefaults.showDialog(sf, DialogStructUi(R.string.Profile_action_scan_barcode, R.string.asset_scanned, false, false, listOf(DialogButtonStructUi(R.string.Profile_action_edit, listener = sf, data = data)), 0))
                }
            }
            // The stored flag arrives as a Boolean (kind 15) or as its text (kind 14).
            14, 15 -> checkAppUpdate(value.toString().toBoolean())
            else -> {
                // Covers kind 16 and, in its else, every remaining kind, unknown ones included,
                // all treated as chat-list collectors.
                when (kind) {
                    16 -> {
                        val sv = target as app.chat2.SessionViewModel
                        val chatId = sv.currentChatId
                        sv.currentChatId = chatId
                        // The chat id is read before the launch, so the load uses that id; emit
                        // returns without waiting for the IO work.
                        sv.viewModelScope.launch(sv.dispatcher.io) { MessageLoader(sv, chatId).load() }
                    }
                    else -> {
                        val lv = target as app.chat2.ChatListViewModel
                        // Each emission launches a separate poll on the IO dispatcher in the view
                        // model's scope, and emit does not wait for it.
                        lv.viewModelScope.launch(lv.dispatcher.io) { ChatListPoller(lv).poll() }
                    }
                }
            }
        }
    }
    /**
     * Kinds other than 4, 5 and 7 do nothing here; a null adapter drops the list.
     */
    private fun deliverList(list: List<*>?) {
        when (kind) {
            4 -> (target as app.capture.ReviewCapturedSubFormsFragment).adapter?.submitItems(list)
            5 -> {
                val sf = target as app.capture.SimplifiedCapturedSubFormsFragment
                (sf.childFragmentManager.findFragmentByTag("BottomAlertDialog") as app.ui.forms.AuthViewModel?)?.dismiss()
                sf.adapter?.submitList(list)
            }
            7 -> (target as FormSubmissionDetailView).adapter?.submitList(list)
        }
    }
    /**
     * For kind 6 the integer is passed to CameraInfoHelper.cameraInfo, and for kind 12 it goes to
     * BindTextAction; any other kind does nothing.
     */
    private suspend fun dispatchInt(v: Int) {
        when (kind) {
            6 -> {
                val cb = target as app.capture.SubFormCaptureContainerFragment
                // With no context or no scan state yet, the call ends without adding a fragment.
                val ctx = cb.context ?: return
                val scan = cb.getFormViewModel().scanState.value ?: return
                // A scan count above 0 picks ScanFragment and ignores v; a count of 0 or below
                // builds a camera fragment from the info for v.
                val frag = if (scan.count > 0) app.scan2.ScanFragment() else {
                    val state: CameraInfo = CameraInfoHelper.cameraInfo(ctx, v)
                    app.scan4.ScannerHelper.newCameraFragment(state)
                }
                val fm = cb.childFragmentManager
                // Tagged with its class name and put on the back stack, so Back removes it; every
                // emission adds another instance.
                fm.beginTransaction().add(R.id.dialogsContainer, frag, frag.javaClass.name).addToBackStack(null).commit()
            }
            else -> {
                val dlg = target as app.updateview.UpdateAppFragment
                // The action runs only while the dialog's binding exists, otherwise the value is
                // dropped.
                app.updateview.BindTextAction(v, dlg).let { act -> dlg.binding?.let { act(it) } }
            }
        }
    }
    private suspend fun handleString(v: String?) {
        when (kind) {
            8 -> {
                val f = target as app.upload.AssignedUploadFragment
                f.showMessage(v)
                f.reload()
            }
            10 -> {
                val f = target as evidence.PhotoEvidenceFragment?
                if (f != null) {
                    try {
                        val ctx: Context? = f.context
                        // The upload service starts only while there is a context and the
                        // fragment is not being removed.
                        if (ctx != null && !f.isRemoving) {
                            val intent = Intent(ctx, AppService::class.java)
                            intent.action = "com.solbeno.Evidence-upload-photo-id"
                            intent.putExtra("photo-id", v)
                            // From API 26 the service is started through startForegroundService;
                            // older versions use startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ctx.startForegroundService(intent)
                            } else {
                                ctx.startService(intent)
                            }
                        }
                    } catch (e: Exception) {
                        // A failure to start the service is reported and swallowed, so collection
                        // continues.
                        Logger2.report(e)
                    }
                }
            }
            // Suspends until the main view model's events flow accepts the string.
            13 -> {
                (target as app.photosync.MainViewModel).events.emit(v)
            }
        }
    }
    // Runs the "AppUpdate" topic task and saves whether it succeeded.
    suspend fun checkAppUpdate(force: Boolean) {
        // Both branches subscribe only when force is false. For example, "false" or a null value
        // (text "null") runs the subscription, while "true" skips it. Kind 14 expects a
        // ViewModelWithDispatcher and catches failures, and the other branch expects a
        // SessionViewModel and lets exceptions reach the flow.
        if (kind == 14) {
            if (force) return
            try {
                val messaging: FirebaseMessaging = Logger2.messaging()
                val task = messaging.subscribeToTopic("AppUpdate")
                // The result is read only after this call on the task, and is then saved through
                // the preferences data store.
                N4.H_2.b(task)
                val preferences = (target as app.photosync.ViewModelWithDispatcher).appPreferences
                val token = task.isSuccessful
                val repo = preferences as app.media.AppPreferencesImpl
                // The task's success flag is what gets stored, so a failed subscription saves
                // false rather than throwing.
                repo.dataStore.edit(SaveBoolSettingAlt(token, null) as suspend (MutablePreferences) -> Unit)
            } catch (e: Exception) {
                Logger2.record(e)
            }
        } else {
            // Any kind other than 14 lands here, so target must be a SessionViewModel.
            if (!force) {
                val messaging: FirebaseMessaging = Logger2.messaging()
                val sv = target as app.photosync.SessionViewModel
                val task = messaging.subscribeToTopic("AppUpdate")
                N4.H_2.b(task)
                val token = task.isSuccessful
                val repo = sv.appPreferences as app.media.AppPreferencesImpl
                repo.dataStore.edit(SaveBoolSettingAlt(token, null) as suspend (MutablePreferences) -> Unit)
            }
        }
    }
}
