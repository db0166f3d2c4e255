/*
 * Checks a function's last value parameter, returning null when it passes and a message string
 * when it fails.
 */
package app.typecheck

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import resolve.declaresOrInheritsDefaultValue
import kotlin.jvm.internal.Lambda

object VarargDefaultCheck : Lambda<String?>(1), Function1<FunctionDescriptor, String?> {
    override fun invoke(p1: FunctionDescriptor): String? {
        // Passes only if a last parameter exists, has no declared or inherited default and has no
        // vararg element type; with no parameters, null == true is false, so the message is
        // returned.
        return if (p1.valueParameters.lastOrNull()?.let { param ->
                !param.declaresOrInheritsDefaultValue() && (param as ValueParameterDescriptorImpl).varargElementType == null
            } == true) {
            null
        } else {
            "last parameter should not have a default value or be a vararg"
        }
    }
}
