/*
 * Has the same body as ShowMainViewCoroutine but lives in its own class. It navigates the held
 * MainActivity to MainView with fixed arguments and completes at once, with no suspension point.
 */
package app.intent;

import app.navigation.RouterFragment;

import Gb.o_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.vision.telemetry.L0_2;

import com.solbeno.presentation.MainActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ShowMainViewOnRestartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MainActivity activity;

  public ShowMainViewOnRestartCoroutine(MainActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each run gets its own instance bound to the same activity, so one instance's state never
    // carries over to the next run.
    ShowMainViewOnRestartCoroutine coroutine = new ShowMainViewOnRestartCoroutine(this.activity, continuation);
    return coroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // invoke starts that fresh instance, runs its body synchronously, ignores the o_2.a the body
    // returns and reports Unit to the caller.
    ShowMainViewOnRestartCoroutine coroutine = (ShowMainViewOnRestartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    L0_2.g(obj);
    RouterFragment.navigateWithDefaults(this.activity, "MainView", false, null, 8);
    return o_2.a;
  }
}
