// Stands for the Guava collection internals that ML Kit bundles under shrunk names and that ImmutableEntry,
// IndexedListView, ListBuilder and SubListView copy: AbstractMapEntry, AbstractIndexedListIterator,
// ImmutableList (whose array hooks and constructor Guava keeps package-private), its builder base and
// RegularImmutableList (ImmutableList.java and RegularImmutableList.java, in Java so that their
// size() stays a plain method for the Java subclasses). Only the members those files use.
package app.vision.telemetry

abstract class EntryBase : MutableMap.MutableEntry<Any?, Any?>

abstract class IndexedListBase(@JvmField val size: Int, @JvmField var position: Int) {
    abstract fun get(index: Int): Any?
}

abstract class ListBuilderBase(capacity: Int) {
    @JvmField var contents: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var size = 0
    @JvmField var arrayShared = false
}
