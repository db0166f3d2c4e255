package app.firestore.proto

import app.task.ModeExecutor
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Argument and state checks, the inline executor and finished tasks, as the shrunk callers use them. */
object Preconditions {
    private val direct = ModeExecutor(0)

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")

    @JvmStatic
    fun checkInitialized(value: Any?, message: String) {
        if (value == null) throw IllegalStateException(message)
    }

    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkNotEmpty(value: String?): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
        return value
    }

    /** Runs each task inline on the calling thread. */
    @JvmStatic
    fun directExecutor(): ModeExecutor = direct

    @JvmStatic
    fun <T> forResult(value: T): Task<T> = Tasks.forResult(value)
}
