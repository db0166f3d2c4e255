package app.map

class MapInitCoroutine(val owner: MapFragment) {

    /**
     * All the work is done by MapFragment.refreshCircleRadius.
     */
    suspend fun run() {
        owner.refreshCircleRadius()
    }

}
