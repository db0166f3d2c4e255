/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package packagescopes

/** The scope of a package made of its compiled parts. */
class PackagePartsScope(val context: Context, val packageFragment: Fragment) {
    class Context(val components: Any)
    class Fragment(val binaryClasses: Map<String, Any?>)
}
