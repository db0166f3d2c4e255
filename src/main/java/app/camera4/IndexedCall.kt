package app.camera4

import app.persistence.IndexBackfill
import app.support.ValueSupplier

/** A transaction body: kind 28 writes the backfill's index entries. */
class IndexedCall(val kind: Int, val target: Any) : ValueSupplier {
    override fun get(): Any? = (target as IndexBackfill).writeIndexEntries()
}
