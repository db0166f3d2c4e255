package bytes

import java.nio.ByteBuffer

/** Reads from [buffer] between [position] and [limit]. */
class ByteReader(@JvmField val buffer: ByteBuffer) {
    @JvmField var position: Int = buffer.position()
    @JvmField var limit: Int = buffer.limit()
}
