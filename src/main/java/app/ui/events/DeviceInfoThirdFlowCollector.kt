/*
 * Collects eventFlow, passing each value to an EventCollector with index 2.
 */
package app.ui.events

internal suspend fun DeviceInfoFragment.collectEventFlow() {
    viewModel.eventFlow.collect(EventCollector(this, 2))
}
