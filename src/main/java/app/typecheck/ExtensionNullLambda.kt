/*
 * Returns null for every function descriptor; the argument is never read.
 */
package app.typecheck

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.jvm.internal.Lambda

object ExtensionNullLambda : Lambda<Any?>(1), Function1<FunctionDescriptor, Any?> {
    override fun invoke(p1: FunctionDescriptor): Any? {
        return null
    }
}
