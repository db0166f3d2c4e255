package url

/** Stands for ktor's URLBuilder (host, port, protocol name) as net.Origin reads its fields. */
abstract class UrlBuilder {
    @JvmField var host: Any? = null
    @JvmField var port: Int = -1
    @JvmField var scheme: Any? = null
}
