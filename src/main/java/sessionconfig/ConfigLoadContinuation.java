/*
 * Saves the suspended state of ConfigLoader.load: the value handed back on resumption, the step
 * label and a stored loader. When resumed, invokeSuspend keeps that value and calls load again
 * with this same frame so it can continue from the saved step.
 */
package sessionconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public int label;
    public ConfigLoader L$0;
    public Object result;
    public final ConfigLoader this$0;

    public ConfigLoadContinuation(ConfigLoader aConfigLoader, Continuation aContinuation) {
        super(aContinuation);
        this.this$0 = aConfigLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so the owner reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
