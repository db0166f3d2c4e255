package com.google.android.gms.internal.measurement;

/** Stands for a shrunk Play services measurement flag check (a feature flag) whose value the merged app.database.DispatchReceiver drops. */
public final class T4_2 {
    public static boolean a() {
        return true;
    }
}
