/*
 * Maps any Context to an empty list; its shared instance is built with arity one.
 */
package app.lambda

import android.content.Context
import kotlin.jvm.internal.Lambda

class ContextConsumer(arity: Int) : Lambda<List<Any?>>(arity), (Context)->List<Any?> {
    override fun invoke(context: Context): List<Any?> = emptyList()
    companion object {
        @JvmField
        val instance = ContextConsumer(1)
    }
}
