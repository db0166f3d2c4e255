package com.google.android.gms.location.standin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' fused location provider (Google Play services does not run under
 * Robolectric): a FusedLocationProviderClient that hands on to the platform's GPS provider, so the
 * fixes are the ones LocationManager gets (in tests, Robolectric's ShadowLocationManager
 * simulateLocation). Last and current location are the GPS provider's last known fix; update
 * requests become GPS updates at the request's interval; the other calls succeed doing nothing.
 */
public final class StandInFusedLocation {
    private StandInFusedLocation() {
    }

    @SuppressLint("MissingPermission")
    public static FusedLocationProviderClient client(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Executor main = context.getMainExecutor();
        Map<Object, android.location.LocationListener> registered = Collections.synchronizedMap(new HashMap<>());
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                        case "getCurrentLocation":
                            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        case "requestLocationUpdates": {
                            Object target = args[1] instanceof Executor ? args[2] : args[1];
                            if (!(target instanceof LocationListener || target instanceof LocationCallback)) return Tasks.forResult(null);
                            Executor executor = args[1] instanceof Executor ? (Executor) args[1]
                                    : args[2] instanceof Looper ? new Handler((Looper) args[2])::post : main;
                            android.location.LocationListener listener = target instanceof LocationListener
                                    ? ((LocationListener) target)::onLocationChanged
                                    : (Location location) -> ((LocationCallback) target).onLocationResult(LocationResult.create(Collections.singletonList(location)));
                            android.location.LocationListener previous = registered.put(target, listener);
                            if (previous != null) manager.removeUpdates(previous);
                            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, ((LocationRequest) args[0]).getIntervalMillis(), 0f, executor, listener);
                            return Tasks.forResult(null);
                        }
                        case "removeLocationUpdates": {
                            android.location.LocationListener listener = registered.remove(args[0]);
                            if (listener != null) manager.removeUpdates(listener);
                            return Tasks.forResult(null);
                        }
                        case "getApiKey":
                            return null;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "StandInFusedLocation";
                        default:
                            return Tasks.forResult(null);
                    }
                });
    }
}
