/*
 * Wraps one of two actions in a no-argument function, chosen by the index passed in. Index 0 only
 * performs the casts on the owner's objects and returns null. Any other index passes the owner's
 * storage and a new initializer to Wc.j_2.
 */
package uc

import kotlin.jvm.internal.Lambda
import lc.O_2

class A_2(
    owner: C_2,
    field: oc.w_2,
    descriptor: O_2,
    index: Int
) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val e: Int = index
    @JvmField
    val s: C_2 = owner
    @JvmField
    val H: oc.w_2 = field
    @JvmField
    val L: O_2 = descriptor

    override fun invoke(): Any? {
        val index = this.e
        val descriptor = L
        val field = H
        val owner = this.s
        when (index) {
            0 -> {
                // Only the null check of the evaluator remains; no initializer value is produced.
                ((owner.b.s as tc.a).h as rc.h_2).javaClass
                return null
            }
            else -> {
                val storage = owner.b.k()
                // This initializer is built from the same owner, field and descriptor with index
                // 0, so its own invoke takes the first branch.
                val initializer = A_2(owner, field, descriptor, 0)
                val lockingStorage = storage as Wc.q_2
                return Wc.j_2(lockingStorage, initializer)
            }
        }
    }
}
