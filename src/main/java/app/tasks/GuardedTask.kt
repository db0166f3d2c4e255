package app.tasks

/** Stands for datatransport's Uploader lambdas run under its SynchronizationGuard (kind picks the lambda). */
class GuardedTask(val kind: Int, val target: Any?)
