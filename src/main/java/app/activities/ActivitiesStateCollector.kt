/*
 * Turns the map screen's flow values into UI work. Kind 0 expects a pair of activities and routes.
 * It launches MapSetupCoroutine with both in the view lifecycle scope and submits the activities
 * to resultLauncher when that adapter is set. Other kinds expect a triple and act on the selected
 * activity according to its status. A value of any other shape fails the casts with an exception.
 */
package app.activities

import androidx.lifecycle.lifecycleScope
import app.activity3.ActivityMapUi
import app.activity3.ActivityUi
import app.consent.Logger2
import app.events2.ChatDetailAction
import app.map.MapSetupCoroutine
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects the map screen flows.
 *
 * Kind 0 receives the activities and routes to show; any other kind
 * receives the selected activity together with its filter and id.
 */
class ActivitiesStateCollector(
    private val fragment: ActivitiesMapFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

        when (kind) {

            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<List<ActivityMapUi>, List<Pair<*, List<LatLng>>>>
                val (activities, routes) = pair

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    MapSetupCoroutine(fragment, routes, activities).run()
                }

                fragment.resultLauncher?.submitList(activities)

            }

            else -> {
                val selection = value as Triple<*, *, *>
                val codes = selection.first as String
                val activityId = (selection.second as Number).toLong()
                val activity = selection.third as ActivityUi

                // Only ActivityMapUi values are handled; any other ActivityUi type is ignored.
                when {
                    activity is ActivityMapUi -> {
                        // Status -1 goes to ChatDetailAction kind 17. Status 0 needs both
                        // non-blank codes and a positive id, so codes "" or id 0 do nothing.
                        // Status 1 shows a message, and any other status is ignored.
                        when (activity.status) {
                            -1 -> {
                                fragment.withActivity(
                                    ChatDetailAction(17, activity)
                                )
                            }

                            0 -> {
                                if (!codes.isBlank() && activityId > 0L) {
                                    fragment.withActivity(
                                        ShowSubFormsAction(
                                            activityId, activity.id, codes
                                        )
                                    )
                                }
                            }

                            1 -> Logger2.showMessage(fragment, 2131886401)
                        }
                    }
                }
            }
        }
    }
}
