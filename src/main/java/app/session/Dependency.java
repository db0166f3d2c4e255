/*
 * Pairs a mutex with a session subscriber that can be set later, and compares instances by both
 * values.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.sessions.api.SessionSubscriber;

import kotlinx.coroutines.sync.Mutex;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Starts as null and can be reassigned, which changes both equals and hashCode.
     */
    public SessionSubscriber subscriber;

    /**
     * A null mutex throws at once, so hashCode can call mutex.hashCode() without a null check.
     */
    public Dependency(Mutex m) {
        Intrinsics.checkNotNullParameter(m, "mutex");
        this.mutex = m;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Dependency)) {
            return false;
        } else {
            Dependency dependency = (Dependency) o;
            if (!Intrinsics.areEqual(this.mutex, dependency.mutex)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The mutex hash is multiplied by 31 and the subscriber hash is added, using 0 for a null
        // subscriber; with a mutex hash of 2 and no subscriber, the result is 62.
        int hashCode = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber2 = this.subscriber;
        return hashCode + (subscriber2 == null ? 0 : subscriber2.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
