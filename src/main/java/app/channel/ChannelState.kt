package app.channel

/** Whether a channel was closed or cancelled. */
class ChannelState {
    @Volatile var closed = false
    @Volatile var cancelled = false
}
