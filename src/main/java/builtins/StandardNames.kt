package builtins

import kotlin.reflect.jvm.internal.impl.name.FqName

/** Stands for the kotlin-reflect StandardNames name that builtins.mapping.NamedMemberFilter compares against. */
object StandardNames {
    lateinit var fqName: FqName
}
