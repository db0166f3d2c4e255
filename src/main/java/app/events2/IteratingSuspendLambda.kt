/*
 * Walks the source list and passes each element to RuntimeChecks.verify. On an empty list it
 * returns its result argument unchanged. The only entries it adds to target are
 * PendingSuspendLambda(1).
 */
package app.events2

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RuntimeChecks

class IteratingSuspendLambda(private val source: List<Any?>, private val target: MutableList<Any?>) {

  suspend fun run(result: Any?): Any? {
    val iterator = source.iterator()
    val res: Any? = result
    while (iterator.hasNext()) {
      RuntimeChecks.verify(iterator.next())
      val matches: Boolean = throw NullPointerException()
      if (matches) {
        target.add(PendingSuspendLambda(1))
        throw NullPointerException()
      }
    }
    return res
  }
}
