/*
 * Adapts a plain function into a LiveData observer that hands every changed value straight to that
 * function.
 */
package app.camera

import androidx.lifecycle.Observer

class FunctionObserver(@Suppress("UNUSED_PARAMETER") private val id: Int, private val onNewValue: (Any?) -> Any?) :
    Observer<Any?> {


    override fun onChanged(value: Any?) {
        onNewValue(value)
    }

    /**
     * Equality ignores id and compares only the wrapped function, which keeps it consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*> -> false
            other !is FunctionObserver -> false
            else -> onNewValue == other.onNewValue
        }
    }

    override fun hashCode(): Int {
        return onNewValue.hashCode()
    }
}
