/*
 * A continuation that saves the iteration and locking state of a SessionStore operation and
 * resumes it by calling continueSession with itself.
 */
package app.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation extends ContinuationImpl {
    public final SessionStore owner;
    public SubscriberKind type;
    public Object result;
    public int label;
    public Iterator iterator;
    public Map entries;
    public Mutex mutex;
    public Map map;
    public Object key;

    public MutexContinuation(SessionStore sessionStore, Continuation continuation) {
        super(continuation);
        this.owner = sessionStore;
    }

    @Override
    public final Object invokeSuspend(Object z) {
        this.result = z;
        // The sign bit of label is set before re-entry.
        this.label |= Integer.MIN_VALUE;
        // The same object is passed back in, so continueSession sees the fields it stored before
        // the suspension.
        return this.owner.continueSession(this);
    }
}
