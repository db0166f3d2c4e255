/* Stands for kotlin-reflect internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package known

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

/** Fully qualified names of the annotation enums of the Kotlin library. */
object KnownNames {
    const val retentionAnnotation = "kotlin.annotation.AnnotationRetention"
    const val targetAnnotation = "kotlin.annotation.AnnotationTarget"
}

/** Packages of the built-ins. */
object KnownPackages {
    val builtInsPackage: FqName = StandardNames.BUILT_INS_PACKAGE_FQ_NAME
}
