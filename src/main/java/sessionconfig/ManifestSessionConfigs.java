/*
 * Supplies session settings from the app's manifest metadata, which the constructor reads once and
 * keeps as a Bundle. Each getter returns null when its key is absent, so callers can tell an unset
 * value from false or zero. The timeout is read as an int and converted by r0_2.p with a SECONDS
 * unit. fetchRemoteConfigs returns o_2.a at once and does no fetching.
 */
package sessionconfig;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import app.vision.telemetry.r0_2;

import kotlin.coroutines.Continuation;

import Gb.o_2;

public final class ManifestSessionConfigs implements SessionConfigSource {
    public final Bundle metadata;

    public ManifestSessionConfigs(Context context) {
        try {
            ApplicationInfo packageManagerApplicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Bundle bundle = packageManagerApplicationInfo.metaData;
            // A missing metadata block becomes Bundle.EMPTY, so the getters never see null and
            // simply report every key as absent.
            this.metadata = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable thrown) {
            // Whatever getApplicationInfo throws, checked exceptions included, propagates
            // unchanged, so construction fails rather than leaving metadata unassigned.
            throw sneakyThrow(thrown);
        }
    }

    @Override // sessionconfig.SessionConfigSource
    public Boolean getSessionEnabled() {
        if (this.metadata.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(this.metadata.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override // sessionconfig.SessionConfigSource
    public Double getSamplingRate() {
        if (this.metadata.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(this.metadata.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override // sessionconfig.SessionConfigSource
    public Object fetchRemoteConfigs(Continuation continuation) {
        return o_2.a;
    }

    @Override // sessionconfig.SessionConfigSource
    public hd.e_2 getRestartTimeout() {
        hd.e_2 restartTimeout = null;
        if (this.metadata.containsKey("firebase_sessions_sessions_restart_timeout")) {
            long timeoutDuration = r0_2.p(this.metadata.getInt("firebase_sessions_sessions_restart_timeout"), hd.g_2.SECONDS);
            restartTimeout = new hd.e_2(timeoutDuration);
        }
        return restartTimeout;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
