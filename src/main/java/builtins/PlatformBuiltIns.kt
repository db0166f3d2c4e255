/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package builtins

/** JVM built-ins whose settings are computed once by [settingsComputation]. */
class PlatformBuiltIns {
    var settingsComputation: (() -> Any?)? = null
}
