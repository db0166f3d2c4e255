/*
 * Returns the given built-ins' unitType directly; unlike the primitive lookups here, it has no
 * null check.
 */
package app.typecheck

import builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.jvm.internal.Lambda

object UnitTypeLambda : Lambda<SimpleType>(1), Function1<KotlinBuiltIns, SimpleType> {
    override fun invoke(p1: KotlinBuiltIns): SimpleType {
        return p1.unitType
    }
}
