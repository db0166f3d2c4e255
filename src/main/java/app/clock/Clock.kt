package app.clock

/** Stands for datatransport's runtime.time.Clock (getTime) under the name the upload branch of app.sync.TaskRunner calls. */
interface Clock {
    fun time(): Long
}
