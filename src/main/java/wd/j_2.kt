package wd

import okio.BufferedSource

/**
 * Okio's BufferedSource under its shrunk name, handing on to the real source; h0 is readLongLe
 * and O is readIntLe.
 */
class j_2(private val source: BufferedSource) {

    fun h0(): Long = source.readLongLe()

    fun O(): Int = source.readIntLe()

    fun readByte(): Byte = source.readByte()
}
