// Stands for ktor 2's chunk internals (Output's tail, ChunkBuffer's positions and memory, the packet's
// head steps), which ktor 3 dropped when its packets became kotlinx.io's Sink, Source and Buffer. Only the
// members app/vision/telemetry/NetworkInfo2 calls. A head here is the packet's own buffer; from the head
// step on, its memory is a copy of the buffer's bytes with ROOM bytes after them, written back by commitWritten.
@file:OptIn(InternalIoApi::class)

package io.ktor.utils.io.core.internal

import java.nio.ByteBuffer
import java.util.WeakHashMap
import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.Sink
import kotlinx.io.Source
import kotlinx.io.readByteArray

private const val ROOM = 8
private val views = WeakHashMap<Buffer, Memory>()

class Memory(val buffer: ByteBuffer)

val Buffer.memory: Memory
    get() = synchronized(views) {
        views.getOrPut(this) { Memory(ByteBuffer.allocate(size.toInt() + ROOM).put(peek().readByteArray())) }
    }
val Buffer.readPosition: Int get() = 0
val Buffer.writePosition: Int get() = size.toInt()
val Buffer.limit: Int get() = writePosition + ROOM
val Buffer.capacity: Int get() = limit

fun Buffer.commitWritten(count: Int) {
    val start = writePosition
    write(memory.buffer.array(), start, start + count)
    dropMemory()
}

fun Buffer.discardExact(count: Int) {
    skip(count.toLong())
    dropMemory()
}

private fun Buffer.dropMemory(): Buffer = also { synchronized(views) { views.remove(it) } }

// Kotlinx.io hands out no free tail, so every write takes the head path.
var Sink.tailPosition: Int
    get() = buffer.writePosition
    set(value) = buffer.commitWritten(value - buffer.writePosition)
val Sink.tailEndExclusive: Int get() = tailPosition
val Sink.tailMemory: Memory get() = buffer.memory

fun Sink.prepareWriteHead(minSize: Int): Buffer = prepareWriteHead(minSize, null)
fun Sink.prepareWriteHead(minSize: Int, current: Buffer?): Buffer {
    require(minSize <= ROOM)
    return buffer.dropMemory()
}
fun Sink.afterHeadWrite() = hintEmit()

fun Source.prepareReadFirstHead(minSize: Int): Buffer? = if (request(minSize.toLong())) buffer.dropMemory() else null
fun Source.prepareReadNextHead(current: Buffer): Buffer? = prepareReadFirstHead(1)
fun Source.completeReadHead(current: Buffer) {}
