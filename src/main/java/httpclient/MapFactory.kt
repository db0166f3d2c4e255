package httpclient

import io.ktor.utils.io.ByteChannel
import java.util.LinkedHashMap

class MapFactory(val kind: Int) : () -> Any {
    companion object {
        /**
         * Shared instance whose maps keep insertion order.
         */
        @JvmField
        val NEW_MAP_FACTORY: MapFactory = MapFactory(1)
    }

    // Kind 0 creates a byte channel, any other kind an empty mutable map.
    override fun invoke(): Any {
        val result: Any
        when(this.kind) {
            0 -> {
                result = ByteChannel(false)
            }
            else -> {
                result = LinkedHashMap<Any?, Any?>()
            }
        }

        return result
    }
}
