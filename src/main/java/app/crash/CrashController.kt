package app.crash

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.settings.SettingsProvider

/** Stands for Crashlytics' CrashlyticsController as its uncaught-exception handler (app.consent.ConsentStore) uses it: the background worker. */
abstract class CrashController {
    abstract val worker: Worker

    interface Worker {
        fun submit(task: CrashHandlingTask): Task<*>
    }
}

/** Stands for the controller's uncaught-exception callable: what it was made with. */
class CrashHandlingTask(
    val controller: CrashController,
    val timestampMillis: Long,
    val ex: Throwable,
    val thread: Thread,
    val settings: SettingsProvider,
)

/** Crashlytics' Utils.awaitEvenIfOnMainThread. */
object TaskUtils {
    @JvmStatic
    fun await(task: Task<*>): Any? = Utils.awaitEvenIfOnMainThread(task)
}
