/*
 * Reports whether a value parameter descriptor declares a default value, as a function object.
 */
package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as i0_2
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as b0_2

object DeclaresDefaultValueReference : Function1<i0_2, Boolean> {
  override fun invoke(p1: i0_2): Boolean = (p1 as b0_2).declaresDefaultValue()
}
