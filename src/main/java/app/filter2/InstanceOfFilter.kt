/*
 * Accepts a wrapper only when its unwrapped value is a TargetValue; null or anything else gives
 * false.
 */
package app.filter2

import values.TargetValue
import wrapper.WrapperNode

object InstanceOfFilter : (WrapperNode) -> Boolean {
    override fun invoke(wrapper: WrapperNode): Boolean {
        return when (wrapper.unwrap() as? TargetValue){
            null -> false
            else -> true
        }
    }
}
