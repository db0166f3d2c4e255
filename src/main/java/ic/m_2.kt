/* Stands for a kotlin-reflect internal (shrunk name) that reflection.ValueExtractor and descriptors.override.OverridingUtil
   read (DeclarationDescriptor: n_3 is its containing declaration); only the member they call. */
package ic

abstract class m_2 {
    abstract fun n_3(): m_2?
}
