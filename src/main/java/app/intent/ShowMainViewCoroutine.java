package app.intent;

import app.navigation.RouterFragment;

import Gb.o_2;

import Kb.e_2;

import Mb.i_2;

import app.vision.telemetry.L0_2;

import com.solbeno.presentation.MainActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * Always routes the activity to MainView, whatever value it is resumed with.
 */
public final class ShowMainViewCoroutine extends i_2 implements Sb.c_2 {
  public final MainActivity activity;

  public ShowMainViewCoroutine(MainActivity activity, e_2 continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final e_2 create(Object obj, e_2 continuation) {
    // Copies only the activity, so each invocation starts from a fresh state.
    ShowMainViewCoroutine coroutine = new ShowMainViewCoroutine(this.activity, continuation);
    return coroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Runs the body at once; it never suspends.
    ShowMainViewCoroutine coroutine = (ShowMainViewCoroutine) create((CoroutineScope) obj, (e_2) obj2);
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
