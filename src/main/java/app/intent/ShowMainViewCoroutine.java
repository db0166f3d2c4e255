/*
 * A coroutine body that sends the held activity to MainView through
 * RouterFragment.navigateWithDefaults and finishes without suspending. create binds a fresh
 * instance to the same activity, and invoke runs that instance's body once.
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

public final class ShowMainViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MainActivity activity;

  public ShowMainViewCoroutine(MainActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    ShowMainViewCoroutine coroutine = new ShowMainViewCoroutine(this.activity, continuation);
    return coroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // invoke creates a new instance for each call, runs its body directly, discards the o_2.a it
    // returns and hands back Unit.
    ShowMainViewCoroutine coroutine = (ShowMainViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    L0_2.g(obj);
    // The same call, with the same false, null and 8 arguments, appears in
    // ShowMainViewOnRestartCoroutine and in the ChatNotificationCoroutine fallback, so all three
    // routes land on MainView the same way.
    RouterFragment.navigateWithDefaults(this.activity, "MainView", false, null, 8);
    return o_2.a;
  }
}
