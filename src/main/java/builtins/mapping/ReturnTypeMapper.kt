/*
 * Maps a callable member to its return type; a member whose return type is null throws
 * NullPointerException.
 */
package builtins.mapping

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as CallableMember
import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal object ReturnTypeMapper : Function1<CallableMember, KotlinType> {
    override fun invoke(it: CallableMember): KotlinType = it.returnType!!
}
