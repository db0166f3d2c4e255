/*
 * Collects the update-frequency preference flow, passing each value to an EventCollector.
 */
package app.photosync

import app.events2.EventCollector

suspend fun ViewModelWithDispatcher.configCollectCoroutine() {

    appPreferences.observeUpdateFrequency().collect(EventCollector(14, this@configCollectCoroutine))

}
