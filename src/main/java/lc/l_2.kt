/* Stands for kotlin-reflect's DeserializedSimpleFunctionDescriptor (shrunk names) that descriptors.override.DeserializedFunction extends; only its constructor. */
package lc

open class l_2(
    val containingDeclaration: ic.g_2?,
    val proto: ic.l_2?,
    val nameResolver: jc.i_2?,
    val advanced: Boolean,
    val kind: ic.c_2?,
    val source: ic.X_2?,
)
