/*
 * Holds a stage number; calling its suspend invoke throws NullPointerException.
 */
package app.events2

class PendingSuspendLambda(private val stage: Int) {
    suspend operator fun invoke() {
        throw NullPointerException()
    }
}
