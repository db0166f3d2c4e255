package builtins.mapping

import descriptors.CallableMember
import types.KotlinType

internal object ReturnTypeMapper : Function1<CallableMember, KotlinType> {
    /**
     * Throws if the member's return type is null.
     */
    override fun invoke(it: CallableMember): KotlinType = it.returnType!!
}
