package com.google.android.gms.internal.measurement;

/** Stands for a shrunk Play services measurement flag read (a feature flag) whose value app.consent.ConsentStore drops. */
public final class f5_2 {
    public static boolean a() {
        return true;
    }
}
