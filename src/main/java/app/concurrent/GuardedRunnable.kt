package app.concurrent

import android.util.Log
import java.util.concurrent.Semaphore

/** Runs work while holding one permit of [semaphore]; the permit is given back after it runs. */
class GuardedRunnable(val semaphore: Semaphore)

/** Remembers when its work last started to run. */
class TimedRunnable {
    @Volatile var lastRunTime = 0L
}

/** Releases [semaphore] once its work has run. */
class ReleasingRunnable(val semaphore: Semaphore)

/** Info logging by tag. */
object Logger {
    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }
}
