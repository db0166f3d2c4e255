package app.typecheck

class ArrayMapIterator(map: ArrayMapImpl<*>) : AbstractIterator<Any>() {
    val map: ArrayMapImpl<*>

    // Position of the last visited slot; starts before the first one.
    var index = -1

    init {
        this.map = map
    }

    /** Moves to the next non-null slot of the backing array, or finishes when none is left. */
    override fun computeNext() {
        while (true) {
            // Advance before checking so a finished position is never revisited.
            index++
            if (index >= map.data.size) {
                done()
                return
            }
            // Null slots are holes in the array and are skipped, so iteration yields only stored
            // values.
            if (map.data[index] != null) {
                setNext(map.data[index] as Any)
                return
            }
        }
    }
}
