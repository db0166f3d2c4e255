/*
 * Runs a foreground step on MainActivity. RESUMING opens the main view and then reports the
 * "Foreground" state; FOREGROUNDING, or any other kind, only reports that state.
 */
package chat

import com.solbeno.presentation.MainActivity

class ForegroundActivityLambda(val kind: Int) : (MainActivity) -> Unit
{
    override fun invoke(activity: MainActivity)
    {
        when(kind) {
            RESUM_ORDINAL -> {
                activity.openMainView()
                activity.reportState("Foreground")
            }
            else -> {
                activity.reportState("Foreground")
            }
        }
    }

    companion object {
        private const val RESUM_ORDINAL = 0
        val RESUMING = ForegroundActivityLambda(RESUM_ORDINAL)
        val FOREGROUNDING = ForegroundActivityLambda(1)
    }

}
