package app.messaging

import android.content.Intent
import app.futures.PendingResult

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls.
fun interface FilterQuery { fun dispatch(result: PendingResult?, entry: Map.Entry<*, *>?) }
fun interface IntentTaskService { fun processIntent(intent: Intent?) }

/** Stands for Firebase Messaging's SyncTask (package-private), as the merged app.database.DispatchReceiver's kind 3 calls it. */
interface MessagingComponent : Runnable {
    fun shouldSync(): Boolean
    fun getContext(): android.content.Context
}

/** Stands for FirebaseMessaging's package-private enqueueTaskWithDelaySeconds: the sync task runs after the delay. */
object FirebaseMessaging {
    private val syncExecutor by lazy { java.util.concurrent.ScheduledThreadPoolExecutor(1) }

    @JvmStatic
    fun b(task: MessagingComponent, delaySeconds: Long) {
        syncExecutor.schedule(task, delaySeconds, java.util.concurrent.TimeUnit.SECONDS)
    }
}
