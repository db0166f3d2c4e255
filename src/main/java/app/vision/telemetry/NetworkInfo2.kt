// ktor keeps TLSRecord and the charset encoder's encodeImpl internal; these copies use the library's own.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.vision.telemetry

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment as HostFragment
import app.analytics2.AnalyticsHolder
import app.parse.BasicControl
import app.parse.CatalogConfig
import app.parse.CatalogDataSource
import app.parse.Status2
import app.screens.TrackedScreen
import com.google.android.material.resources.MaterialAttributes
import com.google.firebase.analytics.FirebaseAnalytics
import evidence.log.LogEntry
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import io.ktor.network.tls.TLSException
import io.ktor.network.tls.TLSHandshakeType
import io.ktor.network.tls.TLSRecord
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.charsets.EmptyByteBuffer
import io.ktor.utils.io.charsets.encodeComplete
import io.ktor.utils.io.charsets.encodeImpl
import io.ktor.utils.io.charsets.throwExceptionWrapped
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.InsufficientSpaceException
import io.ktor.utils.io.core.Output
import io.ktor.utils.io.core.build
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.remaining
import io.ktor.utils.io.core.writePacket
import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.core.internal.afterHeadWrite
import io.ktor.utils.io.core.internal.capacity
import io.ktor.utils.io.core.internal.commitWritten
import io.ktor.utils.io.core.internal.completeReadHead
import io.ktor.utils.io.core.internal.discardExact
import io.ktor.utils.io.core.internal.limit
import io.ktor.utils.io.core.internal.memory
import io.ktor.utils.io.core.internal.prepareReadFirstHead
import io.ktor.utils.io.core.internal.prepareReadNextHead
import io.ktor.utils.io.core.internal.prepareWriteHead
import io.ktor.utils.io.core.internal.readPosition
import io.ktor.utils.io.core.internal.tailEndExclusive
import io.ktor.utils.io.core.internal.tailMemory
import io.ktor.utils.io.core.internal.tailPosition
import io.ktor.utils.io.core.internal.writePosition
import io.ktor.utils.io.writeByte
import io.ktor.utils.io.writePacket
import io.ktor.utils.io.writeShort
import java.nio.CharBuffer
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPoint
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.Cipher

// Writes the bytes without their leading zeros, left-padded with zeros to the expected size
fun writeUnsignedBytes(
    pkt: BytePacketBuilder,
    octets: ByteArray,
    expectedSizeInBits: Int
) {
    // The bit count is rounded up to whole bytes. For a 256-bit field, (256 + 7) ushr 3 = 32, and
    // for a 521-bit field it is 66. Addition binds tighter than ushr, so no parentheses are
    // needed.
    val expectedSizeInBytes = expectedSizeInBits + 7 ushr 3
    // BigInteger.toByteArray gives two's-complement bytes and may prepend a zero sign byte: a
    // 32-byte magnitude with its top bit set comes back as 33 bytes. Skipping the leading zeros
    // leaves only magnitude bytes.
    val start = octets.indexOfFirst { it != 0.toByte() }
    // For a coordinate whose magnitude fits in 31 bytes with an expected size of 32, padding is 1,
    // so one zero byte restores the fixed width.
    val paddingLength = expectedSizeInBytes - (octets.size - start)
    if (paddingLength > 0) {
        ScreenUtils2.writeBytesRange(pkt, ByteArray(paddingLength), 0, paddingLength)
    }
    ScreenUtils2.writeBytesRange(pkt, octets, start, octets.size - start)
}

/**
 * Emits an elliptic-curve point as a one-byte length followed by the point bytes. Each coordinate
 * has the same fixed width, so a peer can split X from Y.
 */
fun writeEcPoint(pkt: BytePacketBuilder, ecPoint: ECPoint, expectedSizeInBits: Int) {
    // The point is built in a temporary packet first because its length prefix must be known
    // before any point bytes reach pkt.
    val point = buildPacket {
        // 0x04 is the uncompressed point form: X and then Y, each at full field width.
        this.writeByte(0x04)
        writeUnsignedBytes(this, ecPoint.getAffineX().toByteArray(), expectedSizeInBits)
        writeUnsignedBytes(this, ecPoint.getAffineY().toByteArray(), expectedSizeInBits)
    }
    // The prefix is a single byte. A 256-bit field gives 1 + 32 + 32 = 65 bytes. A 521-bit field
    // gives 133, which toByte stores as the unsigned byte 0x85.
    pkt.writeByte(point.remaining.toInt().toByte())
    pkt.writePacket(point)
}

