/*
 * An identity function that returns its T_2 argument unchanged, shared through the instance e.
 */
package uc

import kotlin.jvm.internal.Lambda
import lc.T_2

class B_2(arity: Int) : Lambda<T_2>(arity), Function1<T_2, T_2> {
    override operator fun invoke(
        member: T_2
    ): T_2 = member

    companion object {
        @JvmField
        val e = B_2(1)
    }
}
