package app.continuation

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/** Stands for the Crashlytics lambda (kind picks it) that sends the cached reports once settings are loaded; the app sends none. */
class SuccessContinuation(val owner: Any?, val executor: Executor, val kind: Int) : SuccessContinuation<Any?, Any?> {
    override fun then(result: Any?): Task<Any?> = throw UnsupportedOperationException("Crashlytics report sending")
}