/**
 * RSA-encrypts the premaster secret and writes it with a two-byte length prefix.
 */
fun writeEncryptedPremaster(pkt: BytePacketBuilder, premaster: ByteArray, key: PublicKey, random: SecureRandom) {
    // Only a 48-byte premaster is accepted; any other size makes require throw
    // IllegalArgumentException before any encryption.
    require(premaster.size == 48)
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    // Mode 1 is Cipher.ENCRYPT_MODE; the SecureRandom supplies the random PKCS#1 v1.5 padding
    // bytes.
    cipher.init(1, key, random)
    val encrypted: ByteArray = cipher.doFinal(premaster)
    val encryptedLength = encrypted.size
    // The length must fit the 16-bit prefix written below. A 2048-bit RSA key yields 256 encrypted
    // bytes, well inside the limit.
    if (encryptedLength > 65535) {
        throw TLSException("Encrypted premaster secret is too long", null)
    }
    // toShort keeps the low 16 bits, so lengths from 32768 to 65535 look negative as a Short but
    // still go out as the right big-endian pair.
    pkt.writeShort(encryptedLength.toShort())
    ScreenUtils2.writeBytesRange(pkt, encrypted, 0, encrypted.size)
}

fun writeEcPublicKey(pkt: BytePacketBuilder, key: PublicKey) {
    // Only EC keys are accepted; any other key type aborts with TLSException, naming the key in
    // the message.
    if (key !is java.security.interfaces.ECPublicKey) {
        throw TLSException("Unsupported public key type: $key", null)
    }
    // The field size in bits (256 for a 256-bit curve) fixes each coordinate's width, so short
    // coordinates are zero-padded by writeUnsignedBytes.
    val expectedSizeInBits: Int = key.getParams().curve.field.fieldSize
    writeEcPoint(pkt, key.w, expectedSizeInBits)
}

/**
 * Writes one TLS record header directly to the channel, then the body: 1 type byte, 2 version
 * bytes (high then low), and 2 length bytes.
 */
suspend fun sendKeyMaterial(pkt: ByteWriteChannel, key: TLSRecord) {
    pkt.writeByte(key.type.code.toByte())
    // The version code is split big-endian; for example 0x0303 goes out as 0x03, 0x03.
    pkt.writeByte(key.version.code.shr(8).toByte())
    pkt.writeByte(key.version.code.toByte())
    // The length is read before writePacket consumes the packet. Swapping the two calls would read
    // the remaining count after the body has been drained.
    pkt.writeShort(key.packet.remaining.toInt().toShort())
    pkt.writePacket(key.packet)
    // The flush pushes the record out now instead of leaving it buffered until a later write.
    pkt.flush()
}

/**
 * Writes a big-endian short to an Output. When the tail chunk has room, the bytes go straight into
 * it through ByteBuffer.putShort, whose default order is big-endian. Otherwise a head chunk with
 * at least 2 bytes is requested.
 */
fun Output.writeShort(value: Short) {
    val position = tailPosition
    if (tailEndExclusive - position > 2) {
        tailPosition = position + 2
        tailMemory.buffer.putShort(position, value)
    } else {
        // The chunk returned by prepareWriteHead is checked for room again, so a too-small chunk
        // raises InsufficientSpaceException instead of a buffer error.
        val tailMemory: ChunkBuffer = prepareWriteHead(2)
        val d = tailMemory.writePosition
        val remaining: Int = tailMemory.limit - d
        if (remaining < 2) {
            val message = "short integer"
            throw InsufficientSpaceException(message, 2, remaining)
        }

        tailMemory.memory.buffer.putShort(d, value)
        // commitWritten advances the chunk's write position by the 2 bytes just stored.
        // afterHeadWrite then closes the prepareWriteHead call it pairs with.
        tailMemory.commitWritten(Short.SIZE_BYTES)
        afterHeadWrite()
    }
}

