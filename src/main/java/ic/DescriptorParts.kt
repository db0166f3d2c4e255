/* Stand for kotlin-reflect internals (shrunk names) that descriptors.override.DeserializedFunction passes on: a function's proto and its descriptor kind. */
package ic

open class l_2

open class c_2
