/*
 * Applies a toggle state to the controller's quick-settings overlay and makes sure an overlay
 * exists with the controller as its listener. If an overlay is present, setToggleState receives
 * the count and flag. If not, a new QuickSettingsView is built from the controller's context. In
 * both paths the controller is then attached as the listener of whichever overlay is current.
 */
package app.connectivity;

import Gb.o_2;

import app.quicksettings.QuickSettingsView;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.L0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ListenerUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectivityController owner;
    public final int count;
    public final boolean enabled;
    public Object scope;

    public ListenerUpdateTask(ConnectivityController connectivityController, int count, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.owner = connectivityController;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int count = this.count;
        boolean enabled = this.enabled;
        ListenerUpdateTask listenerUpdateTask = new ListenerUpdateTask(this.owner, count, enabled, continuation);
        listenerUpdateTask.scope = obj;
        return listenerUpdateTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListenerUpdateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ConnectivityController connectivityController = this.owner;
        QuickSettingsView quickSettingsView = connectivityController.overlay;
        Unit unit = null;
        if (quickSettingsView != null) {
            // Only an overlay that already existed receives count and enabled. One created in the
            // branch below is attached as it is, without this toggle state.
            quickSettingsView.setToggleState(this.count, this.enabled);
            unit = o_2.a;
        }
        // unit stays null here when no overlay was found. This branch therefore acts as the else
        // of the check above and stores a new view on the controller.
        if (unit == null) {
            connectivityController.overlay = new QuickSettingsView(connectivityController.context, null);
        }
        // overlay is read again after the possible creation, so the listener goes onto the current
        // view, whether it is old or newly made.
        QuickSettingsView quickSettingsView2 = connectivityController.overlay;
        if (quickSettingsView2 != null) {
            Lb.h_2.i(connectivityController, "listener");
            quickSettingsView2.listener = connectivityController;
            return o_2.a;
        }
        return null;
    }
}
