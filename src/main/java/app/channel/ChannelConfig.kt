package app.channel

/** Stands for grpc-okhttp's OkHttpChannelBuilder as its default-port provider (app.consent.ConsentStore kind 16) reads it. */
abstract class ChannelConfig {
    abstract val negotiationType: ConnectionMode
}

/** Stands for grpc-okhttp's NegotiationType. */
enum class ConnectionMode { TLS, PLAINTEXT }
