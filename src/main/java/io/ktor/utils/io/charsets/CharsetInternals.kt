// Stands for ktor 2's charset internals (CharsetJVM.kt) that ktor 3 no longer has: the empty input, the
// encoder's closing flush into a chunk and the coder-result check. Only what app/vision/telemetry/NetworkInfo2 calls.
package io.ktor.utils.io.charsets

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.nio.charset.CoderResult
import kotlinx.io.Buffer

val EmptyByteBuffer: ByteBuffer = ByteBuffer.allocate(0)

/** Ends the encoding into [dst]: true once the encoder has nothing more to give. */
fun CharsetEncoder.encodeComplete(dst: Buffer): Boolean {
    val out = ByteBuffer.allocate(8)
    val rc = encode(CharBuffer.allocate(0), out, true)
    if (rc.isMalformed || rc.isUnmappable) rc.throwExceptionWrapped()
    val completed = rc.isUnderflow && flush(out).isUnderflow
    dst.write(out.array(), 0, out.position())
    return completed
}

fun CoderResult.throwExceptionWrapped() {
    try {
        throwException()
    } catch (original: java.nio.charset.MalformedInputException) {
        throw MalformedInputException(original.message ?: "Failed to decode bytes")
    }
}
