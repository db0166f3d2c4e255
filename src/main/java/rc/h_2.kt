/* Stands for kotlin-reflect internals (shrunk names) that the merged uc lambdas copy; only the members they call. */
package rc

/** The evaluator type held by tc.a. */
open class h_2
