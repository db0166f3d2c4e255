/* Stands for a kotlin-reflect internal (shrunk name) that reflection.ValueExtractor reads; only the member it calls. */
package ic

abstract class m_2 {
    abstract fun n_3(): Any?
}
