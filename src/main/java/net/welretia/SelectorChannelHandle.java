/*
 * Tracks one selectable channel's interest mask and the coroutines waiting on it. updateInterest
 * sets or clears one interest bit through a compare-and-set retry loop, and getInterestedOps reads
 * the mask. close and dispose run the shutdown once: it zeroes the mask and resumes each stored
 * waiter with L0_2.b of a new ClosedChannelCancellationException.
 */
package net.welretia;

import io.ktor.network.selector.ClosedChannelCancellationException;

import java.nio.channels.SelectableChannel;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CancellableContinuation;

import app.vision.telemetry.L0_2;
import kotlin.coroutines.Continuation;

public class SelectorChannelHandle implements SelectorHandle {
    public static final AtomicIntegerFieldUpdater INTERESTED_OPS_UPDATER;
    /**
     * A bit mask of SelectInterest flags, changed only through INTERESTED_OPS_UPDATER or reset to
     * 0 by close.
     */
    private volatile int _interestedOps;
    public final SelectableChannel channel;
    public final AtomicBoolean closed;
    public final InterestContinuations continuations;

    static {
        INTERESTED_OPS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(SelectorChannelHandle.class, "_interestedOps");
    }

    public SelectorChannelHandle(SelectableChannel channel) {
        this.channel = channel;
        this.closed = new AtomicBoolean(false);
        this.continuations = new InterestContinuations();
        this._interestedOps = 0;
    }

    public final int getInterestedOps() {
        return this._interestedOps;
    }

    public final void updateInterest(SelectInterest interest, boolean set) {
        int newValue;
        Lb.h_2.i(interest, "interest");
        int current = interest.getFlag();
        while (true) {
            int result = this._interestedOps;
            if (set) {
                newValue = current | result;
            } else {
                // For example, on mask 5 (READ and WRITE), clearing WRITE gives ~4 & 5 = 1.
                // Setting ACCEPT on 1 gives 16 | 1 = 17.
                newValue = (~current) & result;
            }
            // A failed swap means another thread changed the mask after it was read, so the loop
            // rereads and recomputes instead of overwriting that change.
            if (INTERESTED_OPS_UPDATER.compareAndSet(this, result, newValue)) {
                return;
            }
        }
    }

    @Override
    public void close() {
        // Only the first caller flips closed, so later close or dispose calls return at once and
        // waiters are not resumed a second time from here.
        if (!this.closed.compareAndSet(false, true)) {
            return;
        }
        this._interestedOps = 0;
        InterestContinuations interestContinuations = this.continuations;
        // fail every suspended waiter now that the channel is closed
        for (SelectInterest interest : SelectInterest.AllInterests) {
            int ordinal = interest.ordinal();
            Continuation continuation = (CancellableContinuation) InterestContinuations.updaters[ordinal].getAndSet(interestContinuations, null);
            if (continuation != null) {
                continuation.resumeWith(L0_2.b(new ClosedChannelCancellationException()));
            }
        }
    }

    @Override
    public void dispose() {
        close();
    }

    @Override
    public SelectableChannel getChannel() {
        return this.channel;
    }
}
