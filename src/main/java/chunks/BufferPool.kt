package chunks

import bytes.ByteReader
import java.nio.ByteBuffer

/** Lends the readable part of a reader as a chunk, and takes back what the chunk did not read. */
object BufferPool {

    class Chunk(@JvmField val buffer: ByteBuffer, @JvmField var start: Int, @JvmField val end: Int) {
        fun advance(n: Int) {
            start += n
        }
    }

    /** Null when fewer than [minSize] bytes are left. */
    fun borrow(reader: ByteReader, minSize: Int): Chunk? {
        if (reader.limit - reader.position < minSize) return null
        return Chunk(reader.buffer, reader.position, reader.limit)
    }

    fun giveBack(reader: ByteReader, chunk: Chunk) {
        reader.position = chunk.start
    }
}
