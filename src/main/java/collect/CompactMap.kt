// Stands for Guava's CompactHashMap and its value iterator as a second bundled library copies them under
// shrunk names (app.vision.telemetry.MapView reads them); only the members it uses.
package collect

class CompactMap : java.util.HashMap<Any?, Any?>() {
    fun delegateOrNull(): MutableMap<Any?, Any?>? = this
}

class CompactMapIterator(map: CompactMap, kind: Int) : MutableIterator<Any?> by map.values.iterator()
