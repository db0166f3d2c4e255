/*
 * run hands its fixed list and the given ProcessingScope to AlertControllerState.runAll.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package app.events2

class ListSuspendLambda(private val list: List<Any?>) {

  suspend fun run(result: ProcessingScope) {
    AlertControllerState.runAll(list, result)
  }
}
