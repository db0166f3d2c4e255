package app.firestore.proto

/** Stands for Firestore's proto Value message (Firestore is not served): the default value FieldPathMapEntry's map entry holds. */
class MapEntryValue private constructor() {
    companion object {
        private val DEFAULT = MapEntryValue()

        @JvmStatic
        fun getDefaultInstance(): MapEntryValue = DEFAULT
    }
}
