/*
 * A Result variant that holds a payload. The constructor accepts only AuthData, though the field
 * is typed Object. equals compares two Successes by their data through h_2.d.
 */
package app.result;

import Lb.h_2;

import app.auth2.AuthData;

public final class Success extends Result {
    public final Object data;

    public Success(AuthData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        return h_2.d(this.data, ((Success) obj).data);
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // A null payload hashes to 0, so two Successes that both carry null get the same hash
        // code.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ')';
    }
}
