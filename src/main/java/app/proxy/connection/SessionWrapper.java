/*
 * P_2 implementation that forwards each overridden method unchanged to a wrapped P_2 session and
 * returns its results as they are. It holds no state beyond that session.
 */
package app.proxy.connection;

import io.ktor.client.call.HttpClientCall;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import intrinsics.Intrinsics;

import io.ktor.websocket.P_2;
import io.ktor.websocket.Q_2;
import io.ktor.websocket.n_2;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public final class SessionWrapper implements P_2 {
    /**
     * Set once in the constructor; each method reads it.
     */
    public final P_2 delegate;

    /**
     * Both arguments go through checkNotNullParameter, but only session is stored; call is not
     * kept.
     */
    public SessionWrapper(HttpClientCall call, P_2 session) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(session, "session");
        this.delegate = session;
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
}
