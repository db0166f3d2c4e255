/*
 * Maps a callable member to its extension receiver's type; a member without an extension receiver
 * throws NullPointerException.
 */
package builtins.mapping

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as CallableMember
import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal object ExtensionReceiverTypeMapper : Function1<CallableMember, KotlinType> {
    override fun invoke(it: CallableMember): KotlinType = it.extensionReceiverParameter!!.type
}
