package builtins.mapping

import descriptors.CallableMember
import types.KotlinType

internal object ExtensionReceiverTypeMapper : Function1<CallableMember, KotlinType> {
    /**
     * Throws if the member has no extension receiver.
     */
    override fun invoke(it: CallableMember): KotlinType = it.extensionReceiverParameter!!.type
}
