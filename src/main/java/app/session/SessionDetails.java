/*
 * A value holding a session id, with equality and hash based only on that id.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import app.util.Utils2;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        // A null id is rejected with an exception.
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, which keeps hashCode consistent with equals.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SessionDetails(sessionId=");
        // The closing parenthesis is added after the id.
        return Utils2.appendChar(stringBuilder, this.sessionId, ')');
    }
}
