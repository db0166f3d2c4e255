/*
 * Runs a service method as a suspending call. It takes a Call from callAdapter.c(method) and
 * passes it with the continuation to x2.l0_2.d when unitBody is set, or to x2.l0_2.c otherwise,
 * returning that result.
 */
package network

import kotlin.coroutines.Continuation
import retrofit2.Call

class SuspendServiceMethod(
    requestFactory: Dd.T_2,
    callFactory: jd.d_2,
    responseConverter: Dd.q_2?,
    private val callAdapter: Dd.k_2,
    private val unitBody: Boolean
) : Dd.v_2(requestFactory, callFactory, responseConverter) {
    override fun b(method: Dd.D_2?, args: Array<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val call = callAdapter.c(method) as Call<Any?>?
        // the continuation of the suspending service call is passed as the last argument
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<Any?>
        return try {
            if (unitBody) {
                @Suppress("UNCHECKED_CAST")
                x2.l0_2.d(call as Call<Unit?>, continuation)
            } else {
                x2.l0_2.c(call, continuation)
            }
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            x2.l0_2.q(e, continuation)
        }
    }
}
