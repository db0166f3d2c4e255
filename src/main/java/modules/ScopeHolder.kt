/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package modules

/** A scope made on first use by [scopeFactory] for [owner]. */
class ScopeHolder(val scopeFactory: (Any?) -> Any?, val owner: Any?)
