package app.map

class MapInitCoroutine(val owner: MapFragment) {

    /**
     * All the work is done by MapFragment.loadData.
     */
    suspend fun run() {
        MapFragment.loadData(owner)
    }

}
