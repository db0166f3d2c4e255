/* Stands for library internals (shrunk names) that app.settings3.LazySupplier reads; only the members it calls. */
package Qc

/** A result. */
open class n_2

/** A result that carries a value: h gives it. */
abstract class a : n_2() {
    abstract fun h(): Any?
}
