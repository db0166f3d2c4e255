package app.result

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls. (a future's completer.)
interface ResultCompleter { fun complete(value: Any?): Boolean; fun fail(error: Throwable): Boolean }
