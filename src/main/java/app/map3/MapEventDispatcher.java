/*
 * Fans map events out to per-collection listeners. registerListeners wraps this object in three
 * binder callbacks sent to the load action's proxy, then sets it as the marker listener and
 * info-window adapter. Each incoming marker event then looks the marker up in the inherited map to
 * find its MarkerRegistry and forwards the event to that registry's listener. removeMarker asks
 * the marker's own proxy to remove it. RemoteException is rethrown unchecked as
 * RuntimeRemoteException throughout.
 */
package app.map3;

import maps.AlertParams;
import maps.CodesDao;
import maps.Delegate;
import maps.FormViewModel;
import maps.InfoWindowAdapter;
import maps.LabelArrayAdapter;
import maps.LoadUriAction;
import maps.MapCallback;

import mapmodel.AlertDialogWrapper;

import ipc.BaseProxy;

import mapsinternal.ParcelCompat;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Map;

import app.tasks.ReusableStatement;

public final class MapEventDispatcher extends ReusableStatement implements Delegate, LabelArrayAdapter, InfoWindowAdapter, AlertParams {

    @Override
    public final void removeMarker(Object marker) {
        // The marker must be an AlertDialogWrapper; any other type throws ClassCastException.
        AlertDialogWrapper wrapper = (AlertDialogWrapper) marker;
        try {
            BaseProxy delegate = wrapper.delegate;
            // Sends an empty request with transaction code 1 to the marker's own proxy; the map
            // entry for the marker is not touched here.
            delegate.transact(delegate.obtainData(), 1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void registerListeners() {
        LoadUriAction action = (LoadUriAction) this.loadAction;
        // With no load action set, the method does nothing.
        if (action != null) {
            BaseProxy delegate = action.delegate;
            try {
                // Each callback wraps this object in a binder, is written into a fresh parcel and
                // is sent under its own transaction code: 32, then 84, then 31.
                CodesDao callback = new CodesDao(this);
                Parcel parcel = delegate.obtainData();
                ParcelCompat.writeBinder(parcel, callback);
                delegate.transact(parcel, 32);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            BaseProxy secondDelegate = ((LoadUriAction) this.loadAction).delegate;
            try {
                FormViewModel callback = new FormViewModel(this);
                Parcel parcel = secondDelegate.obtainData();
                ParcelCompat.writeBinder(parcel, callback);
                secondDelegate.transact(parcel, 84);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            ((LoadUriAction) this.loadAction).setMarkerListener(this);
            BaseProxy thirdDelegate = ((LoadUriAction) this.loadAction).delegate;
            try {
                MapCallback callback = new MapCallback(this);
                Parcel parcel = thirdDelegate.obtainData();
                ParcelCompat.writeBinder(parcel, callback);
                thirdDelegate.transact(parcel, 31);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            ((LoadUriAction) this.loadAction).setInfoWindowAdapter(this);
        }
    }

    @Override
    public final boolean onMarkerClick(AlertDialogWrapper marker) {
        // A marker with no registry, or whose registry has no click listener, reports false; for
        // example, a marker never added through a registry returns false.
        MarkerRegistry registry = (MarkerRegistry) ((Map) this.map).get(marker);
        if (registry == null) {
            return false;
        }
        LabelArrayAdapter listener = registry.clickListener;
        return listener != null && listener.onMarkerClick(marker);
    }

    @Override
    public final void onInfoWindowClick(AlertDialogWrapper marker) {
        MarkerRegistry registry = (MarkerRegistry) ((Map) this.map).get(marker);
        // Unknown markers and missing listeners are ignored without error.
        Delegate listener = registry != null ? registry.infoWindowListener : null;
        if (listener != null) {
            listener.onInfoWindowClick(marker);
        }
    }

    @Override
    public final void onMarkerDrag(AlertDialogWrapper marker) {
        MarkerRegistry registry = (MarkerRegistry) ((Map) this.map).get(marker);
        AlertParams listener = registry != null ? registry.dragListener : null;
        if (listener != null) {
            listener.onMarkerDrag(marker);
        }
    }

    @Override
    public final View getInfoContents(AlertDialogWrapper marker) {
        // Both info-window lookups return null when the marker has no registry or its registry has
        // no adapter.
        MarkerRegistry registry = (MarkerRegistry) ((Map) this.map).get(marker);
        InfoWindowAdapter listener = registry != null ? registry.infoWindowAdapter : null;
        if (listener != null) {
            return listener.getInfoContents(marker);
        }
        return null;
    }

    @Override
    public final View getInfoWindow(AlertDialogWrapper marker) {
        MarkerRegistry registry = (MarkerRegistry) ((Map) this.map).get(marker);
        InfoWindowAdapter listener = registry != null ? registry.infoWindowAdapter : null;
        if (listener != null) {
            return listener.getInfoWindow(marker);
        }
        return null;
    }
}
