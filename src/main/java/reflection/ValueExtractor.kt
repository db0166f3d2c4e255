/*
 * Wraps calling n_3 on its argument as a one-argument function.
 */
package reflection

import ic.m_2

object ValueExtractor : Function1<m_2, Any?> {
  override fun invoke(p1: m_2) = p1.n_3()
}
