/* Stands for kotlin-reflect's PackageFragmentDescriptorImpl (shrunk names) whose fqName (M) descriptors.override.OverridingUtil compares. */
package lc

abstract class I_2 : ic.m_2() {
    @JvmField
    val M: Any? = null
}
