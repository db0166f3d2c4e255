/*
 * Shared base for multimaps that caches lazily built asMap and keySet views and bases equality,
 * hashing and text form on the asMap view. Its methods cast this to BarCodeFragment and read its
 * map, so every subclass must be a BarCodeFragment.
 */
package app.vision.telemetry;

import java.util.Map;
import java.util.Set;

public abstract class MultimapBase implements Multimap {
    /**
     * Transient, so the cached view is not serialized and is rebuilt on first use.
     */
    public transient AsMapView asMap;
    public transient StringValue keySet;

    // Lazily creates the map view over the backing map.
    public final Map createAsMap() {
        if (this.asMap == null) {
            this.asMap = new AsMapView((BarCodeFragment) this, ((BarCodeFragment) this).map);
        }
        return this.asMap;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Multimap) {
            Multimap multimap = (Multimap) o;
            return createAsMap().equals(((MultimapBase)multimap).createAsMap());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same view that equals compares, which keeps the two consistent.
        return createAsMap().hashCode();
    }

    // Lazily creates the key set view over the backing map.
    public final Set createKeySet() {
        if (this.keySet == null) {
            this.keySet = new StringValue((BarCodeFragment) this, ((BarCodeFragment) this).map);
        }
        return this.keySet;
    }
    @Override
    public final String toString() {
        return createAsMap().toString();
    }
}
