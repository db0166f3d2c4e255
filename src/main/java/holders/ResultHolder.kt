/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package holders

/** Holds a computed result. */
class ResultHolder(@JvmField val result: Any?)
