/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package reporting

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

/** JSR-305 report levels: global, under-migration and per annotation. */
class AnnotationSettings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel?,
    val userDefinedLevels: Map<String, ReportLevel>
)
