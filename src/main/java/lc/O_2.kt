/* Stands for kotlin-reflect internals (shrunk names) that the merged uc lambdas copy; only the members they call. */
package lc

/** A property descriptor. */
open class O_2
