/*
 * Wraps a CoroutineContext so it can sit inside another context as a single element. Every
 * instance reports the same static key, so a context holds at most one of them; the Element
 * operations are handed to Logger2.
 */
package engine;

import app.consent.Logger2;

import forms.SubFormStatusConverter;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CallContextElement implements CoroutineContext.Element {
    public final CoroutineContext callContext;

    /**
     * Shared by all instances, so adding a second CallContextElement to a context replaces the
     * first.
     */
    public static final SubFormStatusConverter key = new SubFormStatusConverter();

    public CallContextElement(CoroutineContext callContext) {
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.callContext = callContext;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return Logger2.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return Logger2.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return Logger2.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Logger2.plus receives the argument context first and this element second.
        return Logger2.plus(context, this);
    }
}
