package app.database

/** Stands for the library object that the merged DispatchReceiver's kind 0 hands a broadcast to; the app builds none. */
interface CollectorState {
    fun onBroadcastReceived()
}
