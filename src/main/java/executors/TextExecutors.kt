package executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Background executors for work started from callbacks that must return at once. */
object TextExecutors {
    /** Disk and database work. */
    val io: Executor by lazy { Executors.newSingleThreadExecutor() }
}
