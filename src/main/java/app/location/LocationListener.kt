package app.location

import android.location.Location

/** A screen told of each new location of the phone (RouterFragment.listeners). */
interface LocationListener {
    fun onLocationReceived(location: Location)
}
