package app.metrics

/** Stands for the Firebase interop component whose provider app.executor.ExecutorFactory hands its TaskScheduler. */
interface MetricsSource
