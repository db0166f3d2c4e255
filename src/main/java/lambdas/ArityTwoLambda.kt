// The stdlib base class is internal to Kotlin; this copy extends it as compiled code does.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Base for suspend lambdas with a fixed arity of two.
 */
abstract class ArityTwoLambda(completion: Continuation<Any?>?) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {
  override val arity: Int
    get() = 2

  /**
   * Only a lambda with no completion yet renders as its lambda signature.
   */
  override fun toString(): String =
    if (completion == null) Reflection.renderLambdaToString(this as ArityTwoLambda)
    else super.toString()
}
