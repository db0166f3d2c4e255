/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package sources

/** A default value given by a computation. */
class DefaultValueSource(private val computation: () -> Any?) {
    fun compute(): Any? = computation()
}
