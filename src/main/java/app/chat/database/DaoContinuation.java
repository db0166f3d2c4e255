/*
 * Keeps state for a suspended UserOperations.processUser call. invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and calls processUser again with null arguments and
 * this object.
 */
package app.chat.database;

import app.chat.entity.UserEntity;

import app.chat.user.UserOperations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoContinuation extends ContinuationImpl {
    public UserEntity user;
    public Object result;
    public int label;
    public Object savedArgument;
    public Object savedReceiver;

    public DaoContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UserOperations.processUser(null, null, this);
    }
}