/**
 * A handshake header is one 32-bit word: the type code in the top byte and a 24-bit body length
 * below it.
 */
fun writeHandshakeHeader(pkt: BytePacketBuilder, type: TLSHandshakeType, size: Int) {
    // The length must fit 24 bits, a maximum of 16777215. A larger size would spill into the type
    // byte once or-ed with it.
    if (size > 0xffffff) {
        throw TLSException(
            "TLS handshake size limit exceeded: $size",
            null
        )
    }
    // For example, type code 16 with size 70 gives (16 shl 24) or 70 = 0x10000046, written as 10
    // 00 00 46.
    val value: Int = size or (type.code shl 24)
    // This uses the same fast and slow paths as Output.writeShort, with 4 bytes instead of 2.
    val position = pkt.tailPosition
    if (pkt.tailEndExclusive - position > 4) {
        pkt.tailPosition = position + 4
        pkt.tailMemory.buffer.putInt(position, value)
    } else {
        val tailMemory: ChunkBuffer = pkt.prepareWriteHead(4)
        val d = tailMemory.writePosition
        val remaining: Int = tailMemory.limit - d
        if (remaining < 4) {
            val message = "regular integer"
            throw InsufficientSpaceException(message, 4, remaining)
        }

        tailMemory.memory.buffer.putInt(d, value)
        tailMemory.commitWritten(Int.SIZE_BYTES)
        pkt.afterHeadWrite()
    }
}

/**
 * Adds one query segment, input[start, end), to parameters. separatorIndex is the first '=' in
 * that segment, or -1 if it has none.
 */
fun parseQueryParameter(
    parameters: ParametersBuilder,
    input: String,
    start: Int,
    separatorIndex: Int,
    end: Int,
    decode: Boolean
) {
    // Without '=', the whole segment is a name stored with an empty value list, so "flag" yields
    // flag -> [] rather than flag -> [""].
    if (separatorIndex == -1) {
        val nameStart = trimStartIndex(start, end, input)
        val nameEnd = trimEndIndex(nameStart, end, input)
        // A segment that is empty or all whitespace after trimming adds nothing, so "a=1&&b=2"
        // yields only a and b.
        if (nameEnd > nameStart) {
            val key = if (decode) {
                input.decodeURLQueryComponent(nameStart, nameEnd)
            } else {
                input.substring(nameStart, nameEnd)
            }
            parameters.appendAll(key, emptyList())
        }
    } else {
        // The name is trimmed within [start, separatorIndex) and the value within (separatorIndex,
        // end), so " a = b " gives name "a" and value "b".
        val nameStart = trimStartIndex(start, separatorIndex, input)
        val nameEnd = trimEndIndex(nameStart, separatorIndex, input)
        // A blank name discards its value as well, so "=x" is ignored.
        if (nameEnd > nameStart) {
            val key = if (decode) {
                input.decodeURLQueryComponent(nameStart, nameEnd)
            } else {
                input.substring(nameStart, nameEnd)
            }
            // The value may be empty: "a=" appends a -> [""].
            val valueStart = trimStartIndex(separatorIndex + 1, end, input)
            val valueEnd = trimEndIndex(valueStart, end, input)
            val value = if (decode) {
                // Only values treat '+' as a space when decoding; names are decoded without that
                // flag.
                input.decodeURLQueryComponent(valueStart, valueEnd, plusIsSpace = true)
            } else {
                input.substring(valueStart, valueEnd)
            }
            // append adds to any values already stored under the key, so "a=1&a=2" gives a -> [1,
            // 2].
            parameters.append(key, value)
        }
    }
}

