/*
 * Starts one coroutine in the scope that `CoroutineScopes` returns for `fragment.K0()`. Type 0
 * refreshes the form on the main dispatcher, and any other type runs `ClearSelectionAction` on IO.
 * `run` returns at once without waiting for the job.
 */
package app.form.subform

import util.reflect.CoroutineScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScopeLauncher(
    val fragment: SubFormFragment,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {

            0 -> {
                CoroutineScopes
                    .scopeFor(fragment.K0())
                    .launch(Dispatchers.Main) {
                        refreshJob(fragment)
                    }
            }

            else -> {

                CoroutineScopes
                    .scopeFor(fragment.K0())
                    .launch(Dispatchers.IO) {
                        ClearSelectionAction(fragment).run()
                    }
            }
        }
    }

}
