/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package resolution

import memberscopes.MemberScopeModel

/** Resolver components: their [deserializer] makes the member scope of a package part. */
class ResolverComponents(val deserializer: Deserializer) {
    interface Deserializer {
        fun createPartScope(packageFragment: Any, binaryClass: Any?): MemberScopeModel?
    }
}
