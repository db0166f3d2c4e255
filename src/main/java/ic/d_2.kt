/* Stands for a kotlin-reflect internal (shrunk name) that app.parse.ItemParser reads; only the member it calls. */
package ic

/** A holder of a list, read by index. */
abstract class d_2 {
    abstract fun s0(): List<Any?>
}
