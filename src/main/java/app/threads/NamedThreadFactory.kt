package app.threads

import java.util.concurrent.ThreadFactory

/** Stands for the library thread factory app.task.ConfigurableExecutor builds its pool with: a new thread per task, named for its owner. */
class NamedThreadFactory(private val owner: Any?) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "${owner?.javaClass?.simpleName}-worker")
}
