/*
 * A general-purpose holder whose meaning depends on the integer in type: the constructors fill
 * primary and secondary with different objects, and each method casts them back to the types its
 * role needs. Its roles include an image reader wrapper that tags acquired images, a camera device
 * wrapper that opens capture sessions, a grouped linked map cache, a registry of named lists,
 * callbacks for futures and data fetches, fragment lifecycle relays, and an IPC messenger holder.
 * Methods never check the type before casting, so calling a method meant for a different role
 * fails with ClassCastException or NullPointerException. Only handleCompletion, onSuccess,
 * onFailure and toString branch on type.
 */
package app.camera3;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SettableImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.r0_2;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.data.n_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import callbacks.Consumer;

import app.camera4.CameraController;
import app.camera4.CaptureListener;

import app.metrics.ViewFinder;

import compat.CameraCloser;
import compat.HandlerHolder;
import compat.SessionStateCallback;

import components.ComponentContext;

import concurrent.ResultCallback;

import core.CameraState;
import core.CameraStateEvent;
import core.ListenerRelay;

import decode.StreamParser;
import decode.StringValue;

import dispatch.EventTask;
import dispatch.PendingEvent;

import engine.CacheChecker;
import engine.LoadRequest;

import errors.ErrorHolder;

import fragment.FragmentHost;
import fragment.HostFragment;

import androidx.arch.core.util.Function;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import info.ImageInfoData;

import ipc.MessengerClient;

import load.ImageTypeDecoder;

import app.consent.Logger2;

import logging.ClientConfig;
import logging.Component;
import logging.ComponentRegistry;
import logging.FirelogLogger;

import model.DataRequest;
import model.ProxyAdapter;

import androidx.camera.core.internal.CameraCaptureResultImageInfo;

import params.OutputConfigWrapper;
import params.SessionConfigDescriptor;
import params.SessionWrapper;

import pools.BoundedPool;

import com.google.firebase.events.Publisher;

import recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import recycle.CacheKey;
import recycle.LinkedEntry;

import registry.Registration;

import request.PendingRequest;

import app.database.Source;

import tasks.HandlerTask;

