/*
 * Holds one deferred action as four untyped argument slots plus a task kind, and run() casts the
 * slots and performs the action the kind selects. The kinds cover menu-state notification, running
 * a transaction block under a blocking coroutine, building and sending telemetry requests with
 * cached device locale tags, measurement-service calls that bundle events or fetch trigger URIs,
 * event logging, delivery of stream-close callbacks, and disposing a pending entry from a
 * registry. Kind 4 chains into kind 7 by posting a new instance to the service host, and kind 6
 * hands its result back through a shared AtomicReference whose waiters are notified. The meaning
 * of each slot depends wholly on the kind, so callers must pass objects of the types the matching
 * case casts to, or run() throws ClassCastException.
 */
package app.tasks;

import measurement.Event;
import measurement.EventFactory;
import measurement.MeasurementCore;
import measurement.ServiceBinder;
import measurement.ServiceHost;
import measurement.SessionInfo;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.camera.core.impl.K_2;

import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.coroutines.CoroutineContext;
import coroutines.Key;

import functions.TransactionBlock;

import app.coroutines.Database;
import app.coroutines.ResumeInTransaction;

import checks.Guards;

import holders.ResultHolder;

import jobs.ServiceTask;

import boxes.ResultBox;

import rpc.Request;
import rpc.Response;

import telemetry.LanguageListBuilder;
import telemetry.LanguageSet;
import telemetry.TelemetryConstants;
import app.vision.telemetry.ThrottledEventLogger;
import telemetry.EventData;
import app.vision.telemetry.ModelMetadata;

import transport.Pending;
import transport.Disposer;
import transport.Progress;
import transport.Registry;
import transport.Dispatcher;
import transport.Relay;
import transport.StreamListener;

import cache.CacheClient;
import cache.ProfileHolder;
import cache.Versions;
import cache.Tag;
import cache.Constants;
import cache.LocaleSet;
import cache.Settings;
import cache.Profile;

import hover.Consumer;

import requests.RequestBuilder;

import locales.LocaleAdapter;
import locales.LocaleCompat;
import locales.LocaleListWrapper;

import keys.LocaleKey;

import util.LocaleUtils;

import listeners.ListenerAdapter;

import time.Clock;

import availability.ServicesAvailability;

import envelopes.Envelope;

