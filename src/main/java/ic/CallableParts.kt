/* Stand for kotlin-reflect's descriptor interfaces (shrunk names) that descriptors.override.OverridingUtil compares; only the
   members it calls. b_2 is CallableDescriptor (getName, d the source), A_2 MemberDescriptor (T is isExpect),
   c0_2 TypeParameterDescriptor, I_2 PackageFragmentDescriptor. */
package ic

abstract class b_2 : m_2() {
    abstract fun getName(): Any?
    abstract fun d(): X_2?
}

interface A_2 {
    fun T(): Boolean
}

abstract class c0_2 : m_2() {
    abstract fun getIndex(): Int
}

interface I_2
