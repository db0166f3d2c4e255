/* Stands for kotlin-reflect internals (shrunk names) that the merged uc lambdas copy; only the members they call. */
package oc

/** A reflected Java field of a lazy member scope. */
open class w_2
