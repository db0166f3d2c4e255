/*
 * Lets one class play one of several unrelated roles, chosen by kind, with state holding the
 * object that role needs. The roles include a consent-status map with a one-character-per-type
 * string form, a port lookup from a channel config, supertype scope lookup, window-inset padding,
 * an index of document paths by collection id, a pending task, uncaught-exception handling and
 * measurement session tracking. Most methods cast state to the type they expect without checking
 * kind, so calling a method meant for another role throws ClassCastException. onAppForeground and
 * updateSession both lead into startSession, which needs state to be the measurement service.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.consent

import android.app.ActivityManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.channel.ChannelConfig
import app.channel.ConnectionMode
import app.crash.CrashController
import app.crash.CrashHandlingTask
import app.crash.TaskUtils
import com.google.firebase.crashlytics.internal.settings.SettingsProvider as CrashContext
import app.definition.Definition
import app.graph.NeighborProvider
import app.insets.InsetsListener
import paths.ResourcePath
import app.reflect.ScopeResolver
import app.reflect.descriptors.ClassInfo
import app.registry.DefinitionList
import app.stream.Source
import app.stream.SourceAdapter
import app.stream.SourceCallback
import app.stream.SourceHandle
import app.tasks.Callback
import app.tasks.CallbackWrapper
import app.tasks.MeasurementHandler
import app.tasks.PendingTask
import app.transport.DefaultPortProvider
import com.google.android.material.internal.ViewUtils.RelativePadding as Padding
import app.view.InsetValues
import com.google.android.gms.internal.measurement.f5_2
import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.ArrayList
import java.util.concurrent.TimeoutException

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [state] holds the object
 * the selected behaviour works on.
 */
class ConsentStore : InsetsListener, DefaultPortProvider, NeighborProvider, SourceAdapter {

    /**
     * Selects the role; toString and onAppForeground branch on it directly, while the other
     * methods rely on state already having the matching type.
     */
    @JvmField
    var kind: Int

