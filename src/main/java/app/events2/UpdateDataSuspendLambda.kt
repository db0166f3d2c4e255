package app.events2

/** Handler run for each queued [UpdateMessage]. */
fun updateDataSuspendLambda(store: LocalDataStore): suspend (UpdateMessage) -> Unit = { message ->
    store.handleUpdate(message)
}
