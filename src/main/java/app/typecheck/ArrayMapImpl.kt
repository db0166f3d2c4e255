package app.typecheck

/** Stands for kotlin-reflect's util.ArrayMapImpl (its data array is private) as ArrayMapIterator reads it. */
abstract class ArrayMapImpl<T> {
    abstract val data: Array<Any?>
}
