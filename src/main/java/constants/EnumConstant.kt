/* Stands for kotlin-reflect internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package constants

import naming.Identifier
import naming.QualifiedId

/** An enum entry constant: the enum class and the entry name. */
data class EnumConstant(val enumClassId: QualifiedId, val enumEntryName: Identifier)
