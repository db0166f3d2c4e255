package net.welretia

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Stands for ktor-network's InterestSuspensionsMap (its updaters are private): one waiting continuation per
 * SelectInterest, reached through updaters[interest.ordinal].
 */
class InterestContinuations {
    @Volatile @JvmField var read: Any? = null
    @Volatile @JvmField var write: Any? = null
    @Volatile @JvmField var accept: Any? = null
    @Volatile @JvmField var connect: Any? = null

    companion object {
        @JvmField
        val updaters: Array<AtomicReferenceFieldUpdater<InterestContinuations, Any?>> =
            arrayOf("read", "write", "accept", "connect").map {
                AtomicReferenceFieldUpdater.newUpdater(InterestContinuations::class.java, Any::class.java, it)
            }.toTypedArray()
    }
}
