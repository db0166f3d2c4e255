/* Stands for kotlin-reflect internals (shrunk names) that the merged uc lambdas copy; only the members they call. */
package tc

/** Components holder: [h] is its evaluator. */
class a(@JvmField val h: Any?) { lateinit var b: nc.d_2; lateinit var d: DeserializedDescriptorResolver; var x: Any? = null; var j: Any? = null; var c: Any? = null }
