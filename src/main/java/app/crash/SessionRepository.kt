package app.crash

import app.session.SessionRequest
import com.google.android.gms.tasks.Task

/** Stands for the Crashlytics session step app.task.DispatchCallable kind 7 hands a request to. */
abstract class SessionRepository {
    abstract fun submit(request: SessionRequest): Task<*>

    companion object {
        @JvmStatic
        fun submit(repository: SessionRepository, request: SessionRequest): Task<*> = repository.submit(request)
    }
}