// Parses at most 1000 parameters, without decoding them
fun parseQueryString(query: String): Parameters {
    // An empty query returns the shared empty Parameters without building anything.
    return if (query.lastIndex < 0) {
        Parameters.Empty
    } else {
        Parameters.build {
            val lastIndex = query.lastIndex
            var count = 0
            var nameIndex = 0
            // equalIndex holds only the first '=' of the current segment. Later '=' characters
            // stay in the value, so "a=b=c" yields a -> "b=c".
            var equalIndex = -1
            for (index in 0..lastIndex) {
                // The limit is checked before each character. Once 1000 segments have been added,
                // nothing more is parsed, including the text after the last '&'.
                if (count == 1000) {
                    break
                }
                val ch = query[index]
                if (ch == '&') {
                    // Each '&' closes the segment [nameIndex, index). equalIndex is then reset so
                    // one segment's '=' cannot leak into the next.
                    parseQueryParameter(this, query, nameIndex, equalIndex, index, false)
                    nameIndex = index + 1
                    count++
                    equalIndex = -1
                } else if (ch == '=' && equalIndex == -1) {
                    equalIndex = index
                }
            }
            // The text after the last '&' is still pending here. For "a=1&b", the loop parses
            // "a=1" and this call parses "b".
            if (count != 1000) {
                parseQueryParameter(this, query, nameIndex, equalIndex, query.length, false)
            }
        }
    }
}

/**
 * Returns the first non-whitespace index in [start, end), or end if every character there is
 * whitespace.
 */
fun trimStartIndex(start: Int, end: Int, value: CharSequence): Int {
    var i = start
    while (i < end && value[i].isWhitespace()) i++
    return i
}

/**
 * Returns an exclusive end with trailing whitespace dropped, never below start, so the pair can go
 * straight to substring or the decoder.
 */
fun trimEndIndex(start: Int, end: Int, value: CharSequence): Int {
    var i = end
    while (i > start && value[i - 1].isWhitespace()) i--
    return i
}

// Resolves a color attribute from the theme, following a resource reference if there is one
fun resolveAttrColor(@AttrRes attr: Int, context: Context, errorMessageComponent: String): Int {
    // The attribute must exist in the theme; errorMessageComponent is passed along to label the
    // failure when it does not.
    val tv: TypedValue = MaterialAttributes.resolveTypedValueOrThrow(context, attr, errorMessageComponent)
    // A nonzero resourceId means the attribute points at a color resource, which getColor
    // resolves. Otherwise data already holds the packed ARGB value.
    return if (tv.resourceId != 0) ContextCompat.getColor(context, tv.resourceId) else tv.data
}

// Helper function to handle color resolution with default fallback
fun resolveAttrColorOrDefault(context: Context, @AttrRes attr: Int, default: Int): Int {
    // A null result means the theme has no such attribute, which selects default instead of
    // throwing.
    val typedValue = MaterialAttributes.resolve(context, attr)
    return if (typedValue != null) {
        if (typedValue.resourceId != 0) {
            ContextCompat.getColor(context, typedValue.resourceId)
        } else {
            typedValue.data
        }
    } else {
        default
    }
}

/**
 * Performs the same lookup as resolveAttrColor, using the view's context and its canonical class
 * name as the error label.
 */
fun resolveViewAttrColor(view: View, @AttrRes attr: Int): Int {
    val theme = view.context
    val tv: TypedValue = MaterialAttributes.resolveTypedValueOrThrow(
        view.context, attr, view.javaClass.canonicalName
    )
    return if (tv.resourceId != 0) ContextCompat.getColor(theme, tv.resourceId) else tv.data
}

// Returns true if the color is light (luminance > 50%)
fun isLightColor(color: Int): Boolean =
    color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5

/**
 * Decodes at most maxCharacters characters from the packet. It feeds each chunk's readable bytes
 * to the decoder in place, then runs a final end-of-input pass.
 */
