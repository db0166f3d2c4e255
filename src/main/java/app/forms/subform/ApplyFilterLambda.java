/*
 * Coroutine body that copies one metadata entry into the sub-form's views, picking the target by
 * comparing the entry's key with three strings read from the fragment's resources. The constructor
 * captures the entry, the fragment and the view binding. create rebuilds the same capture around a
 * new continuation, invoke runs create and then invokeSuspend, and invokeSuspend finishes in one
 * step without suspending. A key that matches none of the three strings leaves every view
 * unchanged.
 */
package app.forms.subform;

import app.parse.Metadata;
import app.binding.SubFormCodeMetadataBinding;

import app.vision.telemetry.AppContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyFilterLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Metadata $entry;
    public final SubFormFragment this$0;
    public final SubFormCodeMetadataBinding $this_applyFilter;

    public ApplyFilterLambda(Metadata field, SubFormFragment str, SubFormCodeMetadataBinding binding, Continuation continuation) {
        super(2, continuation);
        this.$entry = field;
        this.this$0 = str;
        this.$this_applyFilter = binding;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ApplyFilterLambda(this.$entry, this.this$0, this.$this_applyFilter, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ApplyFilterLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.$entry.key;
        // Keys are compared with Intrinsics.areEqual, so a null key matches no branch and falls
        // through without an exception.
        if (Intrinsics.areEqual(str, this.this$0.getString(2131886177))) {
            this.$this_applyFilter.codeField.setText(this.$entry.value);
        } else if (Intrinsics.areEqual(str, this.this$0.getString(2131886277))) {
            // The entry's value chooses the option: the affirmative one when
            // AppContainer.isAffirmative accepts the value, otherwise the negative one, and the
            // group is then checked by that view's id.
            int id = (AppContainer.isAffirmative(this.$entry.value) ? this.$this_applyFilter.affirmativeOption : this.$this_applyFilter.negativeOption).getId();
            this.$this_applyFilter.optionGroup.check(id);
        } else if (Intrinsics.areEqual(str, this.this$0.getString(2131886505))) {
            this.$this_applyFilter.valueField.setText(this.$entry.value);
        }
        return Unit.INSTANCE;
    }
}