public class TaggedCameraWrapper implements FutureCallback, ImageReaderProxy, d_2,
                                            StringValue{
    /**
     * Role-specific first object, for example the image reader, camera device, list head, key list
     * or result callback; its runtime class must match what the called method casts it to.
     */
    public Object primary;
    /**
     * Role-specific second object, for example the handler holder, pending request, key-to-entry
     * map, fragment host or load request; toDeferredOutput clears it to null after its first use.
     */
    public Object secondary;
    /**
     * Role tag chosen by the constructor; handleCompletion, onSuccess, onFailure and toString
     * switch on it, and type 20 is the only value toString prints specially.
     */
    public int type;


    /**
     * Builds the collection-backed roles from the tag alone; other roles need one of the
     * object-taking constructors.
     */
    public TaggedCameraWrapper(int type) {
        this.type = type;
        switch(type) {
            case 20: // GroupedLinkedMap
                // Type 20 starts with one bare head entry in primary and an empty key-to-entry
                // map, so pollFirstValue, addEntry, evictLeastRecent and toString all treat that
                // head as the ring's sentinel.
                primary = new LinkedEntry(null);
                secondary = new HashMap<>();
                break;
            case 25:
                // Type 25 keeps the ordered list of names in primary and the name-to-list map in
                // secondary, as used by getOrCreateKeyList and collectAssignableTypes.
                primary = new ArrayList<String>();
                secondary = new HashMap<>();
                break;
            // Types 26 and 27 leave both fields null; the caller must assign them before any
            // method that reads them.
            case 26:
            case 27:
                break;
            default:
                // Every other tag, including unknown ones, gets the same pair of a new L_2 and an
                // empty HashMap.
                primary = new androidx.lifecycle.L_2();
                secondary = new HashMap<>();
        }

    }

    // Position 1
    public TaggedCameraWrapper(TextView textView) {
        this.type = 1;
        // The null check makes a null view fail here, at construction, not later at first use.
        Object checkedObject =
                Objects.requireNonNull(textView);
        this.primary = checkedObject;
    }

    // Position 3
    public TaggedCameraWrapper(CameraStateRegistry z_2) {
        this.type = 3;
        this.primary = z_2;
        // The holder is seeded straight away with a CLOSED state event whose second argument is
        // null, so it starts with a value before the registry reports anything.
        androidx.lifecycle.L_2 liveData = new androidx.lifecycle.L_2();
        this.secondary = liveData;
        liveData.k(new CameraStateEvent(CameraState.CLOSED, null));
    }



    // Position 5
    public TaggedCameraWrapper(CameraDevice captureListener, HandlerHolder handlerHolder) {
        this.type = 5;
        // A null camera device fails here; createCaptureSession later depends on primary being the
        // device and secondary supplying the handler.
        Object checkedObject =
                Objects.requireNonNull(captureListener);
        this.primary = checkedObject;
        this.secondary = handlerHolder;
    }


    // Position 8
    public TaggedCameraWrapper(Publisher publisher) {
        this.type = 8;
        this.primary = publisher;
    }

    // Position 12
    public TaggedCameraWrapper(CardView cardView) {
        this.type = 12;
        this.secondary = cardView;
    }


    // Position 15
    public TaggedCameraWrapper(FragmentHost fragmentHost) {
        this.type = 15;
        // The copy-on-write list lets the lifecycle relays below iterate it while other code adds
        // or removes entries, without a ConcurrentModificationException.
        this.primary = new CopyOnWriteArrayList<J0_2>();
        this.secondary = fragmentHost;
    }

    // Position 22
    public TaggedCameraWrapper(Source source) {
        // Delegates to the adapter constructor, so the Source is wrapped and a two-slot bounded
        // pool is created the same way as there.
        this(new ProxyAdapter(source));
        this.type = 22;
    }

    public TaggedCameraWrapper(ProxyAdapter adapter) {
        this.type = 22;
        // The pool is created with a bound of 2, and the adapter goes in primary.
        this.secondary = new BoundedPool(2);
        primary = adapter;
    }

    /**
     * Type 9 leaves both fields null.
     */
    public TaggedCameraWrapper() {
        this.type = 9;
    }

    // Position 28
    public TaggedCameraWrapper(IBinder binder) throws RemoteException {
        type = 28;
        // getInterfaceDescriptor is a remote call and may itself throw RemoteException, which the
        // constructor passes on.
        String str = binder.getInterfaceDescriptor();
        // Only one of the two fields is set: a plain Messenger goes in primary, or the compat
        // client goes in secondary, and the other field stays null so callers can tell them apart.
        if ("android.os.IMessenger".equals(str)) {
            this.primary = new Messenger(binder);
            this.secondary = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(str)) {
            this.primary = null;
            this.secondary = new MessengerClient(binder);
        } else {
            // Any other descriptor, null included, is logged and rejected, so no wrapper is ever
            // built around an unknown binder.
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(str)));
            throw new RemoteException();
        }
    }

    /**
     * The argument order here is primary, secondary, type.
     */
    public TaggedCameraWrapper(Object primary, Object Secondary, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = Secondary;

    }

    /**
     * This overload takes the tag first and then secondary before primary, the reverse of the one
     * above, so check which overload a call site uses.
     */
    public TaggedCameraWrapper(int type,Object Secondary, Object primary ) {
        this.type = type;
        this.secondary = Secondary;
        this.primary = primary;
    }


    // Position 0
    public TaggedCameraWrapper(ComponentContext context) {
        this.type = 0;
        int requiredBits = (byte) (1 |2);
        if (requiredBits != 3) {
            StringBuilder missingFields = new StringBuilder();
            if ((requiredBits & 1) == 0) {
                missingFields.append(" enableFirelog");
            }
            if ((requiredBits & 2) == 0) {
                missingFields.append(" firelogEventType");
            }
            throw new IllegalStateException(
                    "Missing required properties:" + missingFields);
        }
        // The registry lookup is keyed by this config with the name "common", the flag true and
        // the value 1, so wrappers built the same way get whatever component the registry returns
        // for that key.
        ClientConfig clientConfig = new ClientConfig("common", true, 1);
        Component component;
        // Locking on the logger class means concurrent constructors create the static registry
        // only once and share it.
        synchronized (FirelogLogger.class) {
            if (FirelogLogger.registry == null) {
                FirelogLogger.registry = new ComponentRegistry(0);
            }
            component = (Component) FirelogLogger.registry.get(clientConfig);
        }
        primary = context;
        secondary =component;

    }


    // Position 5
    public void createCaptureSession(SessionWrapper session)
            throws CameraAccessExceptionCompat {
        // Requires the type 5 layout: primary is the CameraDevice and secondary the HandlerHolder.
        CameraDevice cameraDevice = (CameraDevice) primary;
        // Validation runs first, so a null argument, null outputs or a null executor is rejected
        // before any session work starts.
        validateSessionConfig(cameraDevice, session);
        SessionConfigDescriptor sessionConfig = session.impl;
        // A session with an input configuration, or one whose session type is 1, is refused with
        // IllegalArgumentException before anything is created.
        if (sessionConfig.getInputConfiguration() != null) {
            // Reprocessing only supported in API >= 23
            throw new IllegalArgumentException(
                    "Reprocessing sessions not supported until API 23");
        } else if (sessionConfig.getSessionType() == 1) {
            // High speed control modes only supported in API >= 23
            throw new IllegalArgumentException(
                    "High speed capture sessions not supported until API 23");
        }
        // The executor and state callback from the config are combined into one callback object
        // that the camera API accepts.
        SessionStateCallback sessionConfiguration =
                new SessionStateCallback(
                        sessionConfig.getExecutor(), sessionConfig.getStateCallback());
        // The surfaces keep the order of the output configurations; physical camera ids were only
        // logged during validation and are not used here.
        ArrayList<Surface> outputSurfaces = extractOutputSurfaces(sessionConfig.getOutputConfigurations());
        // The callback runs on this handler, taken from the holder given at construction.
        Handler handler = ((HandlerHolder) secondary).handler;
        try {
            cameraDevice.createCaptureSession(outputSurfaces, sessionConfiguration, handler);
        } catch (CameraAccessException e) {
            // The platform exception is converted, so callers only need to handle
            // CameraAccessExceptionCompat.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    /**
     * Both acquire methods pass the reader's image through toDeferredOutput, so a null image stays
     * null and a real one comes back tagged.
     */
    @Override
    public final ImageProxy acquireLatestImage() {
        return toDeferredOutput(((ImageReaderProxy) primary).acquireLatestImage());

    }

    // Type 2 drops the capture listener and closes the camera device once it may be closed; type 6 does nothing
    public final void handleCompletion() {
        // Reached directly and also from onSuccess for types 2, 6 and 7.
        switch (type) {
            case 2: {
                CameraController cameraController = (CameraController) secondary;
                cameraController.listeners.remove((CaptureListener) primary);
                // For type 2 the close attempt depends on the controller's state: REOPENING with
                // no in-flight captures stops here, while REOPENING with captures in flight falls
                // through to the same check as CLOSING and RELEASING.
                switch (cameraController.state) {
                    case REOPENING:
                        if (cameraController.inFlightCount == 0) {
                            break;
                        }
                        // falls through
                    case CLOSING:
                    case RELEASING:
                        // The device is closed only when canCloseDevice agrees and a device
                        // exists, and the field is cleared so the device is not closed twice.
                        if (cameraController.canCloseDevice()) {
                            CameraDevice cameraDevice2 = cameraController.cameraDevice;
                            if (cameraDevice2 != null) {
                                CameraCloser.close(cameraDevice2);
                                cameraController.cameraDevice = null;
                            }
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            case 6:
                break;
            // Type 7, and any other tag not matched above, run primary as a Runnable, so primary
            // must be one.
            default:
                ((Runnable) primary).run();
                break;
        }
    }



    /**
     * Wraps an acquired image together with the pending request's tag, using the request only
     * once: secondary is set to null afterwards, so a second non-null image reaches the check
     * below with a false condition.
     */
    public final SettableImageProxy toDeferredOutput(ImageProxy session) {
        // A null image returns null without touching the pending request, so polling an empty
        // reader does not use it up.
        if (session == null) {
            return null;
        }
        ViewFinder.checkState("Pending request should not be null", secondary != null);
        PendingRequest pendingRequest = (PendingRequest) secondary;
        // Only the first value of tagValues is used, which requires that list to be non-empty; for
        // example a tagKey of "k" with values [7, 9] produces a one-entry tag bundle {k=7}.
        Pair cameraCaptureCallback = new Pair<>(pendingRequest.tagKey,
                pendingRequest.tagValues.get(0));
        r0_2 emptyTags = r0_2.b;
        ArrayMap<String, Object> tags = new ArrayMap<>();
        tags.put((String) cameraCaptureCallback.first, cameraCaptureCallback.second);
        r0_2 tagBundle = new r0_2(tags);
        // Clearing the request here is what limits each pending request to a single image.
        secondary = null;
        // The wrapper reports the image's own width and height and copies its timestamp into fresh
        // image info that carries the tag bundle.
        return new SettableImageProxy(session, new Size(session.getWidth(), session.getHeight()),
                new CameraCaptureResultImageInfo(new ImageInfoData(null, tagBundle, session.getImageInfo().getTimestamp())));


    }


    /**
     * This and the following reader methods pass straight through to the reader in primary,
     * without changing anything.
     */
    @Override
    public final Surface getSurface() {
        return ((ImageReaderProxy) primary).getSurface();
    }

    @Override
    public final int getHeight() {
        return ((ImageReaderProxy) primary).getHeight();
    }

    @Override
    public final int getWidth() {
        return ((ImageReaderProxy) primary).getWidth();
    }

    @Override
    public final int getImageFormat() {
        return ((ImageReaderProxy) primary).getImageFormat();
    }

    @Override
    public final void clearOnImageAvailableListener() {
        ((ImageReaderProxy) primary).clearOnImageAvailableListener();
    }

    @Override
    public final int getMaxImages() {
        return ((ImageReaderProxy) primary).getMaxImages();
    }

    @Override
    public final void close(){
        ((ImageReaderProxy) primary).close();
    }

    /**
     * The caller's listener is wrapped in a relay built with this wrapper and the value 1, so the
     * reader notifies the relay and not the caller's listener directly.
     */
    @Override
    public final void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener onImageAvailableListener, Executor executor) {
        ((ImageReaderProxy) primary).setOnImageAvailableListener(new ListenerRelay(this, onImageAvailableListener, 1), executor);
    }

    @Override
    public final ImageProxy acquireNextImage() {
        return toDeferredOutput(((ImageReaderProxy) primary).acquireNextImage());
    }

    /**
     * Future callback that ends the same way as handleCompletion for types 2, 6 and 7 and ignores
     * the value in those cases.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (type) {
            case 2:
            case 6:
            case 7:
                handleCompletion();
                return;
            default:
                // Other types map the result with the Function in secondary and complete the
                // ResultCallback in primary; a throwable from the function, or from complete
                // itself, is passed to fail.
                try {
                    ((ResultCallback) this.primary).complete(((Function) this.secondary).apply(obj));
                } catch (Throwable th) {
                    ((ResultCallback) this.primary).fail(th);
                }
                return;
        }
    }

    /**
     * Failure handling by type: 2 and 7 ignore the error, 6 closes the image in primary, and any
     * other type passes the error to the ResultCallback's fail.
     */
    @Override
    public final void onFailure(Throwable th ){
        try {
            switch (type) {
                case 2:
                    break;
                case 6:
                    ((ImageProxy) primary).close();
                    break;
                // The default case comes before case 7 so that, after failing the callback, it
                // falls through to the same return.
                default:
                    ((ResultCallback) primary).fail(th);
                    // falls through
                case 7:
                    return;
            }
        } catch (Throwable thrown) {
            // Anything thrown while closing or failing leaves the method unchecked, even checked
            // exceptions, through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes a fetch error on only when this wrapper's DataRequest is still, by identity, the
     * load's current request, so a late error from a replaced fetch is dropped.
     */
    @Override
    public final void f(Exception exception) {
        LoadRequest loadRequest = (LoadRequest) this.secondary;
        DataRequest dataRequest = (DataRequest) this.primary;
        // Besides the error, the callback receives the load's original key, the fetcher and the
        // fetcher's d() value.
        if (loadRequest.loadingRequest != null && loadRequest.loadingRequest == dataRequest) {
            loadRequest.callback.onDataFetchFailed(loadRequest.originalKey, exception, dataRequest.fetcher, dataRequest.fetcher.d());
        }
    }



    /**
     * Synchronized because the name list and the map are updated together; it returns the live
     * list stored in the map, so entries the caller adds are stored in the registry.
     */
    public final synchronized List getOrCreateKeyList(String model ) {
        // A name is recorded once, in first-seen order, and that order is the one
        // collectAssignableTypes walks; contains is a linear scan of the list.
        if ( !((List <String>) primary).contains(model)) {
            ((List <String>) primary).add(model);
        }
         List entries = (List) ((Map) secondary).get(model);

            // A missing list is created on first request, so the result is never null, and asking
            // for the same name twice returns the same list.
            if (entries == null) {
                entries = new ArrayList<>();
                ((Map) secondary).put(model, entries);
            }
            return entries;
    }


    public final boolean isCornerOverlapPrevented() {
        return ((CardView) secondary).getPreventCornerOverlap();
    }


    /**
     * Walks the names in insertion order and, within each name, its registrations in insertion
     * order.
     */
    public final synchronized ArrayList collectAssignableTypes(Class<?> model, Class<?> dataClass ) {
        ArrayList<Class<?>> types = new ArrayList<>();
        Iterator<String> entryIterator = ((List<String>) primary).iterator();
        while (entryIterator.hasNext()) {
            List entries = (List) ((Map) secondary).get(entryIterator.next());
            if (entries != null) {
                Iterator entryItr = entries.iterator();
                while (entryItr.hasNext()) {
                    Registration entry = (Registration) entryItr.next();
                    // A registration matches when its model class is the given model or a
                    // supertype of it, and its data class is the requested class or a subtype; for
                    // example, with model String and data class Object, entries Object→InputStream
                    // and String→InputStream give [InputStream] once, because duplicates are
                    // skipped.
                    if (entry.modelClass.isAssignableFrom(model) && dataClass.isAssignableFrom(entry.dataClass) && !types.contains(entry.dataClass)) {
                        types.add(entry.dataClass);
                    }
                }
            }
        }
        return types;
    }


    /**
     * The result keeps the configuration order and is sized to it up front; each entry must have a
     * non-null impl.
     */
    public static ArrayList<Surface> extractOutputSurfaces(List<OutputConfigWrapper> outputConfigs) {
        ArrayList<Surface> outputs = new ArrayList<>(outputConfigs.size());
        for (OutputConfigWrapper config: outputConfigs) {
            outputs.add(config.impl.getSurface());
        }
        return outputs;
    }

    /**
     * Checks that a session can be built, and only logs physical camera ids without rejecting
     * them.
     */
    public static void validateSessionConfig(CameraDevice cameraDevice, SessionWrapper session) {
        // Each getClass call here serves as a null check, throwing NullPointerException for a null
        // device, session or state callback.
        cameraDevice.getClass();
        session.getClass();
        SessionConfigDescriptor sessionCompat = session.impl;
        sessionCompat.getStateCallback().getClass();
        List<OutputConfigWrapper> outputs = sessionCompat.getOutputConfigurations();
        // Null outputs and a null executor are rejected explicitly; an empty output list is
        // accepted.
        if (outputs == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        } else if (sessionCompat.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }
        String id = cameraDevice.getId();
        Iterator<OutputConfigWrapper> it = outputs.iterator();
        while (it.hasNext()) {
            // Null and empty ids are skipped silently, and any other id is logged once per output.
            String physicalId = it.next().impl.getPhysicalCameraId();
            if (!(physicalId == null || physicalId.isEmpty())) {
                Logger2.log("CameraDeviceCompat", "Camera " + id + ": Camera doesn't support" +
                        " physicalCameraId " + physicalId + ". Ignoring.");
            }
        }
    }

    /**
     * Only type 20 prints its contents; every other type uses Object's default form.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder toStringBuilder;
        // Prints each entry from head.next forward until the walk returns to the head, with each
        // key and its value count; for example two entries with 2 values and with none print
        // "GroupedLinkedMap( {A:2}, {B:0} )".
        if (this.type == 20) {
                toStringBuilder = new StringBuilder("GroupedLinkedMap( ");
                // walk the entries from the head along the next links
                LinkedEntry current = ((LinkedEntry) this.primary).next;
                boolean isEmpty = true;
                while (!current.equals((LinkedEntry) this.primary)) {
                    isEmpty = false;
                    toStringBuilder.append('{');
                    toStringBuilder.append(current.key);
                    toStringBuilder.append(':');
                    ArrayList list = current.values;
                    toStringBuilder.append(list != null ? list.size() : 0);
                    toStringBuilder.append("}, ");
                    current = current.next;
                }
                // The last entry leaves a trailing ", " that is cut here; with no entries nothing
                // is cut, which gives "GroupedLinkedMap(  )".
                if (!isEmpty) {
                    toStringBuilder.delete(toStringBuilder.length() - 2, toStringBuilder.length());
                }
                toStringBuilder.append(" )");
                return toStringBuilder.toString();
        }
        return super.toString();


    }

    /**
     * Looks up the entry for key, creating an empty one if needed, moves it just after the head
     * and removes its most recently added value, or returns null.
     */
    public final Object pollFirstValue(CacheKey key) {
        // Lookup goes through the key's equals and hashCode, so an equal but different key object
        // finds the stored entry.
        LinkedEntry entry = (LinkedEntry) ((Map) secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            ((Map) secondary).put(key, entry);
        } else {
            // When an entry already exists, the map keeps its original key, so the probe key
            // passed in is released here.
            key.release();
        }

        // unlink the entry and move it right after the head
        entry.prev.next = entry.next;
        // This line and the one before it unlink the entry, which needs its prev and next links to
        // be set, including for a newly created entry.
        entry.next.prev = entry.prev;
        LinkedEntry first = (LinkedEntry) primary;
        // Relinking right after the sentinel puts the entry at the front, the end evictLeastRecent
        // reaches last, so an entry read recently is evicted later.
        entry.prev = first;
        entry.next = entry.prev.next;
        entry.prev.next.prev = entry;
        entry.prev.next = entry;

        // Values are taken last in, first out, and the entry stays in the map and the ring even
        // when it becomes empty.
        ArrayList items = entry.values;
        Object result = null;
        int itemCount = (items != null ? items.size() : 0);
        if (itemCount > 0) {
            result = entry.values.remove(itemCount - 1);
        }
        return result;
    }

    /**
     * Adds a value under key, creating the entry if needed; a new entry is linked just before the
     * head, at the end evictLeastRecent visits first.
     */
    public final void addEntry(CacheKey key, Object value ) {
        LinkedEntry entry = (LinkedEntry) ((Map) secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.prev = entry;
            entry.next = entry;
            LinkedEntry mostRecentlyUsed = (LinkedEntry) primary;
            // These steps insert the entry between head.prev and the head, so after an empty ring
            // head.next and head.prev both point to it.
            entry.prev = mostRecentlyUsed.prev;
            entry.next = mostRecentlyUsed;
            mostRecentlyUsed.prev = entry;
            entry.prev.next = entry;
            ((Map) secondary).put(key, entry);
        } else {
            // As in pollFirstValue, the map keeps its original key and an equal key passed in
            // again is released.
            key.release();
        }

        // The value list is created on first use, and values are appended, so the last one added
        // is the first removed.
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Without an array pool a fresh array of the requested size is returned; otherwise the pool
     * supplies the buffer.
     */
    public final byte[] allocateBuffer(int size) {
        if ((ArrayPool) secondary == null) {
            return new byte[size];
        }
        return (byte[]) ((ArrayPool) this.secondary).get(byte[].class, size);
    }

    @Override
    public final void syncBufferSize (){

         StreamParser streamParser = (StreamParser) primary;
         // The parser's lock is held while the mark limit is set to the current buffer length, so
         // readers synchronizing on the same parser see the new value.
         synchronized (streamParser) {
             streamParser.markLimit = streamParser.buffer.length;

         }
    }

    /**
     * Walks from head.prev towards the head and returns the last value of the first entry that has
     * one, or null when none does.
     */
    public final Object evictLeastRecent() {
        LinkedEntry second = (LinkedEntry) primary;
        for (LinkedEntry entry = second.prev; !entry.equals(second); entry = entry.prev) {
            ArrayList values = entry.values;
            // Values come off the end of the list; an entry whose list is null or empty gives null
            // and is removed just below.
            Object result = (values != null ? values.size() : 0) > 0 ? entry.values.remove(
                    (values != null ? values.size() : 0) - 1) : null;
            // Returning as soon as a value is found leaves the current entry in place even if that
            // value was its last; it is pruned on a later pass.
            if (result != null) {
                return result;
            }

            // unlink the emptied entry and release its key
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            ((Map) secondary).remove(entry.key);
            ((CacheKey) entry.key).release();

        }
        return null;
    }

    @Override
    public final void g(Object data) {
        // Like f, this acts only when this wrapper's DataRequest is still the load's current
        // request, and compares by identity.
        if (((LoadRequest) this.secondary).loadingRequest != null && ((LoadRequest) this.secondary).loadingRequest == ((DataRequest) this.primary)) {
            CacheChecker cacheChecker = ((LoadRequest) this.secondary).helper.cacheStrategy;
            // Non-null data whose source the cache strategy accepts is stored as pending data and
            // the load is rescheduled; null or non-cacheable data is reported at once with the
            // source key and the original key.
            if (data != null && cacheChecker.isDataCacheable(((DataRequest) this.primary).fetcher.d())) {
                ((LoadRequest) this.secondary).pendingData = data;
                ((LoadRequest) this.secondary).callback.reschedule();
                return;
            }
            ((LoadRequest) this.secondary).callback.onDataFetched(((DataRequest) this.primary).sourceKey, data, ((DataRequest) this.primary).fetcher, ((DataRequest) this.primary).fetcher.d(), ((LoadRequest) this.secondary).originalKey);
        }
    }

    /**
     * The lifecycle relays below share one pattern: a non-null parent fragment's child host
     * dispatcher is notified first, and then the listener list in primary is examined.
     */
    public final void setResumedFlag(boolean value) {
        HostFragment parent = ((FragmentHost) this.secondary).parent;
        // A top-level host has no parent, and then this step is skipped.
        if (parent != null) {
            parent.getChildFragmentHost().lifecycleDispatcher.setResumedFlag(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            J0_2.z(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same pattern as setResumedFlag, with the started flag passed to the parent's dispatcher.
     */
    public final void setStartedFlag(boolean value) {
        HostFragment parent = ((FragmentHost) this.secondary).parent;
        if (parent != null) {
            parent.getChildFragmentHost().lifecycleDispatcher.setStartedFlag(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            J0_2.z(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same pattern, with the paused flag.
     */
    public final void setPausedFlag(boolean value) {
            HostFragment parent = ((FragmentHost) this.secondary).parent;
            if (parent != null) {
                parent.getChildFragmentHost().lifecycleDispatcher.setPausedFlag(true);
            }
            Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
            if (iterator.hasNext()) {
                J0_2.z(iterator.next());
                if (value) {
                    throw null;
                }
                throw null;
            }
    }

    /**
     * Same pattern, with the attached flag.
     */
    public final void setAttachedFlag(boolean value) {
        HostFragment parent = ((FragmentHost) this.secondary).parent;
        if (parent != null) {
            parent.getChildFragmentHost().lifecycleDispatcher.setAttachedFlag(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            J0_2.z(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same pattern, with the hidden flag.
     */
    public final void setHiddenFlag(boolean value) {
        HostFragment parent = ((FragmentHost) this.secondary).parent;
        if (parent != null) {
            parent.getChildFragmentHost().lifecycleDispatcher.setHiddenFlag(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            J0_2.z(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same pattern, with the shown flag.
     */
    public final void setShownFlag(boolean value) {
        HostFragment parent = ((FragmentHost) this.secondary).parent;
        if (parent != null) {
            parent.getChildFragmentHost().lifecycleDispatcher.setShownFlag(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            J0_2.z(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same pattern, with the detached flag.
     */
    public final void setDetachedFlag(boolean value) {
        HostFragment parent = ((FragmentHost) this.secondary).parent;
        if (parent != null) {
            parent.getChildFragmentHost().lifecycleDispatcher.setDetachedFlag(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            J0_2.z(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same pattern, with the created flag.
     */
    public final void setCreatedFlag(boolean value) {
        HostFragment parent = ((FragmentHost) this.secondary).parent;
        if (parent != null) {
            parent.getChildFragmentHost().lifecycleDispatcher.setCreatedFlag(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            J0_2.z(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }

    }

    /**
     * Same pattern, with the destroyed flag; it also reads the host's context.
     */
    public final void setDestroyedFlag(boolean value) {
        FragmentHost fragmentHost = ((FragmentHost) secondary);
        Context context = fragmentHost.host.context;
        HostFragment parent = fragmentHost.parent;
        if (parent != null) {
            parent.getChildFragmentHost().lifecycleDispatcher.setDestroyedFlag(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            J0_2.z(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }

    }

    /**
     * Same pattern, with the stopped flag.
     */
    public final void setStoppedFlag(boolean oNStoppedFlag) {
            HostFragment parent = ((FragmentHost) this.secondary).parent;
            if (parent != null) {
                parent.getChildFragmentHost().lifecycleDispatcher.setStoppedFlag(true);
            }
            Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
            if (iterator.hasNext()) {
                J0_2.z(iterator.next());
                if (oNStoppedFlag) {
                    throw null;
                }
                throw null;
            }
    }

    /**
     * Same pattern, with the saved flag.
     */
    public final void setSavedFlag(boolean oNSavedFlag) {
        HostFragment parent = ((FragmentHost) this.secondary).parent;
        if (parent != null) {
            parent.getChildFragmentHost().lifecycleDispatcher.setSavedFlag(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            J0_2.z(iterator.next());
            if (oNSavedFlag) {
                throw null;
            }
            throw null;
        }

    }

    /**
     * Same pattern, with the restarted flag.
     */
    public final void setRestartedFlag(boolean oNRestartedFlag) {
            HostFragment parent = ((FragmentHost) this.secondary).parent;
            if (parent != null) {
                parent.getChildFragmentHost().lifecycleDispatcher.setRestartedFlag(true);
            }
            Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
            if (iterator.hasNext()) {
                J0_2.z(iterator.next());
                if (oNRestartedFlag) {
                    throw null;
                }
                throw null;
            }
    }

    /**
     * Same pattern, with the updating flag.
     */
    public final void setUpdatingFlag(boolean oNRestartedFlag) {
            HostFragment parent = ((FragmentHost) this.secondary).parent;
            if (parent != null) {
                parent.getChildFragmentHost().lifecycleDispatcher.setUpdatingFlag(true);
            }
            Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
            if (iterator.hasNext()) {
                J0_2.z(iterator.next());
                if (oNRestartedFlag) {
                    throw null;
                }
                throw null;
            }
    }




    /**
     * Does nothing unless the holder in secondary has recorded an exception.
     */
    @Override
    public final void onBitmapLoaded(Bitmap bitmap, BitmapPool pool) {
        try {
            IOException decodeException = ((ErrorHolder) secondary).exception;
            // When an exception is recorded, a non-null bitmap is first returned to the pool so it
            // is not lost, and then the recorded exception is thrown.
            if (decodeException != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw decodeException;
            }
        } catch (Throwable thrown) {
            // The recorded IOException is checked, and this method does not declare it, so it is
            // rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the image type from the file descriptor given by primary's b(), buffering through a
     * parser that borrows arrays from the pool in secondary.
     */
    public final ImageHeaderParser.ImageType readImageType(ImageTypeDecoder decoder)
            throws IOException {
        StreamParser streamParser = null;
        ImageHeaderParser.ImageType readImpl;
        try {
            // If opening the stream or building the parser fails, streamParser stays null, and the
            // catch block then skips release.
            streamParser = new StreamParser(new FileInputStream(((n_2 ) primary).b().getFileDescriptor()),  (ArrayPool) secondary);
            readImpl = decoder.readType(streamParser);
        } catch (Throwable throwable) {
            // On every failure path the parser is released when it exists, b() is called on
            // primary as it is on success, and the original throwable is rethrown.
            if (streamParser != null) {
                streamParser.release();
            }
            ((n_2  ) primary).b();
            throw throwable;
        }
        // The success path does the same cleanup before returning the decoded type.
        streamParser.release();
        ((n_2  ) primary).b();
        return readImpl;

    }

    /**
     * Same pattern as the other lifecycle relays, with the visible flag; it also reads the host's
     * context.
     */
    public final void setVisibleFlag(boolean isVisibleFlag) {
        FragmentHost fragmentHost = ((FragmentHost) secondary);
        Context context = fragmentHost.host.context;



        HostFragment parent = fragmentHost.parent;
        if (parent != null) {
            parent.getChildFragmentHost().lifecycleDispatcher.setVisibleFlag(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            J0_2.z(iterator.next());
            if (isVisibleFlag) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Dispatches an event on the Handler in secondary to the Consumer in primary.
     */
    public final void postEvent(PendingEvent pendingEvent) {
        int deliveryMode = pendingEvent.errorCode;
        Object event = pendingEvent.result;
        // An error code of 0 posts a task carrying the result; any other code posts a task
        // carrying the code and the value 5, and the result is not passed on.
        if (deliveryMode == 0) {
                ((Handler) secondary).post(new EventTask(this,
                        (Consumer) primary, event, 0));
        } else {
            ((Handler) secondary).post(new HandlerTask(this,
                    ((Consumer) primary),
                    deliveryMode, 5));
        }
    }


    public final void updateContentPadding(int left, int top, int right, int bottom) {
        // CardView keeps the padding and its shadow insets private; its public setter stores the
        // padding and applies it added to the insets.
        ((CardView) secondary).setContentPadding(left, top, right, bottom);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable leaves unchanged; callers
        // write "throw sneakyThrow(...)" only so the compiler sees the statement end.
        throw (T) thrown;
    }
}
