package app.task

/** Told how a task ended: with a result or with the exception it threw. */
interface TaskCallback {
    fun onSuccess(result: Any?)

    fun onFailure(exception: Exception)
}
