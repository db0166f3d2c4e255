package app.sync

import app.counter.IdGenerator
import app.listen.QueryTarget

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls. (Firestore's local store allocating query targets.)
enum class TargetPurpose { LISTEN }
class TargetRecord(@JvmField val target: QueryTarget?, @JvmField val targetId: Int, @JvmField val sequenceNumber: Long, @JvmField val purpose: TargetPurpose)
class TargetStore(@JvmField val idGenerator: IdGenerator, @JvmField val persistence: Persistence, @JvmField val targetCache: MutableCollection<TargetRecord>) {
    fun interface ReferenceDelegate { fun currentSequenceNumber(): Long }
    fun interface Persistence { fun referenceDelegate(): ReferenceDelegate }
}
