package codec

import bytes.ByteReader
import java.io.EOFException

object ByteCodec {

    /** The bytes left in [reader], which is read to its end. */
    fun readBytes(reader: ByteReader): ByteArray {
        val out = ByteArray(reader.limit - reader.position)
        for (i in out.indices) out[i] = reader.buffer.get(reader.position + i)
        reader.position = reader.limit
        return out
    }

    fun prematureEndOfStream(size: Int): Nothing =
        throw EOFException("Premature end of stream: expected $size bytes")
}
