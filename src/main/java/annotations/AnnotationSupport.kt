/* Stands for kotlin-reflect internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package annotations

import constants.EnumConstant
import known.KnownNames
import naming.Identifier
import naming.QualifiedId
import runtime.RuntimeEnumArgument

/** Value parameter names of Retention and Target. */
object AnnotationNames {
    val retentionValue = Identifier.fromString("value")
    val targetValue = Identifier.fromString("allowedTargets")
}

/** A Java @Retention annotation: its first argument. */
class RetentionAnnotation(val argument: Any?)

/** A Java @Target annotation: its first argument. */
class TargetAnnotation(val argument: Any?)

/** Maps Java retention and element-type names to the Kotlin ones. */
object TargetMapper {
    val retentionsByName: Map<String, AnnotationRetention> = mapOf(
        "RUNTIME" to AnnotationRetention.RUNTIME,
        "CLASS" to AnnotationRetention.BINARY,
        "SOURCE" to AnnotationRetention.SOURCE
    )

    private val targetsByName: Map<String, List<AnnotationTarget>> = mapOf(
        "PACKAGE" to emptyList(),
        "TYPE" to listOf(AnnotationTarget.CLASS, AnnotationTarget.FILE),
        "ANNOTATION_TYPE" to listOf(AnnotationTarget.ANNOTATION_CLASS),
        "TYPE_PARAMETER" to listOf(AnnotationTarget.TYPE_PARAMETER),
        "FIELD" to listOf(AnnotationTarget.FIELD),
        "LOCAL_VARIABLE" to listOf(AnnotationTarget.LOCAL_VARIABLE),
        "PARAMETER" to listOf(AnnotationTarget.VALUE_PARAMETER),
        "CONSTRUCTOR" to listOf(AnnotationTarget.CONSTRUCTOR),
        "METHOD" to listOf(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER),
        "TYPE_USE" to listOf(AnnotationTarget.TYPE)
    )

    fun mapTargets(arguments: List<*>): List<EnumConstant> =
        arguments.filterIsInstance<RuntimeEnumArgument>()
            .flatMap { targetsByName[it.value.name].orEmpty() }
            .map { EnumConstant(QualifiedId.topLevel(KnownNames.targetAnnotation), Identifier.fromString(it.name)) }
}
