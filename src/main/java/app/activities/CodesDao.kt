package app.activities

import android.view.View
import com.solbeno.presentation.MainActivity

/** The pending activities list's last set-up step (kind 1): loads the list and binds its controls (BindLambda 1). */
class CodesDao(private val kind: Int, private val fragment: PendingActivitiesFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.activity as? MainActivity ?: return
        fragment.binding?.let { BindLambda(kind, fragment).invoke(it, activity) }
    }
}
