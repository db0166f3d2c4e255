package app.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.internal.EffectInfo

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls. (fragment's special-effects controller.)
fun interface OperationState { fun applyState(view: View?) }
class PendingOperation(@JvmField val fragment: Fragment, @JvmField val finalState: OperationState)
class EffectsController(@JvmField val container: ViewGroup)
interface AnimationRecord : EffectInfo
object TransitionHelper {
    @JvmStatic fun boundsOnScreen(rect: android.graphics.Rect, view: View?) {
        if (view == null || !view.isAttachedToWindow) return
        val location = IntArray(2); view.getLocationOnScreen(location)
        rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
