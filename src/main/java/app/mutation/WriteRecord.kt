package app.mutation

/** A batch of queued writes: the document keys it touches. */
interface WriteRecord {
    fun keys(): Collection<Any?>
}
