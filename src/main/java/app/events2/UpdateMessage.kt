package app.events2

import kotlinx.coroutines.CompletableDeferred

/**
 * A queued update of the local data store: [transform] makes the new data from the current one;
 * [ack] completes when the update is done or failed.
 */
class UpdateMessage(val transform: suspend (Any?) -> Any?, val ack: CompletableDeferred<Any?>)
