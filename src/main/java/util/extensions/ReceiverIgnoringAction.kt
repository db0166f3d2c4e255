package util.extensions

// Used as a ReceiverScope.() -> Unit block that does nothing
object ReceiverIgnoringAction : (ReceiverScope) -> Unit {
    /**
     * Ignores the scope so it can stand in for an empty receiver block.
     */
    override fun invoke(scope: ReceiverScope) {}
}
