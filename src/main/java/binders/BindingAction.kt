package binders

/** Binds [value] to a screen's binding in the way [kind] names. */
class BindingAction(val value: Int, val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        when (kind) {
            else -> throw IllegalStateException("No binding action of kind $kind")
        }
    }
}
