/* Stands for kotlin.Pair under its shrunk name, with the fields app.adapter2.HeaderParser reads. */
package tuples

class Pair2(@JvmField val first: Any?, @JvmField val second: Any?)
