package app.updateview

import com.solbeno.presentation.MainActivity
import app.binding.FrameButtonTextsBinding

internal class BindTextAction : Function1<Any, Unit> {
    private val kind: Int
    private val fragment: UpdateAppFragment
    private val resId: Int

    constructor(fragment: UpdateAppFragment, resId: Int) {
        kind = 0
        this.fragment = fragment
        this.resId = resId
    }

    constructor(resId: Int, fragment: UpdateAppFragment) {
        kind = 1
        this.fragment = fragment
        this.resId = resId
    }

    override fun invoke(p1: Any) {
        if (kind != 0) {
            val binding = p1 as FrameButtonTextsBinding
            val button = binding.button
            val action = when (resId) {
                1, 2, 4, 5, 6, 7 -> {
                    BindTextAction(fragment, resId)
                }

                3 -> MainActivityAction.FIFTH_ACTION
                else -> return
            }

            fragment.runAction(action)
            button.setText(2131886619)
            button.isEnabled = true
        } else {
            val activity = p1 as MainActivity
            val message = fragment.getString(2131886279, resId)
            activity.showError(message)
        }
    }
}
