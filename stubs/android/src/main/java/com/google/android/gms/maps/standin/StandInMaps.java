package com.google.android.gms.maps.standin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Stand-in for the Google Maps renderer (play-services-maps loads it from the Google Play services
 * APK, which does not run under Robolectric). The SDK's own classes stay (SupportMapFragment,
 * GoogleMap, Marker, CameraUpdateFactory …); {@link #install} puts a plain renderer where the SDK
 * looks for it, so getMapAsync delivers a GoogleMap that draws nothing and keeps what the code sets:
 * the markers, circles and polylines (their options, kept up to date by the later set calls), the
 * camera and the map type; after each camera change it tells the camera-move listener, then the
 * camera-idle one. {@link #maps}
 * lists the maps delivered, newest last. The SDK's internal names are those of play-services-maps 20.1.0.
 */
public final class StandInMaps {
    private StandInMaps() {
    }

    /** One map as the code left it. */
    public static final class Map {
        public final List<MarkerOptions> markers = new ArrayList<>();
        public final List<CircleOptions> circles = new ArrayList<>();
        public final List<PolylineOptions> polylines = new ArrayList<>();
        public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
        public int mapType = com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL;
    }

    public static final List<Map> maps = new ArrayList<>();

    public static Map last() {
        return maps.isEmpty() ? null : maps.get(maps.size() - 1);
    }

    public static void install(Context context) {
        try {
            Field creator = Class.forName("com.google.android.gms.maps.internal.zzcc").getDeclaredField("zzc");
            creator.setAccessible(true);
            creator.set(null, proxy(zzf.class, (name, args) -> {
                switch (name) {
                    case "zze": return proxy(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate.class, StandInMaps::cameraUpdate);
                    case "zzj": return proxy(com.google.android.gms.internal.maps.zzk.class, (n, a) -> ObjectWrapper.wrap(n));
                    case "zzf": return host(com.google.android.gms.maps.internal.IMapFragmentDelegate.class, (Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]), null);
                    case "zzg": return host(com.google.android.gms.maps.internal.IMapViewDelegate.class, (Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]), (GoogleMapOptions) args[1]);
                    default: return null;
                }
            }));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("play-services-maps is not the version this stand-in knows", e);
        }
        MapsInitializer.initialize(context);
    }

    private interface Calls {
        Object call(String name, Object[] args) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Calls calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            Object[] given = args == null ? new Object[0] : args;
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? self == given[0] : method.getName().equals("hashCode") ? System.identityHashCode(self) : type.getSimpleName();
            }
            Object result = calls.call(method.getName(), given);
            return result != null || !method.getReturnType().isPrimitive() ? result : zero(method);
        });
    }

    private static Object zero(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }

    /** A camera update is the change it makes to the camera. */
    private static Object cameraUpdate(String name, Object[] a) {
        UnaryOperator<CameraPosition> change;
        switch (name) {
            case "newCameraPosition": change = c -> (CameraPosition) a[0]; break;
            case "newLatLng": change = c -> new CameraPosition((LatLng) a[0], c.zoom, c.tilt, c.bearing); break;
            case "newLatLngZoom": change = c -> new CameraPosition((LatLng) a[0], (Float) a[1], c.tilt, c.bearing); break;
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize": change = c -> new CameraPosition(((LatLngBounds) a[0]).getCenter(), c.zoom, c.tilt, c.bearing); break;
            case "zoomTo": change = c -> new CameraPosition(c.target, (Float) a[0], c.tilt, c.bearing); break;
            case "zoomBy":
            case "zoomByWithFocus": change = c -> new CameraPosition(c.target, c.zoom + (Float) a[0], c.tilt, c.bearing); break;
            case "zoomIn": change = c -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing); break;
            case "zoomOut": change = c -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing); break;
            default: change = c -> c;
        }
        return ObjectWrapper.wrap(change);
    }

    /** The map fragment's or map view's renderer: an empty view and one map. */
    private static <T> T host(Class<T> type, Context context, GoogleMapOptions options) {
        Map map = new Map();
        IGoogleMapDelegate delegate = googleMap(map);
        FrameLayout view = new FrameLayout(context);
        Handler main = new Handler(Looper.getMainLooper());
        return proxy(type, (name, args) -> {
            switch (name) {
                case "onCreate":
                case "onInflate":
                    GoogleMapOptions given = options;
                    for (Object arg : args) {
                        if (arg instanceof GoogleMapOptions) given = (GoogleMapOptions) arg;
                        if (arg instanceof Bundle && ((Bundle) arg).containsKey("MapOptions")) {
                            ((Bundle) arg).setClassLoader(GoogleMapOptions.class.getClassLoader());
                            given = ((Bundle) arg).getParcelable("MapOptions");
                        }
                    }
                    if (given != null && given.getCamera() != null) map.camera = given.getCamera();
                    return null;
                case "onCreateView":
                case "getView": return ObjectWrapper.wrap(view);
                // The fragment's view goes; the map's view is handed to its next one.
                case "onDestroyView":
                    if (view.getParent() != null) ((android.view.ViewGroup) view.getParent()).removeView(view);
                    return null;
                case "getMap": return delegate;
                case "isReady": return true;
                case "getMapAsync":
                    if (!maps.contains(map)) maps.add(map);
                    main.post(() -> {
                        try {
                            ((com.google.android.gms.maps.internal.zzat) args[0]).zzb(delegate);
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                default: return null;
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static IGoogleMapDelegate googleMap(Map map) {
        Object settings = proxy(com.google.android.gms.maps.internal.IUiSettingsDelegate.class, (n, a) -> null);
        Object[] idle = {null};
        Object[] move = {null};
        Handler main = new Handler(Looper.getMainLooper());
        return proxy(IGoogleMapDelegate.class, (name, a) -> {
            switch (name) {
                case "addMarker": {
                    MarkerOptions options = copy((MarkerOptions) a[0], MarkerOptions.CREATOR);
                    map.markers.add(options);
                    Object[] tag = {null};
                    String id = "m" + map.markers.size();
                    return shape(com.google.android.gms.internal.maps.zzaj.class, (n, b) -> {
                        switch (n) {
                            case "zzw": options.position((LatLng) b[0]); return null;
                            case "zzj": return options.getPosition();
                            case "zzz": tag[0] = b[0]; return null;
                            case "zzi": return tag[0];
                            case "zzt": options.icon(new com.google.android.gms.maps.model.BitmapDescriptor((IObjectWrapper) b[0])); return null;
                            case "zzA": options.title((String) b[0]); return null;
                            case "zzm": return options.getTitle();
                            case "zzB": options.visible((Boolean) b[0]); return null;
                            case "zzI": return options.isVisible();
                            case "zzk": return id;
                            case "zzo": map.markers.remove(options); return null;
                            default: return null;
                        }
                    }, "zzE", "zzg");
                }
                case "addCircle": {
                    CircleOptions options = copy((CircleOptions) a[0], CircleOptions.CREATOR);
                    map.circles.add(options);
                    return shape(com.google.android.gms.internal.maps.zzn.class, (n, b) -> {
                        switch (n) {
                            case "zzo": options.center((LatLng) b[0]); return null;
                            case "zzk": return options.getCenter();
                            case "zzr": options.radius((Double) b[0]); return null;
                            case "zzd": return options.getRadius();
                            case "zzn": map.circles.remove(options); return null;
                            default: return null;
                        }
                    }, "zzy", "zzi");
                }
                case "addPolyline": {
                    PolylineOptions options = copy((PolylineOptions) a[0], PolylineOptions.CREATOR);
                    map.polylines.add(options);
                    return shape(com.google.android.gms.internal.maps.zzar.class, (n, b) -> {
                        switch (n) {
                            case "zzw": options.getPoints().clear(); options.getPoints().addAll((List<LatLng>) b[0]); return null;
                            case "zzn": return options.getPoints();
                            case "zzp": map.polylines.remove(options); return null;
                            default: return null;
                        }
                    }, "zzD", "zzh");
                }
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    map.camera = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) a[0])).apply(map.camera);
                    Object callback = a[a.length - 1];
                    if (callback instanceof com.google.android.gms.maps.internal.zzd) ((com.google.android.gms.maps.internal.zzd) callback).zzc();
                    // As a map does while the camera moves, and once the change has ended: the
                    // camera-move listener is told, then the camera-idle one.
                    main.post(() -> {
                        try {
                            if (move[0] != null) ((com.google.android.gms.maps.internal.zzt) move[0]).zzb();
                            if (idle[0] != null) ((com.google.android.gms.maps.internal.zzp) idle[0]).zzb();
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                case "setOnCameraIdleListener": idle[0] = a[0]; return null;
                case "setOnCameraMoveListener": move[0] = a[0]; return null;
                case "getCameraPosition": return map.camera;
                case "setMapType": map.mapType = (Integer) a[0]; return null;
                case "getMapType": return map.mapType;
                case "getUiSettings": return settings;
                case "getProjection": return proxy(com.google.android.gms.maps.internal.IProjectionDelegate.class, (n, b) -> n.equals("getVisibleRegion") ? visibleRegion(map.camera) : null);
                case "clear": map.markers.clear(); map.circles.clear(); map.polylines.clear(); return null;
                case "setMapStyle": return true;
                default: return null;
            }
        });
    }

    /** The options as the renderer gets them, a copy (the SDK sends them over a binder): later changes to the caller's object don't reach the map. */
    private static <T extends android.os.Parcelable> T copy(T options, android.os.Parcelable.Creator<T> creator) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            options.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** What a 1000 px square view shows of the camera's target at its zoom (256 px a tile). */
    private static com.google.android.gms.maps.model.VisibleRegion visibleRegion(CameraPosition camera) {
        double half = 180 * 1000 / 256.0 / Math.pow(2, camera.zoom);
        LatLng target = camera.target;
        LatLng nearLeft = new LatLng(target.latitude - half, target.longitude - half);
        LatLng farRight = new LatLng(target.latitude + half, target.longitude + half);
        return new com.google.android.gms.maps.model.VisibleRegion(nearLeft, new LatLng(nearLeft.latitude, farRight.longitude),
                new LatLng(farRight.latitude, nearLeft.longitude), farRight, new LatLngBounds(nearLeft, farRight));
    }

    /** A marker, circle or polyline: its own calls, plus equals and hashCode under the SDK's names. */
    private static <T> T shape(Class<T> type, Calls calls, String equalsName, String hashName) {
        Object[] self = {null};
        T shape = proxy(type, (n, b) -> n.equals(equalsName) ? b[0] == self[0] : n.equals(hashName) ? System.identityHashCode(self[0]) : calls.call(n, b));
        self[0] = shape;
        return shape;
    }
}
