/*
 * Collects resultFlow, passing each value to an EventCollector with index 1.
 */
package app.ui.events

internal suspend fun DeviceInfoFragment.collectResultFlow() {
    viewModel.resultFlow.collect(EventCollector(this, 1))
}
