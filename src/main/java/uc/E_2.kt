package uc

import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda

/**
 * True only for members whose underlying reflected object has the static modifier; members that
 * are not ReflectJavaMember throw on the cast.
 */
class E_2(arity: Int) : Lambda<Boolean>(arity), Function1<kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember, Boolean> {
    override fun invoke(member: kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember): Boolean {
        return Modifier.isStatic((member as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMember).member.modifiers)
    }

    companion object {
        @JvmField
        val e = E_2(1)
    }
}
