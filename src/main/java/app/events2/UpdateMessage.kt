package app.events2

import kotlinx.coroutines.CompletableDeferred

/** A queued update of the local data store; [ack] completes when the update is done or failed. */
class UpdateMessage(val ack: CompletableDeferred<Any?>)
