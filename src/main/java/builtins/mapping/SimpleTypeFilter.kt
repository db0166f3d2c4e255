package builtins.mapping

import types.SimpleType
import types.TypeWrapper

internal object SimpleTypeFilter : Function1<TypeWrapper, Boolean> {
    /**
     * True only for SimpleType instances.
     */
    override fun invoke(it: TypeWrapper): Boolean = it is SimpleType
}
