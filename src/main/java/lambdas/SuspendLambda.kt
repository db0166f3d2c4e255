package lambdas

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(
  override val arity: Int,
  completion: Continuation<Any?>?) : Mb.c_2(completion), FunctionBase<Any?> {
  /**
   * With no completion, the lambda renders its own signature; otherwise the parent's text is used.
   */
  override fun toString(): String =
    if (completion == null) Reflection.renderLambdaToString(this)
    else super.toString()
}