fun decodeString(decoder: CharsetDecoder, input: ByteReadPacket, maxCharacters: Int): String {
    // This is only a capacity hint for the builder: 10 bytes with maxCharacters 100 reserves 10.
    val min = minOf(maxCharacters.toLong(), input.remaining).toInt()

    var charactersSeen = 0
    val result = StringBuilder(min)
    // One reusable output buffer of DEFAULT_BUFFER_SIZE chars serves every decode step.
    val out = CharBuffer.allocate(DEFAULT_BUFFER_SIZE)

    // A null head means the packet has no bytes, so only the end-of-input loop below runs.
    val head = input.prepareReadFirstHead(1)
    if (head != null) {
        var current: ChunkBuffer = head
        // size is the minimum number of readable bytes wanted from the chunk. rc grows by one
        // after each underflow that leaves bytes undecoded, so a multi-byte sequence split at a
        // chunk end asks for one more byte each round.
        var size = 1
        var rc = 1

        while (true) {
            val availableForRead = try {
                var available = current.writePosition - current.readPosition
                if (available >= size) {
                    val remainingBeforeDecode = maxCharacters - charactersSeen
                    // Once the character budget is spent, size 0 makes the loop release the head
                    // and stop.
                    if (remainingBeforeDecode == 0) {
                        size = 0
                    } else {
                        val byteBuffer = ScreenUtils2.sliceBuffer(current.readPosition, available, current.memory.buffer)

                        out.clear()
                        // Capping the limit at the remaining budget stops the decoder from
                        // producing extra characters. A budget of 3 lets only 3 through even with
                        // a larger buffer.
                        out.limit(minOf(out.capacity(), remainingBeforeDecode))

                        // endOfInput is false, so the decoder may hold back an incomplete sequence
                        // until more bytes arrive.
                        val rs = decoder.decode(byteBuffer, out, false)
                        out.flip()

                        charactersSeen += out.remaining()
                        result.append(out)

                        // Characters decoded before a malformed or unmappable input are appended
                        // first, then the error is thrown.
                        if (rs.isMalformed || rs.isUnmappable) {
                            rs.throwExceptionWrapped()
                        }
                        // An underflow with bytes still unread means an incomplete sequence at the
                        // chunk's end, so rc grows. Any other outcome resets it to 1.
                        rc = if (rs.isUnderflow && byteBuffer.hasRemaining()) rc + 1 else 1

                        val limitAfter = byteBuffer.limit()
                        // The decoder must not change the slice's limit, because the byte count
                        // discarded below is taken from the slice's position.
                        if (limitAfter != available) {
                            error("Buffer's limit change is not allowed")
                        }
                        // Only the bytes the decoder consumed are removed from the chunk; any
                        // leftover bytes stay for the next round.
                        current.discardExact(byteBuffer.position())
                        size = rc
                    }

                    available = current.writePosition - current.readPosition
                }
                available
            } catch (t: Throwable) {
                input.completeReadHead(current)
                throw t
            }

            // If the chunk is used up, decoding moves to the next one. If enough bytes remain and
            // the chunk has spare capacity, it decodes again in place. Otherwise the head is
            // released and one holding at least size bytes is requested.
            val next = if (availableForRead == 0) {
                input.prepareReadNextHead(current)
            } else if (availableForRead >= size && current.capacity - current.limit >= 8) {
                current
            } else {
                input.completeReadHead(current)
                input.prepareReadFirstHead(size)
            }

            // A null next means the input ended. A non-null head with size 0 means the budget ran
            // out, so that head is released before leaving.
            if (next != null) {
                current = next
                if (size > 0) {
                    continue
                }
                input.completeReadHead(current)
            }
            break
        }
    }

    // Decodes empty input with endOfInput true so the decoder emits whatever it still holds. It
    // repeats while the output overflowed and stops once maxCharacters is reached.
    do {
        out.clear()
        val remainingBeforeDecode = maxCharacters - charactersSeen
        if (remainingBeforeDecode == 0) {
            break
        }
        out.limit(minOf(out.capacity(), remainingBeforeDecode))

        val rs = decoder.decode(EmptyByteBuffer, out, true)
        out.flip()
        charactersSeen += out.remaining()
        result.append(out)

        // An incomplete sequence left at the very end surfaces here as malformed and is thrown
        // after the preceding characters are appended.
        if (rs.isUnmappable || rs.isMalformed) {
            rs.throwExceptionWrapped()
        }
    } while (rs.isOverflow)

    return result.toString()
}

