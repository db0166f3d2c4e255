package app.intent;

import app.navigation.RouterFragment;

import Gb.o_2;

import Kb.e_2;

import Mb.i_2;

import app.vision.telemetry.L0_2;

import com.solbeno.presentation.MainActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * Same route as the main-view coroutine: every run sends the activity to MainView with no chat or
 * state check.
 */
public final class ShowMainViewOnRestartCoroutine extends i_2 implements Sb.c_2 {
  public final MainActivity activity;

  public ShowMainViewOnRestartCoroutine(MainActivity activity, e_2 continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final e_2 create(Object obj, e_2 continuation) {
    ShowMainViewOnRestartCoroutine coroutine = new ShowMainViewOnRestartCoroutine(this.activity, continuation);
    return coroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // A new instance is created per call and completed synchronously, since the body has no
    // suspension point.
    ShowMainViewOnRestartCoroutine coroutine = (ShowMainViewOnRestartCoroutine) create((CoroutineScope) obj, (e_2) obj2);
    o_2 unit = o_2.a;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Lb.a suspended = Lb.a.COROUTINE_SUSPENDED;
    L0_2.g(obj);
    RouterFragment.navigateWithDefaults(this.activity, "MainView", false, null, 8);
    return o_2.a;
  }
}