    /**
     * Set once by a constructor and cast by each role's methods; the single-argument constructor
     * picks a default per kind.
     */
    @JvmField
    var state: Any?

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 3, 8, 11 and 17 get a fresh object, kind 5 gets null, and every other kind, 0
        // included, gets an empty consent map. For example, ConsentStore(0) then prints as "1"
        // followed by the UNSET character for each type.
        state = when (kind) {
            3 -> PendingTask()
            5 -> null
            8 -> Bundle()
            11 -> HashMap<String, HashSet<ResourcePath>>()
            17 -> DefinitionList()
            else -> EnumMap<ConsentType, LoadUriAction>(ConsentType::class.java)
        }
    }

    constructor(kind: Int, state: Any?) {
        this.kind = kind
        this.state = state
    }

    /**
     * Kind 16 wraps the channel config that getPort reads.
     */
    constructor(config: ChannelConfig) : this(16, config)

    constructor(statuses: EnumMap<ConsentType, LoadUriAction>) {
        kind = 0
        // The statuses are copied into a new map, so later setter calls do not write into the
        // caller's map.
        val copy = EnumMap<ConsentType, LoadUriAction>(ConsentType::class.java)
        state = copy
        copy.putAll(statuses)
    }

    override fun getPort(): Int {
        val config = state as ChannelConfig
        // Plaintext maps to port 80 and TLS to 443; any other mode throws an AssertionError naming
        // the mode.
        return when (config.negotiationType) {
            ConnectionMode.PLAINTEXT -> 80
            ConnectionMode.TLS -> 443
            else -> throw AssertionError("${config.negotiationType} not handled")
        }
    }

    override fun supertypeClasses(node: Any?): Iterable<*> {
        val resolver = state as ScopeResolver
        val classInfo = node as ClassInfo
        val supertypes = classInfo.typeConstructor().supertypes()
        val supertypesAndInterfaces = ArrayList<Any>()
        // Keeps a scope only when a supertype's declaration resolves to a class whose scope is
        // non-null; other supertypes are dropped, so the result may be empty.
        for (superclassOrInterface in supertypes) {
            val declaration = superclassOrInterface.constructor().declaration()
            val original = declaration?.original()
            val superclass = if (original is ClassInfo) original else null
            val scope = if (superclass != null) resolver.scopeFor(superclass) else null
            if (scope != null) {
                supertypesAndInterfaces.add(scope)
            }
        }
        return supertypesAndInterfaces
    }

    override fun asFlow(source: Source): Any {
        val handle = SourceHandle(source)
        // The callback is given this store and the returned handle, tying the source's events to
        // that handle.
        source.addCallback(SourceCallback(0, this, handle))
        return handle
    }

    override fun getType(): Type = state as Type

    override fun applyWindowInsets(
        view: View,
        insets: InsetValues,
        initialState: Padding
    ): InsetValues {
        // Inset sizes are added to the padding held in initialState, which is updated in place
        // before being applied to the view.
        val bottom = initialState.bottom
        initialState.bottom = insets.insetBottom() + bottom
        val isRtl =
            view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = insets.insetLeft()
        val right = insets.insetRight()
        // In right-to-left layouts the start edge is on the right, so with left 10 and right 20
        // the start grows by 20 and the end by 10.
        initialState.start += if (isRtl) right else left
        initialState.end += if (isRtl) left else right
        view.setPaddingRelative(
            initialState.start, initialState.top, initialState.end,
            initialState.bottom,
        )
        return insets
    }

    @Suppress("UNCHECKED_CAST")
    fun addEntry(path: ResourcePath): Boolean {
        // A collection path has an odd number of segments, as in users/u1/posts; the last segment
        // is the collection id and the rest is the parent document path.
        Validation.checkArgument(
            path.segments.size % 2 == 1,
            "Expected a collection path."
        )
        val collectionId = path.lastSegment()
        val documentRef = path.popLast() as ResourcePath
        val entries = state as HashMap<String, HashSet<ResourcePath>>
        // Groups parent document paths by collection id, creating the set on first use; the result
        // is false when that document was already recorded under that id.
        var documentSet = entries[collectionId]
        if (documentSet == null) {
            documentSet = HashSet()
            entries[collectionId] = documentSet
        }
        return documentSet.add(documentRef)
    }

    /** Measurement's stored-data lookup as app.task.DispatchCallable kind 2 calls it; no kind of this class holds that store. */
    fun query(appId: String): Any? = throw UnsupportedOperationException("measurement store")

    /**
     * True once the pending task held by kind 3 reports completion.
     */
    val isEnabled: Boolean
        get() = (state as PendingTask).isComplete()

    /**
     * The callback is wrapped and registered on the pending task with the default handler.
     */
    fun setCallback(callback: Callback) {
        val callbackWrapper = CallbackWrapper(callback)
        (state as PendingTask).addListener(MeasurementHandler.DEFAULT, callbackWrapper)
    }

    fun uncaughtException(
        settings: CrashContext,
        thread: Thread,
        ex: Throwable
    ) {
        val controller = state as CrashController
        // Locking on the controller makes concurrent uncaught exceptions get handled one at a
        // time.
        synchronized(controller) {
            val message =
                "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val timestampMillis = System.currentTimeMillis()
            // Crash handling runs on the controller's worker while this thread waits; a timeout or
            // any other exception is only logged and not rethrown.
            val reportTask = controller.worker.submit(
                CrashHandlingTask(controller, timestampMillis, ex, thread, settings)
            )
            try {
                TaskUtils.await(reportTask)
            } catch (e2: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics", "Cannot send reports."
                            + " Timed out while fetching settings.", null
                )
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    fun removeDefinition(definition: Definition) {
        val node = (state as DefinitionList).headFor(definition) as LockFreeLinkedListHead?
        if (node != null) {
            // Walks the circular list until it is back at its head.
            var prevNodeInList = node.next as LockFreeLinkedListNode
            while (prevNodeInList != node) {
                prevNodeInList = prevNodeInList.nextNode
            }
        }
    }

    /**
     * Runs on the worker thread after initialization; an expired session is marked timed out and,
     * when the flag is enabled, the remote service is synced. The time is then always recorded as
     * last activity, and a new session starts whenever the timed-out flag is set.
     */
    fun updateSession(time: Long, flag: Boolean) {
        val service = state as MeasurementService
        service.checkOnWorkerThread()
        service.ensureInitialized()
        if (service.preferences().isSessionExpired(time)) {
            service.preferences().sessionTimedOut.set(true)
            f5_2.a()
            if (service.config().isEnabled(null, FeatureFlags.sessionFlag)) {
                service.remoteService().sync()
            }
        }
        service.preferences().lastActivityTime.set(time)
        if (service.preferences().sessionTimedOut.get()) {
            startSession(time)
        }
    }

    fun setConsentFromCode(type: ConsentType, code: Int) {
        // Any code not listed becomes UNSET; for example, 30 stores INITIALIZATION.
        val status = when (code) {
            -30 -> LoadUriAction.TCF
            -20 -> LoadUriAction.API
            -10 -> LoadUriAction.MANIFEST
            0 -> LoadUriAction.API
            30 -> LoadUriAction.INITIALIZATION
            else -> LoadUriAction.UNSET
        }
        @Suppress("UNCHECKED_CAST")
        (state as EnumMap<ConsentType, LoadUriAction>)[type] = status
    }

    fun setConsentStatus(type: ConsentType, status: LoadUriAction) {
        @Suppress("UNCHECKED_CAST")
        (state as EnumMap<ConsentType, LoadUriAction>)[type] = status
    }

    fun onAppForeground() {
        when (kind) {
            // Only kind 2 tracks sessions here: an expired session is marked timed out, and a new
            // one starts only when this process is currently foreground.
            2 -> {
                val service = state as MeasurementService
                service.checkOnWorkerThread()
                val preferences = service.preferences()
                if (preferences.isSessionExpired(System.currentTimeMillis())) {
                    service.preferences().sessionTimedOut.set(true)
                    val runningAppProcessInfo =
                        ActivityManager.RunningAppProcessInfo()
                    // Fills the info object with this process's state, including its importance.
                    ActivityManager.getMyMemoryState(runningAppProcessInfo)
                    if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        service.logger().verbose.log("Detected application was in foreground")
                        startSession(System.currentTimeMillis())
                    }
                }
            }

            else -> (state as PendingTask).setResult(null)
        }
    }

    fun startSession(time: Long) {
        val service = state as MeasurementService
        service.checkOnWorkerThread()
        // A disabled runtime leaves preferences and events untouched.
        if (!service.runtime.isEnabled()) {
            return
        }
        service.preferences().lastActivityTime.set(time)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        service.logger().verbose.log(elapsedRealtime, "Session started, time")
        // The session id is the time in whole seconds, so 12345678 ms gives 12345.
        val firebaseSessionId = time / 1000L
        service.eventLogger()
            .setUserProperty("auto", "_sid", firebaseSessionId, time)
        service.preferences().sessionId.set(firebaseSessionId)
        // Clearing the flag stops updateSession from starting another session until the next
        // expiry.
        service.preferences().sessionTimedOut.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", firebaseSessionId)
        service.eventLogger().logEvent(time, bundle, "auto", "_s")
        val firebaseScreenClass = service.preferences().screenClass.get()
        // The _ssr event is logged only when a screen class is stored; null and empty values are
        // both skipped.
        if (!TextUtils.isEmpty(firebaseScreenClass)) {
            val bundle2 = Bundle()
            bundle2.putString("_ffr", firebaseScreenClass)
            service.eventLogger().logEvent(time, bundle2, "auto", "_ssr")
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                // Writes "1" then one character per consent type in declaration order, using UNSET
                // for types missing from the map; fromString reads this layout back.
                val stringBuilder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    @Suppress("UNCHECKED_CAST")
                    val status =
                        (state as EnumMap<ConsentType, LoadUriAction>)[type] ?: LoadUriAction.UNSET
                    stringBuilder.append(LoadUriAction.toChar(status))
                }
                stringBuilder.toString()
            }

            // Kind 13 holds a reflected field and prints it.
            13 -> (state as Field).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun fromString(s: String): ConsentStore {
            val statuses = EnumMap<ConsentType, LoadUriAction>(ConsentType::class.java)
            // Anything not starting with '1' or shorter than the number of types yields an empty
            // kind-0 store.
            if (s.length >= ConsentType.values().size && s[0] == '1') {
                val types = ConsentType.values()
                val typesLength = types.size
                var i = 0
                var j = 1
                while (i < typesLength) {
                    // i walks the types while j walks the characters after the leading '1'; with
                    // two types, "1AB" gives the first type fromChar('A') and the second
                    // fromChar('B').
                    statuses[types[i]] = LoadUriAction.fromChar(s[j])
                    ++i
                    ++j
                }
                return ConsentStore(statuses)
            }
            return ConsentStore(0)
        }
    }
}
