/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package util

/** List helpers. */
object ListUtils {
    /** The list without spare capacity: empty and single lists become immutable ones. */
    fun <T> compact(list: ArrayList<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list.apply { trimToSize() }
    }
}
