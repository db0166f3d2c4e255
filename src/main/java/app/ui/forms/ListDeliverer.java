/*
 * Coroutine body that hands a captured list to the presenter's ChatListAdapter. create copies the
 * captured state onto a new completion, invoke builds that copy and runs it at once, and the body
 * never suspends.
 */
package app.ui.forms;

import recycler.ChatListAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ListDeliverer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;
    public final FormDetailFragment presenter;

    public ListDeliverer(FormDetailFragment presenter, List items, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListDeliverer(this.presenter, this.items, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object completion) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException.
        return ((ListDeliverer) create((CoroutineScope) arg1, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before the adapter is touched.
        ResultKt.throwOnFailure(result);
        ChatListAdapter adapter = this.presenter.getAdapter();
        // With no adapter the list is dropped, and Unit is still returned.
        if (adapter != null) {
            adapter.submitList(this.items);
        }
        return Unit.INSTANCE;
    }
}
