/*
 * Feeds a FunctionBuilder a fixed set of overload and mapsTo calls picked by variant, built from
 * primaryName, secondaryName and the types typeA, typeB and typeC.
 */
package builtins.mapping

internal class FunctionSignatureBuilder(
    private val variant: Int,
    private val primaryName: String,
    private val secondaryName: String,
) : Function1<FunctionBuilder, Unit> {
    override fun invoke(builder: FunctionBuilder) {
        // Only variants 0 to 4 are matched; any other value, including a negative one, falls to
        // the else branch.
        when (variant) {
            0 -> {
                val B = typeB
                val A = typeA
                builder.overload(primaryName, B)
                builder.overload(secondaryName, B, B, A, A)
                builder.mapsTo(primaryName, A)
            }
            1 -> {
                val B = typeB
                builder.overload(primaryName, B)
                builder.overload(secondaryName, B, B, B)
                builder.mapsTo(primaryName, B)
            }
            2 -> {
                val B = typeB
                val C = typeC
                val A = typeA
                builder.overload(primaryName, B)
                builder.overload(secondaryName, B, B, C, A)
                builder.mapsTo(primaryName, A)
            }
            3 -> {
                val B = typeB
                val C = typeC
                val A = typeA
                builder.overload(primaryName, B)
                // Only variant 3 gives primaryName two overloads, one taking B and one taking C.
                builder.overload(primaryName, C)
                builder.overload(secondaryName, B, C, C, A)
                builder.mapsTo(primaryName, A)
            }
            4 -> {
                val C = typeC
                builder.overload(primaryName, C)
                // Variant 4 and the fallback call mapsTo with secondaryName and two types, where
                // the other variants use primaryName and one type.
                builder.mapsTo(secondaryName, typeB, C)
            }
            else -> {
                // Unlike variant 4, the fallback declares primaryName over typeA rather than
                // typeC.
                builder.overload(primaryName, typeA)
                builder.mapsTo(secondaryName, typeB, typeC)
            }
        }
    }
}
