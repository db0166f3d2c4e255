/*
 * Adapter that presents a d_2 as both P_2 and d_2 by forwarding every overridden method, including
 * E, unchanged to the wrapped delegate and returning its results as they are. It adds no behaviour
 * of its own, so whatever the delegate does shows through directly.
 */
package app.proxy.connection;

import io.ktor.client.call.HttpClientCall;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import intrinsics.Intrinsics;

import io.ktor.websocket.P_2;
import io.ktor.websocket.Q_2;
import io.ktor.websocket.d_2;
import io.ktor.websocket.n_2;

import java.util.List;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public final class DelegatingCallSession implements P_2, d_2 {
    /**
     * The only state; fixed at construction and never replaced.
     */
    public final d_2 delegate;

    /**
     * The call is passed to checkNotNullParameter but not kept; the delegate is stored without
     * that check.
     */
    public DelegatingCallSession(HttpClientCall call, d_2 delegate) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.delegate = delegate;
    }

    @Override
    public final long I0() {
        return this.delegate.I0();
    }

    @Override
    public final void T(long j) {
        this.delegate.T(j);
    }

    @Override
    public final Object W(n_2 n_2Var, Q_2 q_2Var) {
        return this.delegate.W(n_2Var, q_2Var);
    }

    @Override
    public final ReceiveChannel d() {
        return this.delegate.d();
    }

    @Override
    public final SendChannel d0() {
        return this.delegate.d0();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final Object p(Continuation continuation) {
        return this.delegate.p(continuation);
    }

    @Override
    public final void E(List list) {
        this.delegate.E(list);
    }
}
