/*
 * Cancels the wrapped Retrofit call on each invocation, whatever the cause.
 */
package network

import retrofit2.Call

class CancelHandler(
    private val call: Call<*>,
    private val kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        return call.cancel()
    }
}
