/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package lookup

/** A class id with the resolver that finds its class. */
class ClassReference(val resolver: Resolver, val classId: Any) {
    interface Resolver {
        fun resolveClass(classId: Any): ResolvedClass
    }

    interface ResolvedClass {
        fun defaultType(): Any
    }
}
