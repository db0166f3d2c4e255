package reflection

/** Stands for kotlin-reflect's KParameterImpl (internal to the library) as app.json.binding.ParameterMap reads it: its index. */
abstract class ParameterImpl(@JvmField val index: Int)
