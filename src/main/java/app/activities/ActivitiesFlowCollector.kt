/*
 * Feeds the view model's route flow into a mode-0 ActivitiesStateCollector for the fragment.
 */
package app.activities

class ActivitiesFlowCollector(
    private val fragment: ActivitiesMapFragment
) {
    suspend fun run() {
        fragment.viewModel.routeFlow.collect(ActivitiesStateCollector(fragment, 0))
    }
}
