// Stands for DataStore's shaded protobuf LazyField.LazyIterator (package-private in the library) under its
// shrunk name, as app.vision.telemetry.MapView wraps a map's entry iterator in it.
package androidx.datastore.preferences.protobuf

class M_2(private val iterator: MutableIterator<Any?>) : MutableIterator<Any?> by iterator
