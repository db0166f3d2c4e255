/*
 * Receives location updates and a notice when no location is available.
 */
package location;

import android.location.Location;

public interface LocationCallback {
    void onLocationChanged(Location location);

    void onLocationUnavailable();
}
