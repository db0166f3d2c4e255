package app.ws

import app.channel.ChannelState

/** A keep-alive ping; [task] is the pending run, [handle] the call that is pinged. */
class PingTask(val handle: Handle?) {
    var task: Any? = null

    interface Handle {
        val state: Any
        fun dispatch()
    }
}
