/*
 * Holds the resume result, step label, engine and request of a suspended EngineExecution.execute
 * call.
 */
package engine;

import io.ktor.client.request.HttpRequestData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HttpEngine engine;
    public HttpRequestData requestData;

    public ExecuteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so execute takes its state from these fields rather
        // than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return EngineExecution.execute(null, null, this);
    }
}
