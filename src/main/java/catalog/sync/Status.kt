package catalog.sync

/** The state of a catalog download, as DownloadProgress.state holds it. */
object Status {
    const val InProgress = 0
    const val Finished = 1
    const val Error = 2
}
