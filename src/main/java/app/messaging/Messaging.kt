package app.messaging

import android.content.Intent
import app.futures.PendingResult

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls.
fun interface FilterQuery { fun dispatch(result: PendingResult?, entry: Map.Entry<*, *>?) }
fun interface IntentTaskService { fun processIntent(intent: Intent?) }