fun encodeString(encoder: CharsetEncoder, input: CharSequence, fromIndex: Int,
    toIndex: Int): ByteReadPacket {
    val output = BytePacketBuilder()
    try {
        // The bytes are written straight into the builder's chunks by encodeInto, with no
        // intermediate byte array.
        encodeInto(encoder, output, input, fromIndex, toIndex)
        return output.build()
    } catch (t: Throwable) {
        // On failure the builder is closed so its chunks are released before the exception
        // propagates.
        output.close()
        throw t
    }
}

/**
 * Encodes input[fromIndex, toIndex) into destination's tail chunks in two phases: the characters,
 * then the encoder's completion bytes. An empty range writes nothing at all.
 */
fun encodeInto(encoder: CharsetEncoder, destination: Output, input: CharSequence, fromIndex: Int, toIndex: Int) {
    if (fromIndex < toIndex) {
        var size = 1
        var chunk = destination.prepareWriteHead(1, null)
        try {
            var inputIndex = fromIndex
            while (true) {
                // encodeImpl returns how many characters it consumed into the chunk; the check
                // rejects a negative count.
                val rc = encoder.encodeImpl(input, inputIndex, toIndex, chunk)
                check(rc >= 0)
                inputIndex += rc

                if (inputIndex >= toIndex) {
                    break
                }
                // When no character fitted, an 8-byte head is requested so the next character has
                // room. After progress, a 1-byte minimum is enough.
                if (rc != 0) {
                    size = 1
                } else {
                    size = 8
                }

                chunk = destination.prepareWriteHead(size, chunk)
            }
        } finally {
            // afterHeadWrite runs even if encoding throws, pairing with the prepareWriteHead calls
            // above.
            destination.afterHeadWrite()
        }

        size = 1
        chunk = destination.prepareWriteHead(1, null)
        try {
            var rc: Boolean
            while (true) {
                // encodeComplete writes the encoder's trailing bytes. False means the chunk lacked
                // room, so another head is requested and the call repeated.
                rc = encoder.encodeComplete(chunk)
                if (!rc) {
                    size = 1
                } else {
                    size = 0
                }

                if (size <= 0) {
                    break
                }

                chunk = destination.prepareWriteHead(size, chunk)
            }
        } finally {
            destination.afterHeadWrite()
        }
    }
}

/**
 * Builds size data sources: the first uses parentId as its id, and all others share one fixed id.
 * A size of 0 or less gives an empty list.
 */
fun createSubformItems(size: Int, parentId: String): ArrayList<CatalogDataSource> {
    val dataSourceList = ArrayList<CatalogDataSource>()

    for (i in 1..size) {
        // The index is printed to stdout with the app_x prefix that safeCall also uses.
        println("app_x Size $i")
        val dataSource = CatalogDataSource(
            if (i == 1 ) { parentId } else { "00000000-0000-0000-0000-000000000001" },
            emptyList(),
            "",
            "",
            false
        )
        dataSourceList.add(dataSource)
    }

    return dataSourceList
}

/**
 * Returns a list in which only controls whose id equals controlId are replaced. Every other
 * control is passed through as the same object.
 */
