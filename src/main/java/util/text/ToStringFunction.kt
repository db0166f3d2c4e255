/*
 * Maps a FlowWrapper to its own toString result as a reusable function object.
 */
package util.text

import app.flow.FlowWrapper

object ToStringFunction : Function1<FlowWrapper, String> {
    override fun invoke(it: FlowWrapper): String = it.toString()
}
