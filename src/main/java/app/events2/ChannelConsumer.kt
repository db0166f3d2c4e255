/*
 * Takes items from the worker's channel and passes each to its handler. It needs a positive
 * refCount on entry and stops when the count reaches zero.
 */
package app.events2

import kotlinx.coroutines.ensureActive

class ChannelConsumer(private val worker: ChannelWorker) {

  suspend fun consume() {
    check(worker.refCount.get() > 0)

    while (true) {
      worker.scope.ensureActive()
      val handler = worker.handler
      handler(worker.channel.receive())
      if (worker.refCount.decrementAndGet() == 0) break
    }
  }
}
