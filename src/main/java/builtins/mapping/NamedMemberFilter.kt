/*
 * Accepts a type only if its constructor's declaration descriptor has the fully qualified name
 * StandardNames.fqName; a type with no descriptor is rejected.
 */
package builtins.mapping

import builtins.StandardNames
import reflection.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeWrapper

internal object NamedMemberFilter : Function1<TypeWrapper, Boolean> {
    override fun invoke(type: TypeWrapper): Boolean {
        val descriptor = type.constructor.declarationDescriptor ?: return false
        // Because && short-circuits, getFqName runs only when the short name already matches.
        return descriptor.name == StandardNames.fqName.shortName() && DescriptorUtils.getFqName(descriptor) == StandardNames.fqName
    }

}
