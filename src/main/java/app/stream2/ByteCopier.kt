/*
 * Copies a ktor read channel into a write channel through a pooled byte array, reporting the
 * running byte count after each chunk. When reading stops, the source's close cause is passed on
 * as the writer's close cause. The borrowed buffer goes back to the pool even if a read or write
 * throws.
 */
package app.stream2

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.pool.ByteArrayPool

internal class ByteCopier(

    private val sourceChannel: ByteReadChannel,

    private val maxBytes: Long?,

    private val progressListener: (suspend (Long, Long) -> Unit),

) {

    suspend fun copyTo(writerChannel: ByteWriteChannel) {

        val buffer = ByteArrayPool.borrow()

        try {

            val bufferSize = buffer.size

            // A null limit reaches the listener as -1.
            val maxBytes = maxBytes ?: -1L

            var totalBytes = 0L

            while (!sourceChannel.isClosedForRead) {

                // lee al buffer desde el stream:

                val allBytes = sourceChannel.readAvailable(buffer, 0, bufferSize)

                // A negative count means the source has no more input.
                if (allBytes < 0) break

                // escribe al stream:

                writerChannel.writeFully(buffer, 0, allBytes)

                // Example with no limit: reads of 100 then 50 bytes produce listener calls (100,
                // -1) and then (150, -1).
                totalBytes += allBytes

                // notifica progreso:

                progressListener.invoke(totalBytes, maxBytes)

            }

            // recueprea causa del error, si es caso:

            val error = sourceChannel.closedCause

            // cierrar stream de escritura:

            writerChannel.close(error)

            // An empty successful copy may not have reported yet, so one (0, maxBytes) call is
            // made here.
            if (error == null && totalBytes == 0L) {

                progressListener.invoke(totalBytes, maxBytes)

            }

        } finally {

            ByteArrayPool.recycle(buffer)

        }

    }

}
