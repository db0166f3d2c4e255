// Stands for the Guava collection internals that ML Kit bundles under shrunk names and that MultimapBase,
// MapView and InitJob copy: the bundled Multimap interface, AbstractMapBasedMultimap (BarCodeFragment) with
// its asMap view, key set, value collection and entry iterator, and CompactHashMap (EditFragment) with its
// value iterator; Guava keeps these package-private. Only the members those files use.
package app.vision.telemetry

interface Multimap

open class BarCodeFragment(@JvmField val map: MutableMap<Any?, Any?>) : MultimapBase() {
    @JvmField var totalSize = 0

    fun clear() {
        map.clear()
        totalSize = 0
    }
}

class AsMapView(owner: BarCodeFragment, private val submap: MutableMap<Any?, Any?>) : java.util.AbstractMap<Any?, Any?>() {
    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> get() = submap.entries

    override fun get(key: Any?): Any? = submap[key]
}

class StringValue(owner: BarCodeFragment, private val submap: MutableMap<Any?, Any?>) : java.util.AbstractSet<Any?>() {
    override val size: Int get() = submap.size

    override fun iterator(): MutableIterator<Any?> = submap.keys.iterator()
}

abstract class ChatRepository : java.util.AbstractCollection<Any?>()

class EntryIterator(owner: BarCodeFragment) : MutableIterator<Any?> {
    private val entries = owner.map.entries.flatMap { entry -> (entry.value as Collection<*>).map { java.util.AbstractMap.SimpleImmutableEntry(entry.key, it) } }.iterator()

    override fun hasNext(): Boolean = entries.hasNext()

    override fun next(): Any? = entries.next()

    override fun remove(): Unit = throw UnsupportedOperationException()
}

class EditFragment : java.util.HashMap<Any?, Any?>() {
    fun delegateOrNull(): MutableMap<Any?, Any?>? = this
}

class CompactIterator(map: EditFragment, kind: Int) : MutableIterator<Any?> by map.values.iterator()
