/*
 * Flow collector whose kind decides how each emitted value is applied to FormViewModel.binding.
 * Kind 0 expects a Number and builds ItemBinder(value, 4), kind 1 expects a String and builds
 * ProxyConfigBlock(value, 12, viewModel), and any other kind expects a Boolean and builds
 * SelectionBinder(8, value). emit never suspends and always returns Unit.
 */
package ui.main;

import app.coroutines.ItemBinder;
import app.events.ProxyConfigBlock;
import app.form.subform.SelectionBinder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateEventCollector implements FlowCollector {
    public final int kind;
    public final FormViewModel this$0;

    public StateEventCollector(FormViewModel formViewModel, int kind) {
        this.kind = kind;
        this.this$0 = formViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A value of any other type fails this cast with a ClassCastException.
                int intValue = ((Number) obj).intValue();
                this.this$0.getClass();
                ItemBinder itemBinder = new ItemBinder(intValue, 4);
                i1.a countBinding = ((FormViewModel) this.this$0).binding;
                // With no binding the value is dropped, not kept for a later binding.
                if (countBinding != null) {
                    itemBinder.invoke(countBinding);
                    break;
                }
                break;
            case 1:
                String str = (String) obj;
                this.this$0.getClass();
                ProxyConfigBlock proxyConfigBlock = new ProxyConfigBlock(str, 12, this.this$0);
                i1.a textBinding = ((FormViewModel) this.this$0).binding;
                if (textBinding != null) {
                    proxyConfigBlock.invoke(textBinding);
                    break;
                }
                break;
            // Every kind other than 0 and 1 ends up here and treats the value as a Boolean.
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.this$0.getClass();
                SelectionBinder selectionBinder = new SelectionBinder(8, booleanValue);
                i1.a flagBinding = ((FormViewModel) this.this$0).binding;
                if (flagBinding != null) {
                    selectionBinder.invoke(flagBinding);
                    break;
                }
                break;
        }
        return unit;
    }
}
