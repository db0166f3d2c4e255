/*
 * Groups a set of markers with the listeners that MapEventDispatcher forwards their events to;
 * mapObjects and dispatcher refer to the same object.
 */
package app.map3;

import maps.AlertParams;
import maps.Delegate;
import maps.InfoWindowAdapter;
import maps.LabelArrayAdapter;

import app.tasks.ReusableStatement;

import java.util.LinkedHashSet;
import java.util.Map;

public final class MarkerRegistry {
    public final ReusableStatement mapObjects;
    public final MapEventDispatcher dispatcher;
    public final LinkedHashSet markers = new LinkedHashSet();
    public LabelArrayAdapter clickListener;
    public Delegate infoWindowListener;
    public InfoWindowAdapter infoWindowAdapter;
    public AlertParams dragListener;

    public MarkerRegistry(MapEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.mapObjects = dispatcher;
    }

    /**
     * Removes each marker through the dispatcher, then drops its entry from the dispatcher's map,
     * in insertion order, and finally empties the set.
     */
    public final void clearMarkers() {
        LinkedHashSet linkedHashSet = this.markers;
        for (Object obj : linkedHashSet) {
            this.mapObjects.removeMarker(obj);
            Map markerMap = (Map) this.mapObjects.map;
            markerMap.remove(obj);
        }
        linkedHashSet.clear();
    }
}
