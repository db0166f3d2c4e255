package app.transport

/** Stands for grpc's ManagedChannelImplBuilder.ChannelBuilderDefaultPortProvider. */
interface DefaultPortProvider {
    fun getPort(): Int
}
