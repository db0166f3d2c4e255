/*
 * Hands out one shared FirebaseAnalytics object, built on first request from the AppInstance
 * context through double-checked locking on the volatile INSTANCE.
 */
package app.analytics2;

import platform.AppInstance;

import Lb.h_2;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * A holder for the Singleton Firebase Analytics instance.
 */
public abstract class AnalyticsHolder {

    public static volatile FirebaseAnalytics INSTANCE = null;

    public static final Object LOCK = new Object();

    public static FirebaseAnalytics getInstance(){
        if (INSTANCE == null){
            synchronized (LOCK){
                // Rechecked under LOCK so a thread that waited there reuses the object built ahead
                // of it.
                if (INSTANCE == null){
                    final AppInstance app = AppInstance.getInstance();
                    app.ensureActive();
                    INSTANCE = FirebaseAnalytics.getInstance(app.context);
                }
            }
        }
        FirebaseAnalytics instance = INSTANCE;
        h_2.f(instance);
        return instance;
    }
}
