/*
 * A Result variant that carries the exception behind a failure. equals compares two Failures by
 * their exception fields through h_2.d.
 */
package app.result;

import Lb.h_2;

public final class Failure extends Result {
    public final Exception exception;

    public Failure(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        return h_2.d(this.exception, ((Failure) obj).exception);
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from exception.hashCode(), so a Failure built with a null
        // exception throws NullPointerException here, unlike Success, which maps null to 0.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(exception=" + this.exception + ')';
    }
}
