/* Stands for kotlin-reflect internals (shrunk names) that the merged uc lambdas copy; only the members they call. */
package lc

/** A member descriptor. */
open class T_2 : p_2()
