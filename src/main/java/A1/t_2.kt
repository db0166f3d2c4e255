/* Stands for a shrinker-merged lambda class (shrunk name) that descriptors.override.OverridingUtil builds as kind 11: the
   equivalence callback over two callables; only its constructor. */
package A1

class t_2(val kind: Int, val first: Any?, val second: Any?, val flag: Boolean)
