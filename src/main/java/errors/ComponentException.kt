package errors

/** A screen was placed where its required parent is missing; code tells which requirement. */
class ComponentException(message: String, @JvmField val code: Int) : RuntimeException(message)
