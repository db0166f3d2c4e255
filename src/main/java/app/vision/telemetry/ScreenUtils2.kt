package app.vision.telemetry

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.writeFully
import java.nio.ByteBuffer

/**
 * Byte steps of the TLS code and the Crashlytics instance.
 */
object ScreenUtils2 {

    @JvmStatic
    fun crashReporter(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /** Writes bytes[offset until offset + length]. */
    @JvmStatic
    fun writeBytesRange(packet: BytePacketBuilder, bytes: ByteArray, offset: Int, length: Int) {
        packet.writeFully(bytes, offset, length)
    }

    /** A view of buffer[offset until offset + size] that shares its bytes. */
    @JvmStatic
    fun sliceBuffer(offset: Int, size: Int, buffer: ByteBuffer): ByteBuffer {
        val view = buffer.duplicate()
        view.limit(offset + size)
        view.position(offset)
        return view.slice()
    }
}