fun updateControlValue(
    controlList: List<BasicControl>,
    controlId: String,
    newValue: String,
    item: Status2? = null,
    dataSource: CatalogDataSource?=null,
    index: Int=0,
    regenerate: Boolean = false
):  ArrayList<BasicControl> {
    // Branch order matters: types 12, 11 and 6 are tested first, so a matching control of those
    // types only gets newValue as its response, whatever its configs hold.
    return controlList.map { control ->
        if (control.id == controlId && control.type == 12) {
            BasicControl.withResponse(control, newValue.toString())

        } else if (control.id == controlId && control.type == 11) {
            BasicControl.withResponse(control, newValue.toString())

        } else if (control.id == controlId && control.type == 6) {
            BasicControl.withResponse(control, newValue.toString())

        }else if (control.id == controlId  && item==null && control.configs is CatalogConfig) {

            // This branch is reached only when item is null and configs is a CatalogConfig. The
            // option list is rebuilt with positions counted from 1 and compared with index.
            val configItem = control.configs

            val secondItem = CatalogConfig(
                configItem.mainId,
                configItem.catalogName,
                configItem.optionList,
                configItem.message,
                configItem.status
            )

            // Take dataSource present, index 2 and three options. Option 1 stays a copy, option 2
            // takes all four fields from dataSource, and option 3 takes dataSource's id and
            // parentId with an empty value and metadata.
            val f = secondItem.optionList.mapIndexed { i, a ->
                val num = i+1

                // Each option is copied before editing, so the assignments below change the copies
                // and not the objects in the original configs.
                val temp = CatalogDataSource(
                    a.id,
                    a.metadata,
                    a.value,
                    a.parentId,
                    true
                )

                if (dataSource!=null) {
                    if (num == index) {
                        temp.id = if (num == 1) dataSource.id else dataSource.id
                        temp.value = dataSource.value
                        temp.metadata = dataSource.metadata
                        temp.parentId = dataSource.parentId
                    }
                    if (num > index) {
                        temp.id = dataSource.id
                        temp.value = ""
                        temp.metadata = listOf()
                        temp.parentId = dataSource.parentId
                    }
                }else{
                    // Without dataSource, every option from index onward gets a fixed id, the
                    // value "No data", empty metadata and its own former id as parentId. With
                    // index 0, every option is reset.
                    if (num >= index) {
                        temp.id = "00000000-0000-0000-0000-000000000000"
                        temp.value = "No data"
                        temp.metadata = listOf()
                        temp.parentId = a.id
                    }
                }
                temp
            } as ArrayList<CatalogDataSource>

            secondItem.optionList = f

            // The joined options use the same separator that parseArgs splits on. The response is
            // set on the original control, then copy picks it up through its default argument.
            control.response = safeCall("Warning!! could not get response") { f.joinToString("@'@") }
            control.copy(configs=secondItem)

        } else if (control.id == controlId  && item !=null && control.type == 14) {

            // This is an unchecked cast: a type-14 control whose configs is not a CatalogConfig
            // throws ClassCastException here.
            val configItem: CatalogConfig = control.configs as CatalogConfig
            var secondItem: CatalogConfig
            // With regenerate, the options become fresh placeholders of the same count, keeping
            // message and status. Otherwise the options stay and newValue and item become message
            // and status.
            if (regenerate) {
                val optionListCtl = createSubformItems(configItem.optionList.size, configItem.mainId)
                secondItem = CatalogConfig(
                    configItem.mainId,
                    configItem.catalogName,
                    optionListCtl,
                    configItem.message,
                    configItem.status
                )
            }else {
                 secondItem = CatalogConfig(
                    configItem.mainId,
                    configItem.catalogName,
                    configItem.optionList,
                    newValue,
                    item
                )
            }


            // This branch keeps the response unchanged and only swaps configs.
            control.copy(response = control.response, configs=secondItem)
        }  else {
            control
        }
    } as ArrayList<BasicControl>
}

/** Kotlin-style copy of the Java [BasicControl] with a new response and/or configs. */
private fun BasicControl.copy(response: String = this.response, configs: Any? = this.configs) =
    BasicControl(id, type, configs, response, subFormId, captureId, repeaterGroupId, repeaterSubGroupId, isRequired, latitude, longitude, isEditable, order)

/**
 * The separator is the same one used when joining responses above. An empty args string gives a
 * single empty element, not an empty list.
 */
fun parseArgs(args: String): List<String> =
    safeCall(emptyList()) { args.split("@'@") }

// Runs the block, falling back to the default value if it throws
fun <T> safeCall(default: T, block: () -> T): T {
    // Only Exception subclasses are caught; Errors still propagate to the caller.
    return try {
        block()
    } catch (e: Exception) {
        // The full stack trace goes to stdout with the app_x prefix.
        println("app_x " + e.stackTraceToString())
        default
    }
}

/**
 * Scales the overlay's own alpha by alphaFactor, then composites the overlay over the background.
 * For example, overlay alpha 200 with factor 0.5 becomes 100 before compositing.
 */
fun layerColors(@FloatRange(from = 0.0, to = 1.0) alphaFactor: Float, backgroundColor: Int, overlayColor: Int): Int =
    ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFactor)),
        backgroundColor
    )

