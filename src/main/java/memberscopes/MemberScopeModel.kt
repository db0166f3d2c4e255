/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package memberscopes

/** A member scope. */
interface MemberScopeModel
