/*
 * Wraps a single session id, which may be null, and gives it null-aware equality.
 */
package app.settings;

import app.util.Utils2;

public final class FirebaseSessionsData {
    public final String sessionId;

    public FirebaseSessionsData(String sessionId) {
        this.sessionId = sessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseSessionsData)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, ((FirebaseSessionsData) obj).sessionId)) {
            return false;
        }
        return true;
    }

    /**
     * A null id hashes to 0, which stays consistent with equals treating two null ids as equal.
     */
    public final int hashCode() {
        String str = this.sessionId;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return Utils2.appendChar(new StringBuilder("FirebaseSessionsData(sessionId="), this.sessionId, ')');
    }
}
