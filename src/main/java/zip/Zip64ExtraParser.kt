/*
 * Reads a zip64 extra field for one entry and replaces the sizes and offset held in shared
 * reference cells. It is called per extra field with its header id and size and acts only on id
 * 0x0001. A second zip64 field for the same entry is rejected, and dataSize must cover extraSize.
 */
package zip

import java.io.IOException
import kotlin.jvm.internal.Ref
import wd.j_2

/**
 * This is the value a 32-bit field holds when the real value is kept in the zip64 extra.
 */
private const val FOUR_BYTE_MAX = 0xFFFFFFFFL

internal class Zip64ExtraParser(
    private val zip64Seen: Ref.BooleanRef,
    private val extraSize: Long,
    private val uncompressedSize: Ref.LongRef,
    private val source: j_2,
    private val compressedSize: Ref.LongRef,
    private val localHeaderOffset: Ref.LongRef,
) : Function2<Int, Long, Unit> {
  override fun invoke(headerId: Int, dataSize: Long) {
    // zip64 extended information extra field
    if (headerId == 0x0001) {
      if (zip64Seen.element) {
        throw IOException("bad zip: zip64 extra repeated")
      }
      // The field is marked seen before the size check, so a short field still sets the flag
      // before throwing.
      zip64Seen.element = true
      if (dataSize < extraSize) {
        throw IOException("bad zip: zip64 extra too short")
      }
      // Values are read in fixed order: uncompressed size, compressed size, offset. Only the cells
      // equal to FOUR_BYTE_MAX consume source bytes. For example, if only the offset is
      // FOUR_BYTE_MAX, a single value is read and taken as the offset.
      uncompressedSize.element = if (uncompressedSize.element != FOUR_BYTE_MAX) {
        uncompressedSize.element
      } else {
        source.h0()
      }
      // A compressed size below FOUR_BYTE_MAX keeps its old value here.
      compressedSize.element = if (compressedSize.element != FOUR_BYTE_MAX) {
        compressedSize.element
      } else {
        source.h0()
      }
      localHeaderOffset.element = if (localHeaderOffset.element != FOUR_BYTE_MAX) {
        localHeaderOffset.element
      } else {
        source.h0()
      }
    }
  }
}
