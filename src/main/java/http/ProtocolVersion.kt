/* Stands for ktor's HttpProtocolVersion, which app.adapter2.HeaderParser copies; its constants as static fields. */
package http

class ProtocolVersion(@JvmField val name: String, @JvmField val major: Int, @JvmField val minor: Int) {
    companion object {
        @JvmField
        val HTTP_1_0 = ProtocolVersion("HTTP", 1, 0)

        @JvmField
        val HTTP_1_1 = ProtocolVersion("HTTP", 1, 1)

        @JvmField
        val HTTP_2_0 = ProtocolVersion("HTTP", 2, 0)
    }
}
