/* Stands for kotlin-reflect internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package runtime

import javamodel.ArrayArgument
import javamodel.EnumArgument

/** A reflected array annotation argument: its elements. */
class RuntimeArrayArgument(private val values: List<Any?>) : ArrayArgument {
    fun elements(): List<Any?> = values
}

/** A reflected enum annotation argument: its enum value. */
class RuntimeEnumArgument(val value: Enum<*>) : EnumArgument
