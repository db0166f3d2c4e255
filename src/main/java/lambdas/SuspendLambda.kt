// The stdlib base class is internal to Kotlin; this copy extends it as compiled code does.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(
  override val arity: Int,
  completion: Continuation<Any?>?) : ContinuationImpl(completion), FunctionBase<Any?> {
  /**
   * With no completion, the lambda renders its own signature; otherwise the parent's text is used.
   */
  override fun toString(): String =
    if (completion == null) Reflection.renderLambdaToString(this)
    else super.toString()
}
