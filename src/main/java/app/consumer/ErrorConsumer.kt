package app.consumer

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls.
fun interface ErrorConsumer { fun accept(error: Throwable) }
