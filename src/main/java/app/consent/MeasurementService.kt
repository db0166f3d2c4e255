package app.consent

import android.os.Bundle
import java.util.concurrent.Executor

/**
 * Stands for Play services measurement's core (obfuscated in the served AAR), as the merged
 * app.database.DispatchReceiver's kind 2 (the measurement triggers receiver) and
 * app.consent.ConsentStore's session kinds read it.
 */
abstract class MeasurementService {
    abstract val logger: Logger
    abstract val flags: Flags
    abstract val taskExecutor: Executor
    abstract val runtime: Runtime

    abstract fun checkOnWorkerThread()
    abstract fun ensureInitialized()
    abstract fun preferences(): Preferences
    abstract fun config(): Flags
    abstract fun remoteService(): RemoteService
    abstract fun logger(): Logger
    abstract fun eventLogger(): EventLogger

    interface Logger {
        val errors: Channel
        val info: Channel
        val verbose: Channel
    }

    fun interface Channel {
        fun log(message: String)

        fun log(value: Any?, message: String) = log("$message: $value")
    }

    fun interface Flags { fun isEnabled(appId: String?, flag: MeasurementFlags): Boolean }

    fun interface Runtime { fun isEnabled(): Boolean }

    fun interface RemoteService { fun sync() }

    class Value<T>(@JvmField var value: T) {
        fun get(): T = value
        fun set(value: T) { this.value = value }
    }

    /** The stored session state. */
    abstract class Preferences {
        abstract val sessionTimedOut: Value<Boolean>
        abstract val lastActivityTime: Value<Long>
        abstract val sessionId: Value<Long>
        abstract val screenClass: Value<String?>
        abstract fun isSessionExpired(time: Long): Boolean
    }

    interface EventLogger {
        fun setUserProperty(origin: String, name: String, value: Any?, time: Long)
        fun logEvent(time: Long, params: Bundle, origin: String, name: String)
    }

    companion object {
        @JvmStatic
        fun ensureInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}

enum class MeasurementFlags { TRIGGERS_AVAILABLE, SESSION_SYNC }

/** The measurement flag ConsentStore.updateSession checks before syncing on a new session. */
object FeatureFlags {
    @JvmField
    val sessionFlag = MeasurementFlags.SESSION_SYNC
}
