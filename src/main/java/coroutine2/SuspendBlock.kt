package coroutine2

/** Wraps [block] in a suspend lambda that returns the block's result. */
internal fun <T> suspendBlock(
  block: suspend () -> T,
): suspend () -> T = { block() }
