/*
 * Decodes each encoded polyline string from the repository into LatLng points and pairs each point
 * list with its zero-based position in the repository's list. Latitude and longitude are running
 * totals of per-point deltas, reset for each string.
 */
package app.activity2

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

class  PolylineDecoder(private val state: RouteViewModel) {

    suspend fun invokeSuspend(coroutineScope: CoroutineScope): List<Pair<Int, List<LatLng>>> {
        val polylines = state.activityRepository.getRoutePolylines()
        val list = ArrayList<Pair<Int, List<LatLng>>>(polylines.size)
        var tick = 0

        for (item in polylines) {
            val i = tick + 1
            val encoded = item
            val points = ArrayList<LatLng>()
            val index = tick
            var lat = 0
            var lng = 0
            var position = 0

            // Each point is a pair of variable-length encoded deltas in 5-bit chunks
            while (position < encoded.length) {
                var result = 1
                var shift = 0
                var chunk: Int
                do {
                    // Each character's code minus 64 is one chunk, added at the next 5-bit offset;
                    // a chunk of 31 or more means another chunk follows.
                    chunk = encoded[position++].code - 64
                    result += chunk shl shift
                    shift += 5
                } while (chunk >= 31)
                // An odd result gives a negative delta. For example, 'A' gives chunk 1, result 2
                // and delta +1, so the string "AA" yields the point (0.00001, 0.00001).
                lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1

                result = 1
                shift = 0
                do {
                    chunk = encoded[position++].code - 64
                    result += chunk shl shift
                    shift += 5
                } while (chunk >= 31)
                lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1

                points.add(LatLng(lat * 1E-05, lng * 1E-05))
            }

            list.add(Pair(index, points))
            tick = i
        }

        return list
    }
}
