package app.scheduler

import app.config.ServiceConfig
import com.google.firebase.inject.Provider
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

/** Stands for the Firebase component app.executor.ExecutorFactory builds: its config, metrics source and executors. */
class TaskScheduler(
    val config: ServiceConfig,
    val metrics: Provider<*>,
    val ioExecutor: Executor,
    val lightExecutor: Executor,
    val uiExecutor: Executor,
    val scheduledExecutor: ScheduledExecutorService,
)
