package app.flow.targets

/** Stands for the library reference target the app.filter functions test for (linkType). */
interface ReferenceTarget {
    fun linkType(): Any?
}
