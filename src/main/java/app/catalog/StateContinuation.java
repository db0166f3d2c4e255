/*
 * Stores the resumed value, flags the label and re-enters computeStatus with itself, so that
 * method can continue from its saved label and fragment.
 */
package app.catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for CatalogSubFormFragment.computeStatus.
public final class StateContinuation extends ContinuationImpl {
    public int label;
    public CatalogSubFormFragment fragment;
    public Object result;
    public final CatalogSubFormFragment viewModel;

    public StateContinuation(CatalogSubFormFragment viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks the call as a resumption rather than a first entry,
        // following the Kotlin continuation convention.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.computeStatus(this);
    }
}
