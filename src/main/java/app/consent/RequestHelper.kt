package app.consent

import bytes.ByteReader
import com.google.android.gms.common.internal.Preconditions
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.ReadableByteChannel

object RequestHelper {

    /** Reads [channel] to its end. */
    fun readFrom(channel: ReadableByteChannel): ByteReader {
        val out = ByteArrayOutputStream()
        Channels.newInputStream(channel).use { it.copyTo(out) }
        return ByteReader(ByteBuffer.wrap(out.toByteArray()))
    }

    fun checkArgument(condition: Boolean, format: String, vararg args: Any?) {
        Preconditions.checkArgument(condition, format, *args)
    }
}
