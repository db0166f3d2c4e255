package app.tasks

/** Stands for datatransport's SQLiteEventStore lock-failure lambdas (kind picks the lambda): the lock error goes on up. */
class ErrorFunction(val kind: Int) {
    fun apply(error: Throwable): Any? = throw error
}
