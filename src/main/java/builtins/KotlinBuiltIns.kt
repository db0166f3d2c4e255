package builtins

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Stands for kotlin-reflect's builtins.KotlinBuiltIns as the app.typecheck lambdas call it: the library's
 * null report ($$$reportNull$$$0) is private.
 */
abstract class KotlinBuiltIns {
    abstract fun getPrimitiveKotlinType(type: PrimitiveType): SimpleType?
    abstract val unitType: SimpleType

    companion object {
        fun reportNull(code: Int) {}
    }
}
