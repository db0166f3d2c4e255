package app.support

/** Supplies one value when called (a transaction body, a deferred result). */
fun interface ValueSupplier {
    fun get(): Any?
}
