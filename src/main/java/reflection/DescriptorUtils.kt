package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

/** kotlin-reflect's resolve.DescriptorUtils.getFqNameSafe under the name builtins.mapping.NamedMemberFilter calls. */
object DescriptorUtils {
    fun getFqName(descriptor: DeclarationDescriptor): FqName =
        kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqNameSafe(descriptor)
}
