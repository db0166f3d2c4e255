/*
 * A predicate that returns true only for types that are SimpleType instances and false for every
 * other KotlinType.
 */
package builtins.mapping

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeWrapper

internal object SimpleTypeFilter : Function1<TypeWrapper, Boolean> {
    override fun invoke(it: TypeWrapper): Boolean = it is SimpleType
}
