/* Stands for a kotlin-reflect internal (shrunk name) that app.parse.ItemParser reads and descriptors.override.OverridingUtil
   walks (CallableMemberDescriptor: i is its kind, o its overridden descriptors); only the members they call. */
package ic

/** A holder of a list, read by index. */
abstract class d_2 : b_2() {
    abstract fun s0(): List<Any?>
    abstract fun i(): c_2?
    abstract fun o(): Collection<*>
}
