/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package headers

/** Parsed HTTP headers: [table] holds their names in order. */
class ParsedHeaders(val table: Table) {
    class Table(private val names: List<CharSequence>) {
        val size: Int get() = names.size
        fun nameAt(index: Int): CharSequence = names[index]
    }
}
