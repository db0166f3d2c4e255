/*
 * Base for fragments whose view comes from a binding inflater passed to the constructor. The
 * context given to U0 must implement RootListener and is kept as rootListener. W0 inflates and
 * stores the binding and returns its root, i1 hands control to the subclass's setupViews, and Y0
 * drops the binding. runWhenBound depends on that cleared field to skip work once the binding is
 * gone.
 */
package app.actions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import I0.w_2;
import app.pinauth.PinAuthFragment;
import handlers.BackPressHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import listeners.RootListener;

public abstract class BaseRootFragment<VB extends androidx.viewbinding.ViewBinding> extends w_2 implements BackPressHandler {
    public static final int REQUEST_CODE = 0;
    public VB binding;
    public final Function3 bindingInflater;
    public RootListener rootListener;

    public BaseRootFragment(Function3 function3) {
        this.bindingInflater = function3;
    }

    @Override
    public String getViewName() {
        return "";
    }

    @Override
    public boolean isBackPressHandled() {
        // Only a PinAuthFragment instance reports back presses as handled; every other subclass
        // returns false.
        return this instanceof PinAuthFragment;
    }

    @Override
    public void U0(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.U0(context);
        // The host context must implement RootListener, otherwise this throws, so a subclass
        // cannot be attached to any other kind of host.
        if (context instanceof RootListener) {
            this.rootListener = (RootListener) context;
            return;
        }
        throw new RuntimeException("IRootFragmentListener is not implemented in " + context.getClass().getName());
    }

    @Override
    public final View W0(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves the inflated view unattached to container; it is returned to the
        // caller instead.
        VB newBinding = (VB) this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        this.binding = newBinding;
        Intrinsics.checkNotNull(newBinding);
        return newBinding.getRoot();
    }

    @Override
    public final void Y0() {
        this.y0 = true;
        // Clearing binding here is what makes runWhenBound skip its action afterwards.
        this.binding = null;
    }

    @Override
    public final void i1(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // setupViews takes no arguments, so subclasses reach their views through binding.
        setupViews();
    }

    public final void runWhenBound(Function0 function0) {
        // With no binding the action is dropped, not queued for later.
        if (this.binding != null) {
            function0.invoke();
        }
    }

    public abstract void setupViews();
}
