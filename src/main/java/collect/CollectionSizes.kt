package collect

/** kotlin.collections' collectionSizeOrDefault(10) under the name app.json.binding.ParameterMap calls: a collection's size, else 10. */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(values: Iterable<*>): Int = if (values is Collection<*>) values.size else 10
}
