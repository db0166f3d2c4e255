/*
 * When a failure reaches onError, stores resetValue into the AtomicLong held by holder; the
 * exception itself is ignored.
 */
package app.vision.telemetry;

import futures.ErrorListener;
import state.StateHolder;

import java.util.concurrent.atomic.AtomicLong;

public final class ResetOnFailureListener implements ErrorListener {

    public final long resetValue;

    public final StateHolder holder;

    public ResetOnFailureListener(StateHolder holder, long resetValue) {
        this.holder = holder;
        this.resetValue = resetValue;
    }

    @Override // futures.ErrorListener
    public final void onError(Exception exc) {
        // holder.value must be an AtomicLong, or this cast throws ClassCastException.
        AtomicLong atomicLong = (AtomicLong) this.holder.value;
        atomicLong.set(this.resetValue);
    }
}
