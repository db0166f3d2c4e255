/*
 * Maps every function descriptor to null; the argument is never read.
 */
package app.typecheck

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.jvm.internal.Lambda

object ClassNullLambda : Lambda<Any?>(1), Function1<FunctionDescriptor, Any?> {
    override fun invoke(p1: FunctionDescriptor): Any? {
        return null
    }
}
