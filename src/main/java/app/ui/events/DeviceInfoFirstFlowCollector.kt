/*
 * Collects commandFlow, passing each value to an EventCollector with index 0.
 */
package app.ui.events

internal suspend fun DeviceInfoFragment.collectCommandFlow() {
    viewModel.commandFlow.collect(EventCollector(this, 0))
}
