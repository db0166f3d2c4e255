/*
 * Parses one zip extended timestamp extra field and writes each time it finds into shared
 * reference cells. It is called with each extra field's header id and size, ignores every other
 * id, and reads a flag byte and then the timestamps from source.
 */
package zip

import java.io.IOException
import kotlin.jvm.internal.Ref
import wd.j_2

internal class ExtendedTimestampParser(
    private val source: j_2,
    private val modifiedTime: Ref.ObjectRef<Long?>,
    private val accessTime: Ref.ObjectRef<Long?>,
    private val createTime: Ref.ObjectRef<Long?>,
) : Function2<Int, Long, Unit> {
  override fun invoke(headerId: Int, dataSize: Long) {
    // extended timestamp extra field
    if (headerId == 0x5455) {
      // At least the flag byte must be present.
      if (dataSize < 1L) {
        throw IOException("bad zip: extended timestamp extra too short")
      }
      // Flag bits 0, 1 and 2 say whether modification, access and creation times follow, in that
      // order.
      val flags = source.readByte().toInt()
      val hasModificationTime = (flags and 0x01) == 0x01
      val hasAccessTime = (flags and 0x02) == 0x02
      val hasCreationTime = (flags and 0x04) == 0x04
      // For example, flags 0x05 (modification and creation) need 1 + 4 + 4 = 9 bytes, so a
      // dataSize of 5 is rejected.
      var expectedDataSize = 1L
      if (hasModificationTime) expectedDataSize += 4L
      if (hasAccessTime) expectedDataSize += 4L
      if (hasCreationTime) expectedDataSize += 4L

      if (dataSize < expectedDataSize) {
        throw IOException("bad zip: extended timestamp extra too short")
      }
      // timestamps are stored in seconds
      if (hasModificationTime) modifiedTime.element = source.O() * 1000L
      if (hasAccessTime) accessTime.element = source.O() * 1000L
      if (hasCreationTime) createTime.element = source.O() * 1000L
    }
  }
}
