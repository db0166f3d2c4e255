/*
 * Resume point for ConfigLoader.load: invokeSuspend saves the result, sets the top bit of state,
 * then calls load again with null and this continuation.
 */
package app.setup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigResumeContinuation extends ContinuationImpl {

    public final ConfigLoader owner;
    public Object result;
    public int state;

    public ConfigResumeContinuation(ConfigLoader owner, Continuation rest) {
        super(rest);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