public final class DispatchRunnable implements Runnable {
    /**
     * Argument slots whose real types are fixed per kind by the casts in run(), not by these
     * declarations.
     */
    public final Object fourth;
    /**
     * Selects the case in run(); any value other than 0 to 11 falls to the registry-dispose
     * default branch.
     */
    public final int taskKind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the four arguments in the matching fields, and taskId becomes the kind that run()
     * switches on.
     */
    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int taskId) {
        this.taskKind = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int taskKind = this.taskKind;
        switch (taskKind) {
            case 0: {
                // A null state skips only the notification; the menu item check below still runs.
                AlertControllerState state = (AlertControllerState) second;
                if (state != null) {
                    // The isUpdating flag on the action is true only while notifyChanged(false)
                    // runs and is cleared as soon as it returns.
                    Consumer consumer = (Consumer) first;
                    ((LoadUriAction) consumer.second).isUpdating = true;
                    state.listener.notifyChanged(false);
                    ((LoadUriAction) consumer.second).isUpdating = false;
                }
                MenuItem item = (MenuItem) this.third;
                // The item action runs only for an item that is both enabled and has a submenu;
                // null and 4 are passed to performItemAction as given.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((ImportRegistrar) fourth).performItemAction(item, null, 4);
                }
                return;
            }
            case 1: {
                Object continuation = third;
                // Any Throwable from runBlocking cancels the continuation with that failure, so
                // the suspended caller sees it instead of it escaping run().
                try {
                    // The Key.INSTANCE element is removed from the caller's context before
                    // blocking, and ResumeInTransaction is given the database, the continuation
                    // and the block.
                    BuildersKt.runBlocking(((CoroutineContext) second).minusKey(Key.INSTANCE), new ResumeInTransaction((Database) fourth, (CancellableContinuation) continuation, (TransactionBlock) first, null));
                } catch (Throwable failure) {
                    ((CancellableContinuation) continuation).cancel(failure);
                }
                return;
            }
            case 2: {
                ThrottledEventLogger throttledEventLogger = (ThrottledEventLogger) second;
                ResultBox resultBox = (ResultBox) third;
                EventData eventData = (EventData) fourth;
                String str = (String) first;
                throttledEventLogger.getClass();
                // The event is stored on the holder inside the box before the request is built, so
                // the box sent below carries both.
                ResultHolder resultHolder = (ResultHolder) resultBox.third;
                resultHolder.event = eventData;
                ModelMetadata modelMetadata = (ModelMetadata) resultHolder.metadata;
                // The source falls back to "NA" when there is no metadata or its modelSource is
                // null or empty; for example, a modelSource of "" gives "NA".
                String ma = "NA";
                if (modelMetadata != null) {
                    ma = modelMetadata.modelSource;
                    int i2 = TelemetryConstants.VALUE;
                    if (ma == null || ma.isEmpty()) {
                        ma = "NA";
                    } else {
                        Guards.checkNotNull(ma);
                    }
                }
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.packageName = throttledEventLogger.packageName;
                requestBuilder.appId = throttledEventLogger.appId;
                LanguageSet languageSet;
                // The language list is computed once per process and cached in the static
                // ThrottledEventLogger.instance; the class lock keeps two threads from building it
                // at once, and later calls reuse it even if system locales change.
                synchronized (ThrottledEventLogger.class) {
                    languageSet = ThrottledEventLogger.instance;
                    if (languageSet == null) {
                        LocaleList localeList = LocaleCompat.getLocales(Resources.getSystem().getConfiguration());
                        LocaleAdapter localeAdapter = new LocaleAdapter(new LocaleListWrapper(localeList));
                        LanguageListBuilder languageListBuilder = new LanguageListBuilder(0);
                        // Each system locale, in list order, becomes its BCP 47 tag through
                        // toLanguageTag; English in the United States gives en-US.
                        for (int i = 0; i < localeAdapter.size(); i = i + 1) {
                            Locale locale = localeAdapter.get(i);
                            LocaleKey localeKey = LocaleUtils.KEY;
                            languageListBuilder.add(locale.toLanguageTag());
                        }
                        languageSet = languageListBuilder.build();
                        ThrottledEventLogger.instance = languageSet;
                    }
                }
                requestBuilder.languages = languageSet;
                requestBuilder.enabled = Boolean.valueOf(true);
                requestBuilder.source = ma;
                requestBuilder.label = str;
                // The version comes from initTask when it has completed successfully, and
                // otherwise from executor.fetch().
                requestBuilder.version = throttledEventLogger.initTask.isSuccessful() ? (String) throttledEventLogger.initTask.getResult() : throttledEventLogger.executor.fetch();
                requestBuilder.level = Integer.valueOf(10);
                requestBuilder.moduleId = throttledEventLogger.moduleId;
                // The finished builder is stored on the box, and the box, not the builder, is what
                // client.send receives.
                resultBox.fourth = requestBuilder;
                throttledEventLogger.client.send(resultBox);
                return;
            }
            case 3: {
                CacheClient cacheClient = (CacheClient) second;
                Envelope envelope = (Envelope) third;
                Settings settings = (Settings) fourth;
                String str2 = (String) first;
                cacheClient.getClass();
                // Mirrors kind 2 for the cache client: the settings go onto the profile holder
                // inside the envelope before the request is built.
                ProfileHolder profileHolder = (ProfileHolder) envelope.holder;
                profileHolder.settings = settings;
                Profile profile = (Profile) profileHolder.profile;
                // As in kind 2, an absent profile or a null or empty source yields "NA".
                String ma2 = "NA";
                if (profile != null) {
                    int version = Versions.CURRENT;
                    ma2 = profile.source;
                    if (ma2 == null || ma2.isEmpty()) {
                        ma2 = "NA";
                    }
                }
                RequestBuilder requestBuilder3 = new RequestBuilder();
                requestBuilder3.packageName = cacheClient.packageName;
                requestBuilder3.appId = cacheClient.appId;
                LocaleSet localeSet;
                // Cached once in CacheClient.instance under the class lock and built from system
                // locale tags into a hand-grown array.
                synchronized (CacheClient.class) {
                    localeSet = CacheClient.instance;
                    if (localeSet == null) {
                        LocaleList localeList2 = LocaleCompat.getLocales(Resources.getSystem().getConfiguration());
                        LocaleAdapter localeAdapter2 = new LocaleAdapter(new LocaleListWrapper(localeList2));
                        // The array starts with room for four tags, and length counts the slots
                        // filled so far.
                        Object[] objArr = new Object[4];
                        int length = 0;
                        for (int i = 0; i < localeAdapter2.size(); i = i + 1) {
                            Locale locale2 = localeAdapter2.get(i);
                            LocaleKey localeKey2 = LocaleUtils.KEY;
                            String localeTag = locale2.toLanguageTag();
                            // Calling getClass() on the tag forces a NullPointerException if
                            // toLanguageTag returned null, before the tag is stored.
                            localeTag.getClass();
                            int i5 = length + 1;
                            int length2 = objArr.length;
                            // grow the backing array by about half, or to the next power of two
                            if (length2 < i5) {
                                // With four slots full and a fifth tag arriving, 4 + 2 + 1 = 7
                                // slots are allocated and the four tags are copied over.
                                int i6 = length2 + (length2 >> 1) + 1;
                                if (i6 < i5) {
                                    int highestOneBit = Integer.highestOneBit(length);
                                    i6 = highestOneBit + highestOneBit;
                                }
                                // A negative size means the addition overflowed int, so the size
                                // is capped at Integer.MAX_VALUE.
                                if (i6 < 0) {
                                    i6 = Integer.MAX_VALUE;
                                }
                                objArr = Arrays.copyOf(objArr, i6);
                            }
                            objArr[length] = localeTag;
                            length = i5;
                        }
                        Tag tag = Constants.DEFAULT;
                        // With no locales the shared LocaleSet.EMPTY is used; otherwise the set
                        // receives the count and the array, whose trailing slots may be unused.
                        if (length == 0) {
                            localeSet = LocaleSet.EMPTY;
                        } else {
                            localeSet = new LocaleSet(length, objArr);
                        }
                        CacheClient.instance = localeSet;
                    }
                }
                requestBuilder3.languages = localeSet;
                requestBuilder3.enabled = Boolean.valueOf(true);
                requestBuilder3.source = ma2;
                requestBuilder3.label = str2;
                requestBuilder3.version = cacheClient.initTask.isSuccessful() ? (String) cacheClient.initTask.getResult() : cacheClient.executor.fetch();
                requestBuilder3.level = Integer.valueOf(10);
                requestBuilder3.moduleId = cacheClient.moduleId;
                envelope.request = requestBuilder3;
                cacheClient.client.send(envelope);
                return;
            }
            case 4: {
                ServiceHost serviceHost = ((AppMeasurementDynamiteService) first).e.p();
                Y_2 receiver = (Y_2) second;
                Event event = (Event) third;
                String string = (String) fourth;
                // Both checks on the host run before any availability test or service work.
                serviceHost.checkOnWorkerThread();
                serviceHost.checkInitialized();
                K_2 utils = serviceHost.getUtils();
                // A non-zero result from the availability check stops bundling here: a warning is
                // logged, and the receiver is passed to l0 with an empty byte array.
                if (ServicesAvailability.INSTANCE.check(utils.zza(), 12451000) != 0) {
                    serviceHost.getLogger().warn.log("Not bundling data. Service unavailable or out of date");
                    serviceHost.getUtils().l0(receiver, new byte[0]);
                    return;
                }
                // Otherwise bundling is deferred as kind 7 on the service host, with the order
                // host, event, string, receiver that case 7 reads back as first, second, third and
                // fourth.
                serviceHost.runOnService(new DispatchRunnable(serviceHost, event, string, receiver, 7));
                return;
            }
            case 5: {
                ServiceHost serviceHost = ((AppMeasurementDynamiteService) first).e.p();
                Y_2 receiver = (Y_2) second;
                String string2 = (String) third;
                String string3 = (String) fourth;
                serviceHost.checkOnWorkerThread();
                serviceHost.checkInitialized();
                // A session info created with false is handed, together with the two strings and
                // the receiver, to a ServiceTask of kind 2 that runs on the service host.
                SessionInfo sessionInfo = serviceHost.createSessionInfo(false);
                serviceHost.runOnService(new ServiceTask(serviceHost, string2, string3, sessionInfo, receiver, 2));
                return;
            }
            case 6: {
                // The reference's monitor is held for the whole call, so a thread waiting on the
                // same AtomicReference wakes only after the result is set or the failure is
                // logged.
                synchronized (((AtomicReference) second)) {
                    // The notify() in finally runs on every path out of the try, including the
                    // not-connected and RemoteException paths.
                    try {
                        ServiceBinder binder = ((ServiceHost) first).service;
                        // With no bound service the reference is left unchanged and only an error
                        // is logged.
                        if (binder == null) {
                            ((ServiceHost) first).getLogger().error.log("Failed to get trigger URIs; not connected to service");
                        } else {
                            Guards.checkNotNull((SessionInfo) third);
                            ((AtomicReference) second).set(binder.getTriggerUris((Bundle) fourth, (SessionInfo) third));
                            ((ServiceHost) first).recordServiceCall();
                        }
                    } catch (RemoteException e) {
                        ((ServiceHost) first).getLogger().error.logWithArg(e, "Failed to get trigger URIs; remote exception");
                    } finally {
                        ((AtomicReference) second).notify();
                    }
                }
                return;
            }
            case 7: {
                ServiceHost serviceHost2 = (ServiceHost) first;
                Y_2 receiver = (Y_2) fourth;
                // bundled stays null when there is no service or the remote call fails, and the
                // finally block passes whatever it holds to l0 with the receiver on each outcome.
                byte[] bundled = null;
                try {
                    ServiceBinder binder = serviceHost2.service;
                    if (binder != null) {
                        bundled = binder.bundleEvent((Event) second, (String) third);
                        // recordServiceCall runs only after bundleEvent returns without throwing.
                        serviceHost2.recordServiceCall();
                    } else {
                        serviceHost2.getLogger().error.log("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException e2) {
                    serviceHost2.getLogger().error.logWithArg(e2, "Failed to send event to the service to bundle");
                } finally {
                    serviceHost2.getUtils().l0(receiver, bundled);
                }
                return;
            }
            case 8: {
                ListenerAdapter adapter = (ListenerAdapter) first;
                EventFactory eventFactory = ((MeasurementCore) adapter.core).eventFactory();
                String origin = (String) second;
                String name = (String) third;
                Bundle bundle = (Bundle) fourth;
                ((Clock) ((MeasurementCore) adapter.core).clock()).getClass();
                // The event is created from the name and bundle with "auto" and the current
                // wall-clock time in milliseconds.
                Event event = eventFactory.createEvent(name, bundle, "auto", System.currentTimeMillis(), false);
                MeasurementCore core = (MeasurementCore) adapter.core;
                Guards.checkNotNull(event);
                // The event is logged under the origin string taken from the second slot.
                core.logEvent(event, origin);
                return;
            }
            // Kinds 9 to 11 forward the same request, progress and response triple to a close
            // callback: directly on a listener, through a dispatcher's listener, or through a
            // relay's delegate.
            case 9:
                ((StreamListener) first).onClosed((Request) second, (Progress) third, (Response) fourth);
                return;
            case 10:
                ((Dispatcher) first).listener.deliverClosed((Request) second, (Progress) third, (Response) fourth);
                return;
            case 11: {
                Relay relay = (Relay) first;
                // closed is set before delivery, so the relay is already marked closed if the
                // delegate throws.
                relay.closed = true;
                relay.delegate.deliverClosed((Request) this.second, (Progress) this.third, (Response) this.fourth);
                return;
            }
            default:
                // Runs under the registry's lock so the pending set and the executor change
                // together, and the disposer is applied to fourth only while the pending entry's
                // status is 0.
                synchronized (((Registry) first)) {
                    if (((Pending) second).status == 0) {
                        // Removal sits in finally, so a disposer that throws is still taken out of
                        // the pending set.
                        try {
                            ((Disposer) third).accept(fourth);
                        } finally {
                            ((Registry) first).pending.remove((Disposer) third);
                            // Once the last disposer is removed, the executor is shut down and
                            // cleared, leaving a null executor for later use of the registry.
                            if (((Registry) first).pending.isEmpty()) {
                                ((Registry) first).executor.shutdown();
                                ((Registry) first).executor = null;
                            }
                        }
                    }
                }
                return;
        }
    }

    // Same fields, taken in a different argument order; the last parameter only selects this overload.
    public DispatchRunnable(Object second, Object third, Object fourth, Object first, int taskId, int unused) {
        // For example, new DispatchRunnable(a, b, c, d, k, 0) sets second to a, third to b, fourth
        // to c and first to d.
        this.taskKind = taskId;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }
}
