/*
 * Feeds the view model's location flow into a mode-1 state collector.
 */
package app.activities

class FilterFlowCollector(
    private val fragment: ActivitiesMapFragment
) {
    suspend fun run() {
        fragment.viewModel.locationFlow.collect(ActivitiesStateCollector(fragment, 1))
    }
}
