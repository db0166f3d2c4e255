/* Stands for kotlin-reflect internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package naming

/** A simple name. */
data class Identifier(val name: String) {
    fun asString(): String = name

    companion object {
        fun fromString(name: String): Identifier = Identifier(name)
    }
}

/** A class id: the package and the class name of a top-level class. */
data class QualifiedId(val packageName: String, val className: String) {
    companion object {
        fun topLevel(fqName: String): QualifiedId =
            QualifiedId(fqName.substringBeforeLast('.', ""), fqName.substringAfterLast('.'))
    }
}
