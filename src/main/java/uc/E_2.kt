package uc

import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda

/**
 * True only for members whose underlying reflected object has the static modifier; members that
 * are not oc.y_2 throw on the cast.
 */
class E_2(arity: Int) : Lambda<Boolean>(arity), Function1<xc.m_2, Boolean> {
    override fun invoke(member: xc.m_2): Boolean {
        return Modifier.isStatic((member as oc.y_2).a().modifiers)
    }

    companion object {
        @JvmField
        val e = E_2(1)
    }
}
