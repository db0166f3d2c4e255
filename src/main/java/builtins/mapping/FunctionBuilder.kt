package builtins.mapping

/**
 * Stands for kotlin-reflect's SignatureEnhancementBuilder function builder (parameter/returns) and its three
 * type-qualifier sets, under the names FunctionSignatureBuilder calls.
 */
internal abstract class FunctionBuilder {
    abstract fun overload(name: String, vararg types: Any?)
    abstract fun mapsTo(name: String, vararg types: Any?)
}

internal lateinit var typeA: Any
internal lateinit var typeB: Any
internal lateinit var typeC: Any
