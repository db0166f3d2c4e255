/*
 * Gives the primitive Int type of the given built-ins; if that lookup yields null, it reports the
 * null and throws NullPointerException, so null is never returned.
 */
package app.typecheck

import builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.jvm.internal.Lambda

object IntTypeLambda : Lambda<SimpleType>(1), Function1<KotlinBuiltIns, SimpleType> {
    override fun invoke(p1: KotlinBuiltIns): SimpleType {
        return p1.getPrimitiveKotlinType(PrimitiveType.INT) ?: run {
            KotlinBuiltIns.reportNull(58)
            throw NullPointerException()
        }
    }
}
