/* Stand for Kotlin stdlib members under shrunk names that app.adapter2.HeaderParser calls: singleOrNull and the empty list. */
package collections

object CollectionUtils {
    @JvmStatic
    fun singleOrNull(list: List<*>): Any? = list.singleOrNull()
}

object EmptyListHolder : List<Nothing> by emptyList()
