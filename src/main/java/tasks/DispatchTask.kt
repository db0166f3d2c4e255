package tasks

/** Stands for Play services measurement's trigger-URI task, as the merged app.database.DispatchReceiver queues it (kind 20); the app queues none. */
class DispatchTask(val kind: Int, val target: Any?) : Runnable {
    override fun run() {}
}