/**
 * alphaFactor is on a 0 to 255 scale. Alpha 200 with factor 128 gives 200 * 128 / 255 = 100 after
 * integer division.
 */
fun scaleAlpha(@ColorInt color: Int, alphaFactor: Int): Int {
    return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alphaFactor / 255)
}

fun isNullOrEmpty(s: String?): Boolean {
    return s == null || s.isEmpty()
}

/**
 * Replaces each %s in order with the next argument's string form. A null template becomes the text
 * "null", and a null argument prints as "null".
 */
fun lenientFormat(template: String?, vararg args: Any?): String {
    val templateText = template.toString()
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in values.indices) {
        val arg = values[i]
        values[i] = if (arg == null) {
            "null"
        } else {
            // An argument whose toString throws is logged and replaced by a marker naming its
            // class, identity hash and exception type.
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }
    }

    // The capacity guesses 16 extra characters per argument.
    val builder = StringBuilder(templateText.length + 16 * values.size)
    var templateStart = 0
    var argIndex = 0
    while (argIndex < values.size) {
        // Template "a %s b" with args (1, 2) gives "a 1 b [2]". Placeholders beyond the last
        // argument stay as literal %s.
        val placeholderStart = templateText.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(templateText, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(templateText, templateStart, templateText.length)

    // Arguments without a placeholder are appended in square brackets
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Nulls slots from fromIndex inclusive to toIndex exclusive; an empty or reversed range changes
 * nothing.
 */
fun <T> Array<T?>.clearRange(fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}

fun toDisplayString(entry: LogEntry): String {
    // Locks on the entry so name, key, payload and marker are read together. An empty payload adds
    // no comma, so only a non-empty payload p yields ",p".
    synchronized(entry) {
        return "${entry.name} ${entry.key}${entry.toPayload().takeIf { it.isNotEmpty() }?.let { ",$it" }
            ?: ""}${entry.toMarker()}"
    }
}

fun hasSingleDecimal(x: Float): Boolean {
    // Works on Float.toString: 1.5 is true, 1.25 is false, and 1.0 prints as "1.0" and so is true.
    // Exponent forms such as "1.0E10" are false.
    val string: String = x.toString()
    val dotIndex: Int = string.indexOf(".")
    return dotIndex != -1 && string.length - dotIndex - 1 == 1
}

fun HostFragment.isLocationEnabled(): Boolean {
    // A fragment with no context, or a missing location service, reports false.
    val context: Context = this.context ?: return false
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false

    // From API 28 the device-wide location switch is read. Older versions count location as on if
    // either the network or the GPS provider is enabled.
    val enabled: Boolean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        locationManager.isLocationEnabled
    } else {
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    return enabled ?: false
}

fun hasLocationPermission(context: Context?): Boolean =
    when {
        // From API 29 background location is also required, so granting only foreground access
        // gives false there. A null context gives false.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> context?.hasAllPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        else -> context?.hasAllPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    } ?: false

/**
 * True only if every listed permission is granted; an empty list gives true.
 */
fun Context.hasAllPermissions(vararg permissions: String) =
    !permissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }

/**
 * Check if the device's battery optimizations are unrestricted.
 * (i.e. the app is exempt from battery optimizations).
 */
fun isBatteryUnrestricted(context: Context?): Boolean {
    // A missing context or system service defaults to true.
    if (context == null) return true
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return true
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return true
    // From API 28 the app must also not be background-restricted; earlier versions check only the
    // battery-optimization exemption.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        !activityManager.isBackgroundRestricted && powerManager.isIgnoringBatteryOptimizations(context.packageName)
    } else {
        powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }
}

fun logScreenView(screen: TrackedScreen) {
    // Screens not tracked log nothing.
    if (screen.isTracked()) {
        val analytics = AnalyticsHolder.getInstance()
        // The same screenName value is sent as both the screen name and the screen class.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.screenName())
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screen.screenName())
        })
    }
}

/**
 * A missing service, no active network or no capabilities each give false.
 */
fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        ?: return false
    val network = cm.activeNetwork ?: return false
    val capabilities = cm.getNetworkCapabilities(network) ?: return false
    // Only the transport type is checked, not whether the network has validated internet access.
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
}
