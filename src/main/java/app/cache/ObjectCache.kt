package app.cache

import java.util.HashMap
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/** The listeners of one task: by handler and in call order; [task] holds the lock they share. */
class ObjectCache(val task: Any) {
    val handlerMap = HashMap<Any?, Any?>()
    val listenerQueue: Queue<Any?> = ConcurrentLinkedQueue()
}
